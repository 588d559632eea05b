package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.SurfaceView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback selected by [kind]: kind 0 creates a SurfaceView whose holder callback reports to the
 * given states; the other kinds update the states from a Long value.
 */
public final class StateCallback implements Function1 {
    public final byte kind;
    public final MutableState videoId;
    public final MutableState progress;
    public final MutableState loading;
    public final MutableState error;

    public StateCallback(MutableState state, MutableState state2, MutableState state3, MutableState state4, byte kind) {
        this.kind = kind;
        this.videoId = state;
        this.progress = state2;
        this.loading = state3;
        this.error = state4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind casts the states to different value types, so the states passed in must match
        // the kind they are used with.
        switch (this.kind) {
            case 0: {
                Context context = (Context) obj;
                SurfaceView view = new SurfaceView(context);
                // Kind 0 expects a Context; the holder callback receives all four states.
                view.getHolder().addCallback(new SurfaceStateCallback(this.videoId, this.progress, this.loading, this.error));
                return view;
            }
            case 1: {
                long it = ((Number) obj).longValue();
                // Kind 1 clears the first state to "", stores the Long in the second, sets the
                // third to true and the fourth to false.
                this.videoId.setValue("");
                this.progress.setValue(Long.valueOf(it));
                this.loading.setValue(true);
                this.error.setValue(false);
                return Unit.INSTANCE;
            }
            // Kind 2 and the default kind are left out (README): their only builder, LiveTvOverlayContent, is built by
            // nothing; kind 2 reads MultiScreenKt's enlarge levels (that file can't compile) and the default needs
            // InitialValue and SelectionState, declared nowhere.
            /*
            case 2: {
                Long id = (Long) obj;
                long idValue = id;
                Long current = (Long) this.videoId.getValue();
                // A new id, or no id yet, restarts the counter at 0; the same id advances it.
                if (current == null || current.longValue() != idValue) {
                    this.videoId.setValue(id);
                    this.progress.setValue(0);
                } else {
                    // Advance the counter, clamped to the last index.
                    int next = ((Number) this.progress.getValue()).intValue() + 1;
                    int lastIndex = CollectionsKt.getLastIndex(MultiScreenKtKt.getEnlargedWeights());
                    // If CycleOptions.ITEMS has 3 entries, lastIndex is 2, so a counter at 2 stays
                    // 2.
                    this.progress.setValue(next > lastIndex ? lastIndex : next);
                }
                this.loading.setValue(Boolean.FALSE);
                // The fourth state goes up by 1 on every kind 2 call, whether or not the id
                // changed.
                this.error.setValue(Integer.valueOf(((Number) this.error.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            default: {
                Long it = (Long) obj;
                this.videoId.setValue(InitialValue.INSTANCE);
                this.progress.setValue(new SelectionState(62));
                // Any other kind stores the Long itself in the third state.
                this.loading.setValue(it);
                this.error.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            */
        }
        return Unit.INSTANCE;
    }
}
