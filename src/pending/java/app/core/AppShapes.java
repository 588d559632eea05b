package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Copies the ShapeSource shapes once, in the static initializer, under fixed names.
 */
public abstract class AppShapes {
    public static final RoundedCornerShape extraSmall;
    public static final RoundedCornerShape small;
    public static final RoundedCornerShape medium;
    public static final RoundedCornerShape large;
    public static final RoundedCornerShape extraLarge;

    static {
        extraSmall = ShapeSource.extraSmall;
        small = ShapeSource.small;
        medium = ShapeSource.medium;
        large = ShapeSource.large;
        extraLarge = ShapeSource.extraLarge;
    }
}
