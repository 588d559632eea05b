/*
 * Holds a subtitle chip's style as an immutable value: text color, box color, both as packed color
 * longs, and an optional shadow. equals, hashCode and toString compare, hash and print the same
 * three fields.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleChipLook {
    public final Shadow shadow;
    public final long boxColor;
    public final long textColor;

    /**
     * The first long is the text color and the second the box color, which is not the order in
     * which the fields are declared.
     */
    public SubtitleChipLook(long j, long j2, Shadow shadow) {
        this.textColor = j;
        this.boxColor = j2;
        this.shadow = shadow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleChipLook)) {
            return false;
        }
        SubtitleChipLook subtitleChipLook = (SubtitleChipLook) obj;
        if (this.textColor != subtitleChipLook.textColor) {
            return false;
        }
        if (this.boxColor != subtitleChipLook.boxColor) {
            return false;
        }
        // areEqual accepts nulls, so two looks without a shadow are equal when their colors match.
        if (!Intrinsics.areEqual(this.shadow, subtitleChipLook.shadow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash builds on the same three fields that equals compares, so equal looks hash
        // alike; a null shadow adds 0.
        int hashCode = Long.hashCode(this.textColor) * 31;
        int combined = ComposeSpacing.hashColorCombine(this.boxColor, hashCode, 31);
        Shadow shadow = this.shadow;
        return combined + (shadow == null ? 0 : shadow.hashCode());
    }

    @Override
    public final String toString() {
        String textColorStr = ComposeValuesKt.colorToString(this.textColor);
        String boxColorStr = ComposeValuesKt.colorToString(this.boxColor);
        // The result reads like "SubtitleChipLook(textColor=…, boxColor=…, shadow=null)", with
        // each color rendered by colorToString.
        StringBuilder sb = HashUtils.startBuilder("SubtitleChipLook(textColor=", textColorStr, ", boxColor=", boxColorStr, ", shadow=");
        sb.append(this.shadow);
        sb.append(")");
        return sb.toString();
    }
}
