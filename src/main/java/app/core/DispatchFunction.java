package app.core;

import android.os.Bundle;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.GestureConnection;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.input.nestedscroll.NestedScrollNodeKt;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function1;

/**
 * The type byte chooses which target receives the holder and the argument; 0 to 6 are fixed cases,
 * 7 is a Bundle key test.
 */
public final class DispatchFunction implements Function1 {
    public final byte type;
    public final ValueHolder defaultProject;

    public DispatchFunction(ValueHolder valueHolder, byte b) {
        this.type = b;
        this.defaultProject = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any type other than 0 to 7 falls to the default branch.
        switch (this.type) {
            case 0:
                // Kind 0 is left out (README): compose-ui AndroidComposeView private focus lambda; nothing builds kind 0.
                /*
                return AndroidComposeView.Pu2hKMVJmlZZAUHHpN(this.defaultProject, (FocusTargetNode) obj);
                */
                return null;
            case 1:
                // Kind 1 is left out (README): foundation Clickable private lambda; nothing builds kind 1.
                /*
                return ClickableKt.BKlRxusYMqJ3AAGzuF(this.defaultProject, (GestureConnection) obj);
                */
                return null;
            case 2:
                // Kind 2 is left out (README): foundation FlowLayout private lambda; nothing builds kind 2.
                /*
                return FlowLayoutKt.BKlRxusYMqJ3AAGzuF(this.defaultProject, (Placeable) obj);
                */
                return null;
            case 3:
                // Kind 3 is left out (README): foundation FlowLayout private lambda; nothing builds kind 3.
                /*
                return FlowLayoutKt.vjspxkHoffCjRmriWH(this.defaultProject, (Placeable) obj);
                */
                return null;
            case 4:
                // Kind 4 is left out (README): compose-ui HoverIconModifierNode private traversal lambda; nothing builds kind 4.
                /*
                return HoverIconModifierNode.EygNpP5QQLZqvsQ7ZA(this.defaultProject, (HoverIconModifierNode) obj);
                */
                return null;
            case 5:
                // Kind 5 is left out (README): compose-ui HoverIconModifierNode private traversal lambda; nothing builds kind 5.
                /*
                return HoverIconModifierNode.BKlRxusYMqJ3AAGzuF(this.defaultProject, (HoverIconModifierNode) obj);
                */
                return null;
            case 6:
                // Kind 6 is left out (README): compose-ui HoverIconModifierNode private traversal lambda; nothing builds kind 6.
                /*
                return HoverIconModifierNode.rhX8YioBegr6AUv9Lo(this.defaultProject, (HoverIconModifierNode) obj);
                */
                return null;
            case 7:
                // A null key fails here with NullPointerException before the holder is read.
                String str = (String) obj;
                str.getClass();
                Object value2 = this.defaultProject.value;
                // True when the holder has no value or the Bundle lacks this key; a non-null value
                // must be a Bundle or the cast throws.
                return Boolean.valueOf(value2 == null || !((Bundle) value2).containsKey(str));
            default:
                // Kind 8 is left out (README): compose-ui NestedScrollNode private traversal lambda; nothing builds kind 8.
                /*
                return NestedScrollNodeKt.fqgfJP0XvsUMBqsh4U(this.defaultProject, (TraversableNode) obj);
                */
                return null;
        }
    }
}
