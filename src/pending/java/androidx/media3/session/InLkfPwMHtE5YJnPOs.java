/*
 * Adapts a Controller2Cb into a Guava Function over CommandButton, so it can be passed wherever a
 * Function is expected; each input button goes to one of three static Controller2Cb methods chosen
 * by the kind byte.
 */
package androidx.media3.session;

import com.google.common.base.Function;

public final class InLkfPwMHtE5YJnPOs implements Function {

    public final MediaSessionStub.Controller2Cb oMgeOT3E0eAEcKzhC1;
    // Selects which button mapping apply() uses.
    public final byte Pw2XURD0B4t1qcAbdW;

    public InLkfPwMHtE5YJnPOs(MediaSessionStub.Controller2Cb controller2Cb, byte i) {
        this.Pw2XURD0B4t1qcAbdW = i;
        this.oMgeOT3E0eAEcKzhC1 = controller2Cb;
    }

    @Override
    public final Object apply(Object o) {
        // The cast happens before the switch, so a non-CommandButton input throws
        // ClassCastException for every kind, while a null input passes the cast unchanged.
        CommandButton commandButton = (CommandButton) o;
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                return MediaSessionStub.Controller2Cb.rhX8YioBegr6AUv9Lo(this.oMgeOT3E0eAEcKzhC1, commandButton);
            case 1:
                return MediaSessionStub.Controller2Cb.EygNpP5QQLZqvsQ7ZA(this.oMgeOT3E0eAEcKzhC1, commandButton);
            // Any kind other than 0 and 1 uses this third mapping.
            default:
                return MediaSessionStub.Controller2Cb.fqgfJP0XvsUMBqsh4U(this.oMgeOT3E0eAEcKzhC1, commandButton);
        }
    }
}
