package app.core;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * One class for two composables: switchIndex records which constructor ran, and the shared fields
 * hold different types depending on it.
 */
public final class CarouselSearchBarLambda implements Function2 {
    public final float sideSpacing;
    public final float spacing;

    public final Object state;
    public final Object extra;
    public final Object colorsOrSpec;
    public final Object shapeOrPadding;
    public final Modifier modifier;
    public final int index;
    public final int flags;

    public final byte switchIndex;

    public CarouselSearchBarLambda(CarouselState carouselState, float spacing, Modifier modifier, float sideSpacing, TargetedFlingBehavior targetedFlingBehavior, PaddingValues paddingValues, CarouselContent content, int index, int flags) {
        this.switchIndex = (byte) 0;
        this.state = carouselState;
        this.spacing = spacing;
        this.modifier = modifier;
        this.sideSpacing = sideSpacing;
        this.extra = targetedFlingBehavior;
        this.shapeOrPadding = paddingValues;
        this.colorsOrSpec = content;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Argument order differs from the carousel constructor: both floats come after the colors, so
     * keep the field assignments matched to the parameters.
     */
    public CarouselSearchBarLambda(SearchBarState searchBarState, Function2 inputField, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float spacing, float sideSpacing, int index, int flags) {
        this.switchIndex = (byte) 1;
        this.state = searchBarState;
        this.extra = inputField;
        this.modifier = modifier;
        this.shapeOrPadding = shape;
        this.colorsOrSpec = searchBarColors;
        this.spacing = spacing;
        this.sideSpacing = sideSpacing;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 takes the search bar branch.
        switch (this.switchIndex) {
            case 0:
                // obj must be the Composer and obj2 a boxed Integer; other types throw
                // ClassCastException.
                // Kind 0 is left out (README): it is material3 CarouselKt's private restart lambda (a Carousel $lambda), whose target takes Dp value-class parameters (mangled name, not callable from Java); nothing builds kind 0.
                /* return CarouselKt.dzSOdcapWE0AJFZtSH((CarouselState) this.state, this.spacing, this.modifier, this.sideSpacing, (TargetedFlingBehavior) this.extra, (PaddingValues) this.shapeOrPadding, (CarouselContent) this.colorsOrSpec, this.index, this.flags, (Composer) obj, ((Integer) obj2).intValue()); */
                return null;
            default:
                // Kind 1 is left out (README): it is material3 SearchBarKt's private restart lambda of a SearchBar composable whose target takes Dp value-class parameters (mangled name, not callable from Java); nothing builds kind 1.
                /* return SearchBarKt.PfSP7hRQTHFRgfwFv1((SearchBarState) this.state, (Function2) this.extra, this.modifier, (Shape) this.shapeOrPadding, (SearchBarColors) this.colorsOrSpec, this.spacing, this.sideSpacing, this.index, this.flags, (Composer) obj, ((Integer) obj2).intValue()); */
                return null;
        }
    }
}
