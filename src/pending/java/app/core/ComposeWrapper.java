/*
 * Adapts a composable Function2: invoke takes a Composer and an Integer and forwards them, with
 * the stored delegate and flags, to one of four library functions chosen by kind. It returns
 * whatever that function returns.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

public final class ComposeWrapper implements Function2 {
    public final byte kind;
    public final Function2 delegate;
    public final int flags;

    public ComposeWrapper(Function2 composeInvoker, int i, byte b) {
        this.kind = b;
        this.delegate = composeInvoker;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Composer composer = (Composer) obj;
        // Throws ClassCastException unless the first argument is a Composer and the second an
        // Integer; a null second argument throws NullPointerException on unboxing.
        int iIntValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                return BasicSecureTextFieldKt.PfSP7hRQTHFRgfwFv1(this.delegate, this.flags, composer, iIntValue);
            case 1:
                return DefaultTextContextMenuDropdownProvider_androidKt.jV5qxWqEW5qnH1MGXi(this.delegate, this.flags, composer, iIntValue);
            case 2:
                return EffectsKt.fqgfJP0XvsUMBqsh4U(this.delegate, this.flags, composer, iIntValue);
            // Any kind other than 0, 1 or 2 falls through to the SelectionContainerKt call.
            default:
                return SelectionContainerKt.Pw2XURD0B4t1qcAbdW(this.delegate, this.flags, composer, iIntValue);
        }
    }
}
