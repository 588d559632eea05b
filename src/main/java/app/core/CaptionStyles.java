/*
 * Turns caption size and edge-style ids into scales, display labels and a Media3 subtitle style.
 * Each lookup scans one of the two fixed option lists for the first option whose id equals the
 * argument, and falls back to a fixed default when none matches. applyCaptionStyle uses both an
 * edge id and a size id to configure a SubtitleView. The clamp helpers keep adjustment values
 * inside fixed ranges and substitute a default for null.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;

import cv.tvplus.R;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class CaptionStyles {

    /**
     * Size options in display order; getSizeScale and getSizeLabel return the first option whose
     * id matches, so a repeated id would hide any later entry.
     */
    public static final List sizeOptions = CollectionsKt.listOf(new SizeOption[]{
            new SizeOption(0.8F, "small", "Small"),
            new SizeOption(1.0F, "medium", "Medium"),
            new SizeOption(1.3F, "large", "Large"),
            new SizeOption(1.6F, "xlarge", "Extra large")
    });

    /**
     * Edge options in display order, used only for labels here; applyCaptionStyle matches ids with
     * its own switch, where "outline" has no case and takes the default branch.
     */
    public static final List edgeOptions = CollectionsKt.listOf(new EdgeStyleOption[]{
            new EdgeStyleOption("outline", "Outline"),
            new EdgeStyleOption("shadow", "Drop shadow"),
            new EdgeStyleOption("white_on_black", "White on black"),
            new EdgeStyleOption("black_on_white", "Black on white"),
            new EdgeStyleOption("yellow", "Yellow")
    });

    /**
     * A null or unknown id matches nothing, because equals on a non-null id returns false for
     * null, so the result is 1.0, the same as "medium"; for example "large" gives 1.3.
     */
    public static float getSizeScale(String id) {
        Object match;
        Iterator iterator = CaptionStyles.sizeOptions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object element = iterator.next();
            SizeOption option = (SizeOption) element;
            if (option.id.equals(id)) {
                match = element;
                break;
            }
        }
        SizeOption found = (SizeOption) match;
        return found != null ? found.scale : 1.0F;
    }

    /**
     * Null counts as no adjustment (0), and the result is held to [-0.4, 0.4]; for example 0.7
     * becomes 0.4 and -1.0 becomes -0.4.
     */
    public static float clampSizeAdjust(Float value) {
        float v = value != null ? (Float) value : 0.0F;
        return RangesKt.coerceIn(v, -0.4F, 0.4F);
    }

    /**
     * An unknown or null id yields "Medium", which matches the 1.0 scale getSizeScale returns for
     * the same input.
     */
    public static String getSizeLabel(String id) {
        Object match;
        Iterator iterator = CaptionStyles.sizeOptions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object element = iterator.next();
            SizeOption option = (SizeOption) element;
            if (option.id.equals(id)) {
                match = element;
                break;
            }
        }
        SizeOption found = (SizeOption) match;
        return found != null ? found.label : "Medium";
    }

    /**
     * Sets the edge style from edgeId and the text size from sizeId. For example, "large" gives
     * 1.3 × 0.05863 ≈ 0.0762 of the view height, and an unknown size id gives 0.05863.
     */
    public static void applyCaptionStyle(SubtitleView view, Context context, String sizeId, String edgeId) {
        // If the bundled font cannot be loaded, the platform default typeface is used, so every
        // branch below gets a non-null typeface.
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.dfp_hei_medium);
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        Typeface tf = typeface;
        // Embedded styles and font sizes from the subtitle stream are turned off, so the style and
        // fractional size set below decide how captions look.
        view.setApplyEmbeddedStyles(false);
        view.setApplyEmbeddedFontSizes(false);
        final CaptionStyleCompat style;
        // Null is mapped to "" because a switch on a null String throws NullPointerException. Any
        // id without a case, including "outline", gets the default style.
        switch (edgeId != null ? edgeId : "") {
            case "shadow":
                style = new CaptionStyleCompat(-1, 0, 0, 2, -16777216, tf);
                break;
            case "white_on_black":
                style = new CaptionStyleCompat(-1, -872415232, 0, 0, -16777216, tf);
                break;
            case "black_on_white":
                style = new CaptionStyleCompat(-16777216, -419430401, 0, 0, -1, tf);
                break;
            case "yellow":
                style = new CaptionStyleCompat(-256, 0, 0, 1, -16777216, tf);
                break;
            default:
                style = new CaptionStyleCompat(-1, 0, 0, 1, -16777216, tf);
                break;
        }
        view.setStyle(style);
        // Base text fraction of the view height, scaled by the chosen size option.
        view.setFractionalTextSize(getSizeScale(sizeId) * 0.05863F);
    }

    /**
     * A null value takes a default of 0.10 when isLarge is set and 0.07 otherwise. Any value is
     * then held to [0, 0.6], so 0.9 becomes 0.6 and -0.2 becomes 0.
     */
    public static float clampEdgeSize(Float value, boolean isLarge) {
        float def = isLarge ? 0.10F : 0.07F;
        float v = value != null ? (Float) value : def;
        return RangesKt.coerceIn(v, 0.0F, 0.6F);
    }

    /**
     * An unknown or null id yields "Outline", the same edge style the default switch branch in
     * applyCaptionStyle applies.
     */
    public static String getEdgeLabel(String id) {
        Object match;
        Iterator iterator = CaptionStyles.edgeOptions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object element = iterator.next();
            EdgeStyleOption option = (EdgeStyleOption) element;
            if (option.id.equals(id)) {
                match = element;
                break;
            }
        }
        EdgeStyleOption found = (EdgeStyleOption) match;
        return found != null ? found.label : "Outline";
    }
}
