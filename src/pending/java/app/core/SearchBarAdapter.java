/*
 * Replays one stored Compose call when invoked with a composer and a boxed changed-flags integer.
 * Kind 0 calls a SearchBarKt function, kind 1 calls a SliderDefaults function for a
 * RangeSliderState, and any other kind calls one for a SliderState. The two constructors fill the
 * same fields, so fields whose type depends on the call are typed Object and cast back in invoke
 * according to kind. The stored arguments go first, in a fixed order, followed by the composer and
 * the unboxed int.
 */
package app.core;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class SearchBarAdapter implements Function2 {
    /**
     * Fixed at 0 by the first constructor and supplied by the caller in the second. The second
     * constructor needs a non-zero value, because 0 would cast SliderDefaults to Function1.
     */
    public final byte kind;
    /**
     * A Function1 for kind 0, or the SliderDefaults receiver for any other kind.
     */
    public final Object defaults;
    public final boolean enabled;
    public final float endOffset;
    public final Function3 keyHandler;
    public final int steps;
    public final float startOffset;
    /**
     * A Shape for kind 0, a RangeSliderState for kind 1, or a SliderState otherwise.
     */
    public final Object state;
    /**
     * SearchBarColors for kind 0 and SliderColors for the slider kinds.
     */
    public final Object colors;
    public final Modifier modifier;
    public final Function2 content;
    public final int changedBits;

    /**
     * Search-bar form: the Shape goes into state and the Function1 into defaults so that both
     * constructors share one field layout.
     */
    public SearchBarAdapter(Function2 content, boolean enabled, Function1 defaults, Modifier modifier, Shape state, SearchBarColors colors, float startOffset, float endOffset, Function3 keyHandler, int steps, int changedBits) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.defaults = defaults;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.keyHandler = keyHandler;
        this.steps = steps;
        this.changedBits = changedBits;
    }

    /**
     * Slider form: b chooses between the range slider (1) and the single slider (any other
     * non-zero value).
     */
    public SearchBarAdapter(SliderDefaults sliderDefaults, Object obj, Modifier modifier, boolean z, SliderColors sliderColors, Function2 composableFunction2, Function3 keyEventHandler2, float f, float f2, int i, int i2, byte b) {
        this.kind = b;
        this.defaults = sliderDefaults;
        this.state = obj;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = sliderColors;
        this.content = composableFunction2;
        this.keyHandler = keyEventHandler2;
        this.startOffset = f;
        this.endOffset = f2;
        this.steps = i;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                // The second argument must be an Integer, since it is unboxed and passed as the
                // final int after the composer.
                return SearchBarKt.ZVZCp1erxFFIMsqYzk(this.content, this.enabled, (Function1) this.defaults, this.modifier, (Shape) this.state, (SearchBarColors) this.colors, this.startOffset, this.endOffset, this.keyHandler, this.steps, this.changedBits, (Composer) composer, ((Integer) obj).intValue());
            case 1:
                // If state does not match kind, this cast throws ClassCastException before any
                // slider call.
                RangeSliderState rangeSliderState = (RangeSliderState) this.state;
                SliderColors sliderColors = (SliderColors) this.colors;
                return SliderDefaults.jOsuKThaWiAI6sroGy((SliderDefaults) this.defaults, rangeSliderState, this.modifier, this.enabled, sliderColors, this.content, this.keyHandler, this.startOffset, this.endOffset, this.steps, this.changedBits, (Composer) composer, ((Integer) obj).intValue());
            default:
                SliderState sliderState = (SliderState) this.state;
                SliderColors sliderColors2 = (SliderColors) this.colors;
                return SliderDefaults.F4ACvKDjsudDhhcVel((SliderDefaults) this.defaults, sliderState, this.modifier, this.enabled, sliderColors2, this.content, this.keyHandler, this.startOffset, this.endOffset, this.steps, this.changedBits, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
