package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.text.Cue;
import androidx.media3.ui.SubtitleView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public final class SubtitleStyleAction implements Function1 {
    public final float bottomPaddingFraction;
    public final boolean hideCues;
    public final State fontFamily;
    public final State fontColor;
    public final State sizeAdjust;
    public final MutableState cuesState;
    public final MutableState styleOverride;
    public final MutableState hideOverride;

    public SubtitleStyleAction(float f, boolean z, State state, State state2, State state3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.bottomPaddingFraction = f;
        this.hideCues = z;
        this.fontFamily = state;
        this.fontColor = state2;
        this.sizeAdjust = state3;
        this.cuesState = mutableState;
        this.styleOverride = mutableState2;
        this.hideOverride = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        SubtitleView subtitleView = (SubtitleView) obj;
        Context context = subtitleView.getContext();
        CaptionStyles.applyCaptionStyle(subtitleView, context, (String) this.fontFamily.getValue(), (String) this.fontColor.getValue());
        subtitleView.setBottomPaddingFraction(this.bottomPaddingFraction);
        // Shifts the view sideways by the clamped adjustment times its width. If the clamped value
        // is 0.1, a 1000 px view moves 100 px.
        subtitleView.setTranslationX(CaptionStyles.clampSizeAdjust(((Number) this.sizeAdjust.getValue()).floatValue()) * subtitleView.getWidth());
        List list = (List) this.cuesState.getValue();
        if (!list.isEmpty()) {
            List<Cue> list2 = list;
            // The copy is used only if some cue changed; otherwise the original list is kept. An
            // empty list skips this loop.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            boolean z = false;
            for (Cue cue : list2) {
                // Text cues placed near the bottom are lifted slightly.
                if (cue.bitmap == null && cue.text != null && cue.lineType == 0) {
                    float f = cue.line;
                    // Only fraction-type lines are touched. Unset lines and lines above 0.88 are
                    // skipped. A line of 0.9 becomes 0.84, and the result is floored at 0.
                    if (f != -3.4028235E38f && !(f < 0.88f)) {
                        float f2 = f - 0.06f;
                        cue = cue.buildUpon().setLine(f2 < 0.0f ? 0.0f : f2, 0).build();
                        z = true;
                    }
                }
                arrayList.add(cue);
            }
            if (z) {
                list = arrayList;
            }
        }
        // Any of the three hide flags clears all cues, while the style, padding and offset above
        // still apply.
        subtitleView.setCues((this.hideCues || ((Boolean) this.styleOverride.getValue()).booleanValue() || ((Boolean) this.hideOverride.getValue()).booleanValue()) ? CollectionsKt.emptyList() : list);
        return Unit.INSTANCE;
    }
}
