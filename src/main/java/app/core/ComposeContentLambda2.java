/*
 * Re-invokes one of two composables with the captured label, enabled flag and callback when
 * Compose calls it with a Composer and an Integer. The index field picks the target.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Picks the target in invoke. 0 calls LiveTVPlayerKt.SubtitleStyleChip, and any other value
     * calls SettingsScreenKt.SubtitleOptionRow.
     */
    public final byte index;
    public final String label;
    public final boolean isEnabled;
    public final Function0 onAction;
    /**
     * Changed flags from the first call. They are passed on again with bit 0 set.
     */
    public final int changed;

    public ComposeContentLambda2(String str, boolean z, Function0 nodeFactory, int i, byte b) {
        this.index = b;
        this.label = str;
        this.isEnabled = z;
        this.onAction = nodeFactory;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        byte b = this.index;
        Unit unitValue = Unit.INSTANCE;
        int i = this.changed;
        Function0 nodeFactory = this.onAction;
        boolean z = this.isEnabled;
        String str = this.label;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (b) {
            case 0:
                // Throws if the Integer argument is null. Its value is otherwise unused.
                num.getClass();
                // The i | 1 result is what updateChangedFlags receives for the restarted call.
                LiveTVPlayerKt.SubtitleStyleChip(str, z, nodeFactory, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                obj3 = unitValue;
                break;
            default:
                // Unboxing throws on a null Integer, the same as the getClass check in case 0.
                num.intValue();
                obj3 = unitValue;
                SettingsScreenKt.SubtitleOptionRow(str, z, nodeFactory, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return obj3;
    }
}
