package app.core;

import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function0;

public final class NodeCoordinatorAction implements Function0 {
   public final byte kind;
   public final NodeCoordinator coordinator;

   public NodeCoordinatorAction(NodeCoordinator coordinator, byte kind) {
      this.kind = kind;
      this.coordinator = coordinator;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      NodeCoordinator coordinator = this.coordinator;
      // Kind 0 runs the first NodeCoordinator helper. Every other kind runs the second.
      switch(kind) {
      case 0:
         // Kind 0 is left out (README): it calls a private compose-ui NodeCoordinator lambda that no public member reaches; nothing builds kind 0.
         /* return NodeCoordinator.jV5qxWqEW5qnH1MGXi(coordinator); */
         return null;
      default:
         // Kind 1 is left out (README): it calls a private compose-ui NodeCoordinator lambda that no public member reaches; nothing builds kind 1.
         /* return NodeCoordinator.oMgeOT3E0eAEcKzhC1(coordinator); */
         return null;
      }
   }
}
