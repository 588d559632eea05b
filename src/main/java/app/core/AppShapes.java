/*
 * Exposes five corner shapes, from extraSmall to extraLarge, as static constants that are read
 * once from the Material 3 ShapeTokens when the class is initialised.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * The class is abstract and holds only static members, so callers reach the shapes through the
 * class and the values stay fixed after initialisation.
 */
public abstract class AppShapes {
    public static final RoundedCornerShape extraSmall;
    public static final RoundedCornerShape small;
    public static final RoundedCornerShape medium;
    public static final RoundedCornerShape large;
    public static final RoundedCornerShape extraLarge;

    static {
        extraSmall = androidx.compose.material3.tokens.ShapeTokens.INSTANCE.getCornerExtraSmall();
        small = androidx.compose.material3.tokens.ShapeTokens.INSTANCE.getCornerSmall();
        medium = androidx.compose.material3.tokens.ShapeTokens.INSTANCE.getCornerMedium();
        large = androidx.compose.material3.tokens.ShapeTokens.INSTANCE.getCornerLarge();
        extraLarge = androidx.compose.material3.tokens.ShapeTokens.INSTANCE.getCornerExtraLarge();
    }
}
