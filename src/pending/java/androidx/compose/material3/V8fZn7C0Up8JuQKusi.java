package androidx.compose.material3;

import androidx.compose.ui.geometry.Offset;

import app.core.NodeFactory;
import app.core.Transform;

/**
 * Scrim tap callback; the argument must be an Offset, or the cast throws ClassCastException.
 */
public final class V8fZn7C0Up8JuQKusi implements Transform {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final NodeFactory oMgeOT3E0eAEcKzhC1;

    public V8fZn7C0Up8JuQKusi(NodeFactory nodeFactory, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = nodeFactory;
    }

    @Override // app.core.Transform
    public final Object invoke(Object obj) {
        byte b = this.Pw2XURD0B4t1qcAbdW;
        NodeFactory nodeFactory = this.oMgeOT3E0eAEcKzhC1;
        Offset offset = (Offset) obj;
        // 0 dismisses the modal bottom sheet; any other value dismisses the navigation drawer.
        switch (b) {
            case 0:
                return ModalBottomSheetKt$Scrim$dismissSheet$1$1.fqgfJP0XvsUMBqsh4U(nodeFactory, offset);
            default:
                return NavigationDrawerKt$Scrim$dismissDrawer$1$1.fqgfJP0XvsUMBqsh4U(nodeFactory, offset);
        }
    }
}
