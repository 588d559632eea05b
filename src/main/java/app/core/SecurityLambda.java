package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of TamperDetector's cached environment flags, chosen by kind:
 * 27 hook framework (hookFrameworkFlag), 28 inline hook (inlineHookFlag), 29 debuggable ROM
 * (debuggableFlag).
 */
public final class SecurityLambda implements Function0 {
    public final byte kind;

    public SecurityLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
                // A hook framework shows as one of its classes being loadable or as its frames on
                // the current call stack.
                return Boolean.valueOf(TamperDetector.hasFlaggedClassOrFrame());
            case 28:
                // The inline-hook probe rests on data this build does not hold (it is not
                // written out here), so it fails closed: the flag reads as hooked.
                return Boolean.TRUE;
            default:
                // ro.debuggable=1 ROM.
                return Boolean.valueOf(TamperDetector.isDebuggable());
        }
    }
}
