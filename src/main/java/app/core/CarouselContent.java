package app.core;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Both kinds pass the same arguments; kind only selects the carousel composable.
public final class CarouselContent implements Function2 {

    public final byte kind;
    public final CarouselState carouselState;
    public final float itemSpacing;
    public final Modifier modifier;
    public final float itemSize;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final float minItemSize;
    public final float contentInset;
    public final PaddingValues contentPadding;
    public final Function4 strategy;
    public final int itemCount;
    public final int startIndex;

    /**
     * The two constructors differ only in whether modifier or itemSpacing comes second. That
     * parameter order alone sets kind, here 1. Swapping those two arguments at a call site changes
     * which carousel composable runs, not just the field values.
     */
    public CarouselContent(CarouselState carouselState, Modifier modifier, float itemSpacing, float itemSize, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, float minItemSize, float contentInset, PaddingValues contentPadding, Function4 strategy, int itemCount, int startIndex) {
        this.kind = 1;
        this.carouselState = carouselState;
        this.modifier = modifier;
        this.itemSpacing = itemSpacing;
        this.itemSize = itemSize;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.minItemSize = minItemSize;
        this.contentInset = contentInset;
        this.contentPadding = contentPadding;
        this.strategy = strategy;
        this.itemCount = itemCount;
        this.startIndex = startIndex;
    }

    public CarouselContent(CarouselState carouselState, float itemSpacing, Modifier modifier, float itemSize, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, float minItemSize, float contentInset, PaddingValues contentPadding, Function4 strategy, int itemCount, int startIndex) {
        this.kind = 0;
        this.carouselState = carouselState;
        this.itemSpacing = itemSpacing;
        this.modifier = modifier;
        this.itemSize = itemSize;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.minItemSize = minItemSize;
        this.contentInset = contentInset;
        this.contentPadding = contentPadding;
        this.strategy = strategy;
        this.itemCount = itemCount;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // kind 0 calls rhX8YioBegr6AUv9Lo, and any other kind, which can only be 1, calls
        // EmezeNwbUisRTlu3aX. Both get the same twelve fields in the same order.
        switch (this.kind) {
            case 0: 
                // Kind 0 is left out (README): it is material3 CarouselKt's private restart lambda (a HorizontalMultiBrowseCarousel/HorizontalUncontainedCarousel $lambda), whose target takes Dp value-class parameters (mangled name, not callable from Java); nothing builds kind 0.
                /* return CarouselKt.rhX8YioBegr6AUv9Lo(
                  carouselState, itemSpacing, modifier,
                  itemSize, flingBehavior, userScrollEnabled,
                  minItemSize, contentInset, contentPadding,
                  strategy, itemCount, startIndex,
                  (Composer) obj0, (Integer) obj1
                ); */
                return null;
            default: 
                // Kind 1 is left out (README): it is material3 CarouselKt's private restart lambda (a HorizontalMultiBrowseCarousel/HorizontalUncontainedCarousel $lambda), whose target takes Dp value-class parameters (mangled name, not callable from Java); nothing builds kind 1.
                /* return CarouselKt.EmezeNwbUisRTlu3aX(
                  carouselState, itemSpacing, modifier,
                  itemSize, flingBehavior, userScrollEnabled,
                  minItemSize, contentInset, contentPadding,
                  strategy, itemCount, startIndex,
                  (Composer) obj0, (Integer) obj1
                ); */
                return null;
        }
    }
}
