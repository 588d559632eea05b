package app.core;

import androidx.navigation.compose.ComposeNavigator;

public final class ChildEntry extends DestinationBuilder {
   public final ComposableContent name;
   public final ComposeNavigator owner;

   public ChildEntry(ComposeNavigator owner, String route, ComposableContent content) {
      super(owner, route);
      this.owner = owner;
      this.name = content;
   }

   @Override
   public final NavNode getNode() {
      // Assumes the node built for this entry is a BackStackEntry2, as create returns.
      return (BackStackEntry2)super.getNode();
   }

   @Override
   public final NavNode create() {
      return new BackStackEntry2(this.owner, this.name);
   }
}
