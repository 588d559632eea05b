/*
 * Places three Placeables in a Compose placement scope, in one of two ways chosen by kind. Kind 1,
 * which the nine-argument constructor sets, puts each placeable at its own offsets. Any other kind
 * centres the first placeable in a box and then places the second and third. The int fields change
 * role between the two paths, so each constructor's argument order matters.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationPlacementBlock implements Function1 {

    /**
     * In invoke, 1 places all three at their own offsets, and any other value goes through
     * placeIconWithIndicator.
     */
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
     * Takes kind explicitly. For kind 0, firstOffsetX/Y give the second placeable's position and
     * secondOffsetX/Y the third's. thirdOffsetX and layoutHeight give the width and height of the
     * box that firstPlaceable is centred in.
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
     * Fixes kind at 1, and each placeable is followed by its own offsets, so the arguments read in
     * placement order.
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
        switch (kind) {
            // Kind 0 and the default case make the same call, so any kind other than 1 centres
            // firstPlaceable.
            case 0:
                return placeIconWithIndicator(firstPlaceable, secondPlaceable, firstOffsetX, firstOffsetY, thirdPlaceable, secondOffsetX, secondOffsetY, thirdOffsetX, layoutHeight, (Placeable.PlacementScope) obj);
            case 1: {
                // Body of material3 NavigationItemKt's placeIcon lambda (javap): each placeable at
                // its own offsets; the last two ints are the third one's x and y.
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // placeRelative mirrors x in a right-to-left layout. With zIndex 0 for all three,
                // later placements draw above earlier ones.
                scope.placeRelative(firstPlaceable, firstOffsetX, firstOffsetY, 0.0F);
                scope.placeRelative(secondPlaceable, secondOffsetX, secondOffsetY, 0.0F);
                scope.placeRelative(thirdPlaceable, thirdOffsetX, layoutHeight, 0.0F);
                return Unit.INSTANCE;
            }
            default:
                return placeIconWithIndicator(firstPlaceable, secondPlaceable, firstOffsetX, firstOffsetY, thirdPlaceable, secondOffsetX, secondOffsetY, thirdOffsetX, layoutHeight, (Placeable.PlacementScope) obj);
        }
    }
    /**
     * Body of the placeIcon lambda of material3 NavigationBar and NavigationRail (the same code in
     * both, javap): the optional first placeable is centred in width x height, the second goes to
     * (x2, y2) and the third to (x3, y3).
     */
    private static Object placeIconWithIndicator(Placeable centred, Placeable second, int x2, int y2, Placeable third, int x3, int y3, int width, int height, Placeable.PlacementScope scope) {
        // A null first placeable is skipped, and the other two are still placed.
        if (centred != null) {
            // Integer division centres the placeable. Width 80, height 32 and a 24 x 24 placeable
            // give (28, 4). An odd gap such as 81 - 24 = 57 rounds down to 28. A placeable larger
            // than the box gets a negative offset.
            scope.placeRelative(centred, (width - centred.getWidth()) / 2, (height - centred.getHeight()) / 2, 0.0F);
        }
        scope.placeRelative(second, x2, y2, 0.0F);
        scope.placeRelative(third, x3, y3, 0.0F);
        return Unit.INSTANCE;
    }
}
