/*
 * Zero-argument function that, when invoked, calls a stored one-argument callback with a fixed
 * value chosen by caseIndex, and then returns Unit. The caseIndex is set at construction and never
 * changes.
 */
package app.core;

import androidx.compose.material3.SearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackProducer implements Function0 {
    public final byte caseIndex;
    public final Function1 callback;

    public StringCallbackProducer(Function1 transform, byte b) {
        this.caseIndex = b;
        this.callback = transform;
    }

    @Override
    public final Object invoke() {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        // Case 0 passes Boolean.FALSE, case 1 passes an empty string and case 4 passes null. Cases
        // 2 and 3 pass fixed names. Every other byte, negatives included, falls to the default and
        // passes "deeplx", so the callback must accept both Boolean and String values.
        switch (b) {
            case 0:
                callback.invoke(Boolean.FALSE);
                return unit;
            case 1:
                callback.invoke("");
                return unit;
            case 2:
                callback.invoke("mlkit");
                return unit;
            case 3:
                callback.invoke("ollama");
                return unit;
            case 4:
                callback.invoke(null);
                return unit;
            default:
                callback.invoke("deeplx");
                return unit;
        }
    }
}
