package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one liveTVPlayer call so the call can be repeated later with a new
 * Composer.
 */
public final class LiveTVPlayerLambda implements Function2 {
    public final Modifier modifier;

    public final float elevation;
    public final TrackType contentSlot;
    public final List inputs;
    public final List outputs;
    public final KeyHandler keyHandler;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags0;
    public final int changedFlags1;
    public final Function1 onSelect;

    public final Function1 onShow;

    public final Function1 onDismiss;



    public final Function1 onHide;

    public final Function0 onAction;

    public final Function0 onCancel;


    public final Function1 onFocus;

    /**
     * Parameter order matches the argument order of LiveTVPlayerKt.liveTVPlayer, not the field
     * order, so positional edits must change both.
     */
    public LiveTVPlayerLambda(Modifier modifier, TrackType contentSlot, List inputs, List outputs, int changedFlags0, int changedFlags, Function1 onDismiss, Function1 onSelect, Function1 onHide, Function0 onAction, KeyHandler keyHandler, Function1 onShow, Function0 onCancel, float elevation, Function1 onFocus, int changedFlags1, int changedFlags2) {
        this.modifier = modifier;
        this.contentSlot = contentSlot;
        this.inputs = inputs;
        this.outputs = outputs;
        this.changedFlags0 = changedFlags0;
        this.changedFlags = changedFlags;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onHide = onHide;
        this.onAction = onAction;
        this.keyHandler = keyHandler;
        this.onShow = onShow;
        this.onCancel = onCancel;
        this.elevation = elevation;
        this.onFocus = onFocus;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on in the first flag word only; the second word is passed
        // through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The stored fields are passed back in the same order they were received, followed by the
        // composer and the two updated flag words.
        LiveTVPlayerKt.liveTVPlayer(this.modifier, this.contentSlot, this.inputs, this.outputs, this.changedFlags0, this.changedFlags, this.onDismiss, this.onSelect, this.onHide, this.onAction, this.keyHandler, this.onShow, this.onCancel, this.elevation, this.onFocus, composer, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
