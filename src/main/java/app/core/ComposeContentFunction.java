/*
 * Holds the arguments of one MultiScreenOverlay call, so that the same call can be made again with
 * a new Composer. The constructor stores every argument in a final field. Each invoke receives a
 * Composer and an Integer. It normalizes the two stored change masks and calls MultiScreenOverlay
 * with the stored values. It returns Unit, so the object can serve as a two-argument composable
 * block.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    /**
     * Change bit masks from the first call. They pass through updateChangedFlags again on every
     * invoke and are never changed here.
     */
    public final int changed;
    public final int flags;
    public final String label;
    public final Function1 keyHandler;
    public final Function0 firstAction;
    public final Long secondaryValue;
    public final long baseValue;
    public final int position;
    public final int changed1;
    public final String secondaryText;
    public final Float secondFactor;
    public final Float firstFactor;
    public final Modifier modifier;
    public final List items;
    public final Function0 secondAction;
    public final Map itemMap;
    public final String primaryText;
    public final Long extraValue;

    /**
     * Parameters are assigned to fields in this order: i3 goes to changed and i4 goes to changed1.
     * Keep this mapping in step with the argument order in invoke.
     */
    public ComposeContentFunction(List list, Map map, long j, Long l, int i, Function1 keyEventHandler3, Function0 composeNodeFactory, Function0 composeNodeFactory2, int i2, String str, Long l2, String str2, String str3, Float f, Float f2, Modifier modifier, int i3, int i4) {
        this.items = list;
        this.itemMap = map;
        this.baseValue = j;
        this.extraValue = l;
        this.position = i;
        this.keyHandler = keyEventHandler3;
        this.firstAction = composeNodeFactory;
        this.secondAction = composeNodeFactory2;
        this.flags = i2;
        this.label = str;
        this.secondaryValue = l2;
        this.primaryText = str2;
        this.secondaryText = str3;
        this.firstFactor = f;
        this.secondFactor = f2;
        this.modifier = modifier;
        this.changed = i3;
        this.changed1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The
        // Integer argument is only checked for null, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing with 1 sets the lowest bit of the first mask before it is normalized, which
        // Compose uses to force the call to run. The second mask is normalized unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments must match MultiScreenOverlay's parameter order exactly, with the Composer
        // and the two masks last. Many of them share a type, so a swap would still compile but
        // pass the wrong data.
        MultiScreenKtKt.MultiScreenOverlay(this.items, this.itemMap, this.baseValue, this.extraValue, this.position, this.keyHandler, this.firstAction, this.secondAction, this.flags, this.label, this.secondaryValue, this.primaryText, this.secondaryText, this.firstFactor, this.secondFactor, this.modifier, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
