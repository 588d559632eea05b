package app.core;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

public final class ContextMenuLambda2 implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final int flags;
    public final long key;
    public final int offset;

    public ContextMenuLambda2(int i, long j, int i2, byte kind) {
        this.kind = kind;
        this.flags = i;
        this.key = j;
        this.offset = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and every other kind call two different provider functions with the same captured
        // flags, key and offset plus the composer and the int argument.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kind 0 is left out (README): foundation DefaultTextContextMenuDropdownProvider private restart lambda; nothing builds kind 0.
                /*
                return DefaultTextContextMenuDropdownProvider_androidKt.oMgeOT3E0eAEcKzhC1(this.flags, this.key, this.offset, composer, intValue);
                */
                return null;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Kind 1 is left out (README): foundation DefaultTextContextMenuDropdownProvider private restart lambda; nothing builds kind 1.
                /*
                return DefaultTextContextMenuDropdownProvider_androidKt.fqgfJP0XvsUMBqsh4U(this.flags, this.key, this.offset, composer2, intValue2);
                */
                return null;
        }
    }
}
