/*
 * Function2 that captures every argument for a floating action button call and replays it when
 * invoked with a Composer and an int. $type chooses which of the four FloatingActionButtonKt
 * functions receives the captured values, and invoke returns that function's result unchanged. All
 * fields are final and set only in the constructor, so one instance always makes the same kind of
 * call.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Function;

public final class FloatingButtonContent implements Function2 {

    /**
     * 0, 1 and 2 each select their own target function. Any other byte value, such as 3 or -1,
     * falls to the default branch.
     */
    public final byte $type;
    public final Function0 owner;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Compose Color values carried in their packed long form, here and in contentColor.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    /**
     * Declared as the common kotlin.Function type so that one field can hold either a Function2 or
     * a Function3, depending on $type.
     */
    public final Function content;
    /**
     * width and height are forwarded positionally, right after content and before the composer, in
     * every branch.
     */
    public final int width;
    public final int height;

    public FloatingButtonContent(Function0 owner, Modifier modifier, Shape shape, 
                                long containerColor, long contentColor, 
                                FloatingActionButtonElevation elevation,
                                MutableInteractionSource interactionSource, 
                                Function content, int width, int height, byte $type) {
        this.$type = $type;
        this.owner = owner;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    /**
     * The composer argument is cast to Composer unchecked, so any other object passed in throws
     * ClassCastException before the call is made.
     */
    @Override
    public Object invoke(Object composer, Object intParam) {
        // Types 0–2 cast content to Function2, and any other value casts it to
        // Function3. content must implement the matching interface, or this throws
        // ClassCastException. intParam must be a non-null Integer, because unboxing null throws
        // NullPointerException.
        switch ($type) {
            case 0:
                return FloatingActionButtonKt.EygNpP5QQLZqvsQ7ZA(
                    owner, modifier, shape, containerColor, contentColor, 
                    elevation, interactionSource, (Function2)content, 
                    width, height, (Composer)composer, ((Integer)intParam).intValue());
            case 1:
                return FloatingActionButtonKt.jV5qxWqEW5qnH1MGXi(
                    owner, modifier, shape, containerColor, contentColor, 
                    elevation, interactionSource, (Function2)content, 
                    width, height, (Composer)composer, ((Integer)intParam).intValue());
            case 2:
                return FloatingActionButtonKt.BKlRxusYMqJ3AAGzuF(
                    owner, modifier, shape, containerColor, contentColor, 
                    elevation, interactionSource, (Function2)content, 
                    width, height, (Composer)composer, ((Integer)intParam).intValue());
            // This branch is the only one that passes content as a Function3. The argument list is
            // otherwise identical to the three cases above it.
            default:
                return FloatingActionButtonKt.fqgfJP0XvsUMBqsh4U(
                    owner, modifier, shape, containerColor, contentColor, 
                    elevation, interactionSource, (Function3)content, 
                    width, height, (Composer)composer, ((Integer)intParam).intValue());
        }
    }
}
