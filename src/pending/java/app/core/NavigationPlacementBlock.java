package app.core;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

/**
 * Placement block that passes three placeables and their offsets to a bar, item or rail layout
 * helper, chosen by kind.
 */
public final class NavigationPlacementBlock implements Function1 {

    public final byte kind;
    public final Placeable firstPlaceable;
    public final Placeable secondPlaceable;
    public final int firstOffsetX;
    public final int firstOffsetY;
    public final Placeable thirdPlaceable;
    public final int secondOffsetX;
    public final int secondOffsetY;
    public final int thirdOffsetX;
    public final int layoutHeight;

    /**
     * Arguments here come in a different order from the other constructor: both placeables come
     * first, then the first offsets. Offsets are matched by position, so mixing up the int
     * arguments compiles without error and misplaces children.
     */
    public NavigationPlacementBlock(
            Placeable firstPlaceable,
            Placeable secondPlaceable,
            int firstOffsetX,
            int firstOffsetY,
            Placeable thirdPlaceable,
            int secondOffsetX,
            int secondOffsetY,
            int thirdOffsetX,
            int layoutHeight,
            byte kind) {
        this.kind = kind;
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.firstOffsetX = firstOffsetX;
        this.firstOffsetY = firstOffsetY;
        this.thirdPlaceable = thirdPlaceable;
        this.secondOffsetX = secondOffsetX;
        this.secondOffsetY = secondOffsetY;
        this.thirdOffsetX = thirdOffsetX;
        this.layoutHeight = layoutHeight;
    }

    /**
     * This constructor always sets kind to 1, which selects the NavigationItemKt helper.
     */
    public NavigationPlacementBlock(
            Placeable firstPlaceable,
            int firstOffsetX,
            int firstOffsetY,
            Placeable secondPlaceable,
            int secondOffsetX,
            int secondOffsetY,
            Placeable thirdPlaceable,
            int thirdOffsetX,
            int layoutHeight) {
        this.kind = 1;
        this.firstPlaceable = firstPlaceable;
        this.firstOffsetX = firstOffsetX;
        this.firstOffsetY = firstOffsetY;
        this.secondPlaceable = secondPlaceable;
        this.secondOffsetX = secondOffsetX;
        this.secondOffsetY = secondOffsetY;
        this.thirdPlaceable = thirdPlaceable;
        this.thirdOffsetX = thirdOffsetX;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects the bar helper, kind 1 the item helper, and any other value the rail
        // helper. All three get the same argument order, with only an x offset for the third
        // placeable, followed by layoutHeight.
        switch (kind) {
            case 0:
                int i2 = layoutHeight;
                return NavigationBarKt.jV5qxWqEW5qnH1MGXi(
                        firstPlaceable,
                        firstOffsetX,
                        firstOffsetY,
                        secondPlaceable,
                        secondOffsetX,
                        secondOffsetY,
                        thirdPlaceable,
                        thirdOffsetX,
                        i2,
                        (Placeable.PlacementScope) obj);
            case 1:
                int i4 = layoutHeight;
                return NavigationItemKt.PfSP7hRQTHFRgfwFv1(
                        firstPlaceable,
                        firstOffsetX,
                        firstOffsetY,
                        secondPlaceable,
                        secondOffsetX,
                        secondOffsetY,
                        thirdPlaceable,
                        thirdOffsetX,
                        i4,
                        (Placeable.PlacementScope) obj);
            default:
                int i5 = layoutHeight;
                return NavigationRailKt.vjspxkHoffCjRmriWH(
                        firstPlaceable,
                        firstOffsetX,
                        firstOffsetY,
                        secondPlaceable,
                        secondOffsetX,
                        secondOffsetY,
                        thirdPlaceable,
                        thirdOffsetX,
                        i5,
                        (Placeable.PlacementScope) obj);
        }
    }
}
