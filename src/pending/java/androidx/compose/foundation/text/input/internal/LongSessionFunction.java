/*
 * Packs two Function1 callbacks that take a Long and capture nothing; type 0 forwards to
 * AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1 and any other type to the
 * platformSpecificTextInputSession lambda. The argument is cast to Long, so a non-Long argument
 * throws ClassCastException.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function1;

// Shared lambda taking a Long; type selects which body runs.
public final class LongSessionFunction implements Function1 {

    public final byte type;

    public LongSessionFunction(byte type) {
        this.type = type;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0:
                Long it = (Long) arg;
                return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.invokeSuspend$lambda$0(it);
            default: {
                Long value = (Long) arg;
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.invokeSuspend$lambda$0(value);
            }
        }
    }
}
