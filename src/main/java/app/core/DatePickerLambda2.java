package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The variant picks one of four date picker library calls with the same two captured values.
 * Variants 2 and 3 box a boolean result.
 */
public final class DatePickerLambda2 implements Function0 {
    public final byte variant;
    public final LazyListState listState;
    public final CoroutineScope owner;

    public DatePickerLambda2(CoroutineScope scrollBehavior, LazyListState listState, byte variant) {
        this.variant = variant;
        this.owner = scrollBehavior;
        this.listState = listState;
    }

    /**
     * Both constructors store the same fields, so argument order changes nothing here.
     */
    public DatePickerLambda2(LazyListState listState, CoroutineScope scrollBehavior, byte variant) {
        this.variant = variant;
        this.listState = listState;
        this.owner = scrollBehavior;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        CoroutineScope obj = this.owner;
        LazyListState obj2 = this.listState;
        switch (b) {
            case 0:
                // Kind 0 is left out (README): material3 DatePicker private scroll lambda; nothing builds kind 0.
                /*
                return DatePickerKt.F4ACvKDjsudDhhcVel(obj2, obj);
                */
                return null;
            case 1:
                // Kind 1 is left out (README): material3 DatePicker private scroll lambda; nothing builds kind 1.
                /*
                return DatePickerKt.v6owtiv0OQY5H6FOAi(obj2, obj);
                */
                return null;
            case 2:
                // Kind 2 is left out (README): material3 DateRangePicker private scroll lambda; nothing builds kind 2.
                /*
                return Boolean.valueOf(DateRangePickerKt.EygNpP5QQLZqvsQ7ZA(obj2, obj));
                */
                return null;
            // Any variant other than 0, 1 or 2 falls through to this call.
            default:
                // Kind 3 is left out (README): material3 DateRangePicker private scroll lambda; nothing builds kind 3.
                /*
                return Boolean.valueOf(DateRangePickerKt.jV5qxWqEW5qnH1MGXi(obj2, obj));
                */
                return null;
        }
    }
}
