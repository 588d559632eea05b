/*
 * Coroutine body that, when tracks are enabled, hands the current track list to a callback and
 * publishes whether any video, audio or subtitle track exists. create() copies all captured fields
 * into a new instance bound to the given continuation. invoke() builds such an instance and runs
 * invokeSuspend() directly, returning Unit. The body never suspends, so it finishes within that
 * one call.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

public final class TrackSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabled;

    public final ArrayList tracks;

    public final Function1 onTracks;

    public final BooleanHolder flags;

    public final PlaybackStats stats;

    public final MutableState hasMedia;

    public final MutableState selectionState;

    public TrackSelectionUpdater(MutableState mutableState, ArrayList arrayList, Function1 transform, BooleanHolder booleanHolder, PlaybackStats playbackStats, MutableState mutableState2, MutableState mutableState3, Continuation continuation2) {
        super(2, continuation2);
        this.enabled = mutableState;
        this.tracks = arrayList;
        this.onTracks = transform;
        this.flags = booleanHolder;
        this.stats = playbackStats;
        this.hasMedia = mutableState2;
        this.selectionState = mutableState3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TrackSelectionUpdater(this.enabled, this.tracks, this.onTracks, this.flags, this.stats, this.hasMedia, this.selectionState, continuation2);
    }

    @Override // app.core.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        TrackSelectionUpdater trackSelectionUpdater = (TrackSelectionUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        trackSelectionUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Nothing changes when enabled is false; the state must hold a non-null Boolean or the
        // unboxing fails.
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            ArrayList arrayList = this.tracks;
            boolean z = false;
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                int i = 0;
                // Stops at the first track whose type is VIDEO, AUDIO or SUBTITLE; for a list
                // holding one AUDIO track, z becomes true after a single step.
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    Object obj2 = arrayList.get(i);
                    i++;
                    TrackType trackType2 = ((TrackInfo) obj2).type;
                    TrackType trackType3 = TrackType.VIDEO;
                    if (trackType2 == trackType3 || trackType2 == TrackType.AUDIO || trackType2 == TrackType.SUBTITLE) {
                        z = true;
                        break;
                    }
                }
            }
            // The callback gets the list whenever it is non-empty, even if no track matched; an
            // empty list skips it and leaves hasMedia untouched.
            if (!arrayList.isEmpty()) {
                this.onTracks.invoke(arrayList);
            }
            if (z) {
                Regex regexPattern = LiveTvMpvUtilsKt.getKEY_ID_HEX_REGEX();
                Boolean bool = Boolean.TRUE;
                this.hasMedia.setValue(bool);
            }
            BooleanHolder booleanHolder = this.flags;
            // Sets the shared flag once a matching track is seen and never clears it, so later
            // runs with no match leave it true.
            if (!booleanHolder.value && z) {
                booleanHolder.value = true;
            }
            Regex regexPattern2 = LiveTvMpvUtilsKt.getKEY_ID_HEX_REGEX();
            // Runs on every enabled pass, matching or not, so an empty track list still publishes
            // the stats object.
            this.selectionState.setValue(this.stats);
        }
        return Unit.INSTANCE;
    }
}
