package app.core;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * kind picks the behaviour on each apply call; any kind other than 0 or 1 gives a fresh zero
 * counter, as kind 2 does.
 */
public final class ByteSwitchFunction implements Function {
    public final byte kind;

    public ByteSwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                // Unboxing throws when arg is null or not an Integer.
                int intValue = (Integer) arg;
                return Integer.bitCount(intValue);
            // Kind 1 is left out (README): Crashlytics CrashlyticsReportPersistence private File lambda, absent from the crashlytics version we have; nothing builds kind 1.
            /* case 1:
                File file = (File) arg;
                return CrashlyticsReportPersistence.fqgfJP0XvsUMBqsh4U(file);
            */
            case 1:
                return null;
            case 2:
                return new AtomicInteger(0);
            default:
                return new AtomicInteger(0);
        }
    }
}
