package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Java-callable form of androidx.compose.runtime.Updater.set (an inline value-class member whose
// JVM name, set-impl, Java cannot write): the block runs when inserting or when the value changed.
public abstract class UpdaterCalls {

    public static <V> void set(Composer composer, V value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
