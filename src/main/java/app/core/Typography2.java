/*
 * Holds the fifteen text styles of a type scale and gives them value semantics. Each style comes
 * either from the TypographyTokens defaults or from a constructor argument. The constructor
 * resolves six styles from its arguments against a bit mask and takes the other nine straight from
 * the tokens. After that every field is final, so an instance never changes. equals and hashCode
 * both read all fifteen fields, and toString prints them in declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.text.TextStyle;

public final class Typography2 {
    /**
     * The display and headline styles are never taken from constructor arguments; they always come
     * from the token defaults.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /**
     * The six arguments feed only titleLarge, titleMedium, bodyLarge, bodyMedium, labelMedium and
     * labelSmall, in that order. For example, i = 1088 (64 | 1024) makes titleLarge and bodyMedium
     * the token defaults while the other four keep their arguments, and i = 0 keeps all six
     * arguments as passed, including any null.
     */
    public Typography2(TextStyle textStyle, TextStyle textStyle2, TextStyle textStyle3, TextStyle textStyle4, TextStyle textStyle5, TextStyle textStyle6, int i) {
        TextStyle textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12;
        textStyle7 = TypographyTokens.INSTANCE.getDisplayLarge();
        textStyle8 = TypographyTokens.INSTANCE.getDisplayMedium();
        textStyle9 = TypographyTokens.INSTANCE.getDisplaySmall();
        textStyle10 = TypographyTokens.INSTANCE.getHeadlineLarge();
        textStyle11 = TypographyTokens.INSTANCE.getHeadlineMedium();
        textStyle12 = TypographyTokens.INSTANCE.getHeadlineSmall();
        // Set bits in i select the default style instead of the passed argument
        textStyle = (i & 64) != 0 ? TypographyTokens.INSTANCE.getTitleLarge() : textStyle;
        textStyle2 = (i & 128) != 0 ? TypographyTokens.INSTANCE.getTitleMedium() : textStyle2;
        // titleSmall has no argument, so it is always the token default whatever i holds;
        // bodySmall below is handled the same way.
        TextStyle small = TypographyTokens.INSTANCE.getTitleSmall();
        textStyle3 = (i & 512) != 0 ? TypographyTokens.INSTANCE.getBodyLarge() : textStyle3;
        textStyle4 = (i & 1024) != 0 ? TypographyTokens.INSTANCE.getBodyMedium() : textStyle4;
        TextStyle smallSmall = TypographyTokens.INSTANCE.getBodySmall();
        // labelMedium and labelSmall use bits 8192 and 16384, while labelLarge, resolved below,
        // has no argument and no bit.
        textStyle5 = (i & 8192) != 0 ? TypographyTokens.INSTANCE.getLabelMedium() : textStyle5;
        textStyle6 = (i & 16384) != 0 ? TypographyTokens.INSTANCE.getLabelSmall() : textStyle6;

        TextStyle largeLarge = TypographyTokens.INSTANCE.getLabelLarge();
        this.displayLarge = textStyle7;
        this.displayMedium = textStyle8;
        this.displaySmall = textStyle9;
        this.headlineLarge = textStyle10;
        this.headlineMedium = textStyle11;
        this.headlineSmall = textStyle12;
        this.titleLarge = textStyle;
        this.titleMedium = textStyle2;
        this.titleSmall = small;
        this.bodyLarge = textStyle3;
        this.bodyMedium = textStyle4;
        this.bodySmall = smallSmall;
        this.labelLarge = largeLarge;
        this.labelMedium = textStyle5;
        this.labelSmall = textStyle6;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares all fifteen fields pairwise through Intrinsics.areEqual, which treats two nulls
        // as equal. The first mismatch short-circuits to false, and any object that is not a
        // Typography2, including null, falls through to false.
        if ((o instanceof Typography2)) {
            Typography2 _this = (Typography2) o;
            return Intrinsics.areEqual(displayLarge, _this.displayLarge) && Intrinsics.areEqual(displayMedium, _this.displayMedium) && Intrinsics.areEqual(displaySmall, _this.displaySmall) && Intrinsics.areEqual(headlineLarge, _this.headlineLarge) && Intrinsics.areEqual(headlineMedium, _this.headlineMedium) && Intrinsics.areEqual(headlineSmall, _this.headlineSmall) && Intrinsics.areEqual(titleLarge, _this.titleLarge) && Intrinsics.areEqual(titleMedium, _this.titleMedium) && Intrinsics.areEqual(titleSmall, _this.titleSmall) && Intrinsics.areEqual(bodyLarge, _this.bodyLarge) && Intrinsics.areEqual(bodyMedium, _this.bodyMedium) && Intrinsics.areEqual(bodySmall, _this.bodySmall) && Intrinsics.areEqual(labelLarge, _this.labelLarge) && Intrinsics.areEqual(labelMedium, _this.labelMedium) && Intrinsics.areEqual(labelSmall, _this.labelSmall);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from displayLarge times 31 and threads one running value through combineHash for
        // the middle thirteen fields in declaration order. labelSmall's hash is then added last
        // without a multiplier. Because equals checks these same fields, equal instances produce
        // the same hash.
        int hash = displayLarge.hashCode() * 31;
        int hash1 = FeatureChecker.combineHash(displayMedium, hash, 31);
        int hash2 = FeatureChecker.combineHash(displaySmall, hash1, 31);
        int hash3 = FeatureChecker.combineHash(headlineLarge, hash2, 31);
        int hash4 = FeatureChecker.combineHash(headlineMedium, hash3, 31);
        int hash5 = FeatureChecker.combineHash(headlineSmall, hash4, 31);
        int hash6 = FeatureChecker.combineHash(titleLarge, hash5, 31);
        int hash7 = FeatureChecker.combineHash(titleMedium, hash6, 31);
        int hash8 = FeatureChecker.combineHash(titleSmall, hash7, 31);
        int hash9 = FeatureChecker.combineHash(bodyLarge, hash8, 31);
        int hash10 = FeatureChecker.combineHash(bodyMedium, hash9, 31);
        int hash11 = FeatureChecker.combineHash(bodySmall, hash10, 31);
        int hash12 = FeatureChecker.combineHash(labelLarge, hash11, 31);
        int hash13 = FeatureChecker.combineHash(labelMedium, hash12, 31);
        return labelSmall.hashCode() + hash13;
    }

    @Override
    public final String toString() {
        // The label reads Typography, not Typography2, and the fields appear in declaration order.
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge + ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium + ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" + labelSmall + ')';
    }
}
