package app.core;

import android.content.Context;
import android.text.Layout;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.media3.common.text.Cue;
import androidx.media3.ui.SubtitleView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

// One callback class for several actions; the variant picks which one runs.
public final class OverlayAction implements Function1 {
    /**
     * Fixed by the constructor used. 0 draws a border, 1 styles captions from live State values, 2
     * styles captions from fixed values, and 3 runs an animation step.
     */
    public final byte variant;
    public final Object first;
    public final float fraction;
    public final Object fourth;
    public final Object second;
    public final Object third;

    // Variant 3 is left out (README): its body is animation-core SuspendAnimationKt's private (R8-merged) frame lambda
    // (ChromeClientState is a made-up name declared nowhere), which no public member reaches; nothing builds variant 3.
    // /**
    //  * Variant 3 expects invoke's argument to be a Long. This is also the default branch of invoke.
    //  */
    // public OverlayAction(ChromeClientState chromeClientState, float fraction, Animation animation, AnimationState animationState, Function1 transform) {
    //     this.variant = (byte) 3;
    //     this.first = chromeClientState;
    //     this.fraction = fraction;
    //     this.second = animation;
    //     this.third = animationState;
    //     this.fourth = transform;
    // }

    /**
     * Variant 0 expects invoke's argument to be a DrawScope.
     */
    public OverlayAction(Rect rect, Outline.Generic generic, Brush brush, float f, Path path) {
        this.variant = (byte) 0;
        this.first = rect;
        this.second = generic;
        this.third = brush;
        this.fraction = f;
        this.fourth = path;
    }

    /**
     * Variant 2 captures its values once; later invokes reuse them unchanged.
     */
    public OverlayAction(String sizeName, String colorName, float bottomPaddingFraction, Float sizeAdjust, String text) {
        this.variant = (byte) 2;
        this.first = sizeName;
        this.second = colorName;
        this.fraction = bottomPaddingFraction;
        this.third = sizeAdjust;
        this.fourth = text;
    }

    /**
     * Variant 1 reads the States on every invoke, so the view follows their current values.
     * sizeName and colorName must hold Strings, and positionName must hold a Float for the
     * horizontal offset.
     */
    public OverlayAction(float f, String text, State sizeName, State colorName, State positionName) {
        this.variant = (byte) 1;
        this.fraction = f;
        this.first = text;
        this.second = sizeName;
        this.third = colorName;
        this.fourth = positionName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variant 0 is left out (README): the body is foundation BorderLogic's private draw lambda, which no public member reaches; nothing builds variant 0.
            /*
            case 0:
                return BorderLogic.EygNpP5QQLZqvsQ7ZA((Rect) this.first, (Outline.Generic) this.second, (Brush) this.third, this.fraction, (Path) this.fourth, (DrawScope) obj);
            */
            case 1:
                SubtitleView subtitleView = (SubtitleView) obj;
                String str = (String) this.first;
                State state = (State) this.second;
                State state2 = (State) this.third;
                State state3 = (State) this.fourth;
                subtitleView.getClass();
                Context context = subtitleView.getContext();
                context.getClass();
                LiveTVPlayerKt.applyCaptionStyle(subtitleView, context, (String) state.getValue(), (String) state2.getValue());
                subtitleView.setBottomPaddingFraction(this.fraction);
                List options = CaptionStyles.sizeOptions;
                // The offset is the clamped adjustment times the view width. For example, 0.1 on a
                // 1080-px view shifts the caption by 108 px. Before layout the width is 0, so
                // there is no shift.
                subtitleView.setTranslationX(CaptionStyles.clampSizeAdjust((Float) state3.getValue()) * subtitleView.getWidth());
                // Replaces any existing cues with one centred cue holding the text.
                subtitleView.setCues(CollectionsKt.listOf(new Cue.Builder().setText(str).setTextAlignment(Layout.Alignment.ALIGN_CENTER).build()));
                return Unit.INSTANCE;
            case 2:
                SubtitleView subtitleView2 = (SubtitleView) obj;
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                Float f = (Float) this.third;
                String str4 = (String) this.fourth;
                subtitleView2.getClass();
                List list = CaptionStyles.sizeOptions;
                Context context2 = subtitleView2.getContext();
                context2.getClass();
                CaptionStyles.applyCaptionStyle(subtitleView2, context2, str2, str3);
                subtitleView2.setBottomPaddingFraction(this.fraction);
                // The offset scales with the current width, just as in variant 1.
                subtitleView2.setTranslationX(CaptionStyles.clampSizeAdjust(f) * subtitleView2.getWidth());
                subtitleView2.setCues(CollectionsKt.listOf(new Cue.Builder().setText(str4).setTextAlignment(Layout.Alignment.ALIGN_CENTER).build()));
                return Unit.INSTANCE;
            default:
                // Variant 3 is left out (README): see its constructor above.
                /* return SuspendAnimationKt.fqgfJP0XvsUMBqsh4U((ChromeClientState) this.first, this.fraction, (Animation) this.second, (AnimationState) this.third, (Function1) this.fourth, ((Long) obj).longValue()); */
                return Unit.INSTANCE;
        }
    }
}
