package app.core;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * This class stores the arguments for one of two defaults calls. It replays them when invoked with
 * a composer and an Integer of changed flags.
 */
public final class DefaultsComposable implements Function2 {
    public final Object defaults;
    public final int sheetFlags;
    public final Shape shape;
    public final byte kind;
    public final long color;
    public final float minHeight;
    public final float maxHeight;
    public final Modifier modifier;
    public final int changedBits;

    /**
     * The tab row constructor takes color before shape. The bottom sheet constructor takes shape
     * before color. Invoke passes each pair in its own target's order.
     */
    public DefaultsComposable(TabRowDefaults tabRowDefaults, Modifier modifier, float maxHeight, float minHeight, long color, Shape shape, int sheetFlags, int changedBits) {
        this.kind = (byte) 1;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.color = color;
        this.shape = shape;
        this.sheetFlags = sheetFlags;
        this.changedBits = changedBits;
    }

    public DefaultsComposable(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float maxHeight, float minHeight, Shape shape, long color, int sheetFlags, int changedBits) {
        this.kind = (byte) 0;
        this.defaults = bottomSheetDefaults;
        this.modifier = modifier;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.shape = shape;
        this.color = color;
        this.sheetFlags = sheetFlags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be an Integer. It is passed last, after the stored changedBits.
        int intValue = ((Integer) changedArg).intValue();
        // Kind 0 is set only by the bottom sheet constructor and kind 1 only by the tab row one.
        // This keeps the cast of defaults matched to its kind.
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): restart lambda of material3 BottomSheetDefaults.DragHandle (private synthetic lambda; the public one is name-mangled, not Java-callable); nothing builds kind 0.
                /*
                return BottomSheetDefaults.rhX8YioBegr6AUv9Lo((BottomSheetDefaults) this.defaults, this.modifier, this.maxHeight, this.minHeight, this.shape, this.color, this.sheetFlags, this.changedBits, composer, intValue);
                */
                return null;
            default:
                // Kind 1 is left out (README): restart lambda of material3 TabRowDefaults.PrimaryIndicator (private synthetic lambda; the public one is name-mangled, not Java-callable); nothing builds kind 1.
                /*
                return TabRowDefaults.fqgfJP0XvsUMBqsh4U((TabRowDefaults) this.defaults, this.modifier, this.maxHeight, this.minHeight, this.color, this.shape, this.sheetFlags, this.changedBits, composer, intValue);
                */
                return null;
        }
    }
}
