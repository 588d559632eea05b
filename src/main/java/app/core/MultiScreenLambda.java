/*
 * Replays one stored composable call when invoked with a Composer and an int, holding every
 * argument of that call in fields. The variant byte is fixed by which constructor ran. On replay,
 * the generic Object and Function fields are cast back to the target's parameter types, so a
 * field's meaning depends on the variant. Only variant 1 does work: it calls
 * MultiScreenKtKt.MultiScreenMenuPanel with the stored arguments and returns Unit. Variant 0
 * returns Unit without calling anything.
 */
package app.core;

import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenLambda implements Function2 {
    // 0: DateRangePickerDefaults call, 1: MultiScreenKt.MultiScreenMenuPanel call
    public final byte variant;
    public final Object owner;
    public final Long startValue;
    public final Object endValue;
    public final int mode;
    public final Object formatter;
    public final Modifier modifier;
    public final long tokenBase;
    public final Object firstText;
    public final Object secondText;
    public final kotlin.Function firstSlot;
    public final kotlin.Function secondSlot;
    public final kotlin.Function thirdSlot;
    public final Object extra;
    public final int changed;
    public final int changed1;

    /**
     * Here the fields do not follow their names. owner holds the List for the menu panel, endValue
     * and extra hold Function0s, formatter, firstText and secondText hold Function1s, and
     * startValue is the panel's Long argument.
     */
    public MultiScreenLambda(List owner, long tokenBase, Long startValue, int mode, Function0 endValue, Function1 formatter, Function1 firstText, Function1 secondText, Function0 firstSlot, Function1 secondSlot, Function0 thirdSlot, Function0 extra, Modifier modifier, int changed, int changed1) {
        this.variant = 1;
        this.owner = owner;
        this.tokenBase = tokenBase;
        this.startValue = startValue;
        this.mode = mode;
        this.endValue = endValue;
        this.formatter = formatter;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.extra = extra;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Here owner holds the DateRangePickerDefaults instance, extra holds a Locale, and the three
     * slot fields hold Function2 content lambdas.
     */
    public MultiScreenLambda(DateRangePickerDefaults owner, Long startValue, Long endValue, int mode, DatePickerFormatter formatter, Modifier modifier, long tokenBase, String firstText, String secondText, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Locale extra, int changed, int changed1) {
        this.variant = 0;
        this.owner = owner;
        this.startValue = startValue;
        this.endValue = endValue;
        this.mode = mode;
        this.formatter = formatter;
        this.modifier = modifier;
        this.tokenBase = tokenBase;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.extra = extra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The changed flags are forwarded unchanged here, together with the incoming
                // Composer and Integer.
                // Kind 0 is left out (README): it calls material3 DateRangePickerDefaults' private restart lambda; the public composable it replays has only a value-class-mangled Java name; nothing builds kind 0.
                /* return DateRangePickerDefaults.rhX8YioBegr6AUv9Lo((DateRangePickerDefaults) this.owner, this.startValue, (Long) this.endValue, this.mode, (DatePickerFormatter) this.formatter, this.modifier, this.tokenBase, (String) this.firstText, (String) this.secondText, (Function2) this.firstSlot, (Function2) this.secondSlot, (Function2) this.thirdSlot, (Locale) this.extra, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue()); */
                return Unit.INSTANCE;
            // Any variant other than 0 takes this branch. The second argument is only unboxed, so
            // a non-Integer still throws ClassCastException before the panel is called.
            default:
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest changed bit before updateChangedFlags rewrites both
                // masks, which marks the replayed call as forced rather than skippable. For
                // example, changed = 6 becomes 7.
                int i = this.changed | 1;
                // Arguments go in the panel's own parameter order, not field declaration order:
                // tokenBase comes second, and the incoming Composer sits before the two rewritten
                // flag masks.
                MultiScreenKtKt.MultiScreenMenuPanel((List) this.owner, this.tokenBase, this.startValue, this.mode, (Function0) this.endValue, (Function1) this.formatter, (Function1) this.firstText, (Function1) this.secondText, (Function0) this.firstSlot, (Function1) this.secondSlot, (Function0) this.thirdSlot, (Function0) this.extra, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
                return Unit.INSTANCE;
        }
    }
}
