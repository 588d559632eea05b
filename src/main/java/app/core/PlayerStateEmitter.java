/*
 * Routes values from flows into RadioPlayerViewModel, so that one class can serve as eight
 * different collectors, chosen by the type byte fixed at construction. Each emit casts the
 * incoming value to the type its case expects. It then either writes a MutableStateFlow on the
 * view model or hands the value to the radio service, and returns Unit without suspending. The
 * type byte must match the flow the collector is attached to, or the cast throws
 * ClassCastException.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerStateEmitter implements FlowCollector {
    /**
     * Values 0 to 7 select a case; any other value falls to the default branch, which expects a
     * List.
     */
    public final byte type;
    public final RadioPlayerViewModel viewModel;

    public PlayerStateEmitter(RadioPlayerViewModel radioPlayerViewModel, byte b) {
        this.type = b;
        this.viewModel = radioPlayerViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        byte b = this.type;
        Unit unitValue = Unit.INSTANCE;
        RadioPlayerViewModel radioPlayerViewModel = this.viewModel;
        switch (b) {
            case 0: {
                RadioStation radioStation = (RadioStation)obj;
                // A null station is ignored, so the queue keeps the last non-null station.
                if (radioStation != null) {
                    MutableStateFlow stateHolder = radioPlayerViewModel.queue;
                    stateHolder.getClass();
                    stateHolder.setValue(radioStation);
                }
                return unitValue;
            }
            case 1: {
                PlaybackState3 playbackState3 = (PlaybackState3)obj;
                MutableStateFlow stateHolder = radioPlayerViewModel.uiState;
                MutableStateFlow stateHolder2 = radioPlayerViewModel.errorState;
                // The second flag becomes true only while the state is PREPARING or BUFFERING, so
                // it clears on any other state, including ERROR.
                stateHolder.setValue(RadioUiState.copyWith((RadioUiState)stateHolder.getValue(), false, playbackState3 == PlaybackState3.PREPARING || playbackState3 == PlaybackState3.BUFFERING, false, playbackState3, null, null, null, 117));
                // The generic message is written only when errorState is still null, so an error
                // message already set is not overwritten.
                if (playbackState3 == PlaybackState3.ERROR && stateHolder2.getValue() == null) {
                    stateHolder2.getClass();
                    stateHolder2.setValue("Playback failed. Try another source from the menu.");
                }
                return unitValue;
            }
            case 2: {
                // Unboxing means a null Boolean here throws NullPointerException.
                boolean z = ((Boolean)obj).booleanValue();
                MutableStateFlow stateHolder = radioPlayerViewModel.uiState;
                stateHolder.setValue(RadioUiState.copyWith((RadioUiState)stateHolder.getValue(), z, false, false, null, null, null, null, 126));
                return unitValue;
            }
            case 3: {
                RadioSource radioSourceVar = (RadioSource)obj;
                // This case changes no state itself; it starts playback of the emitted source.
                radioPlayerViewModel.radioService.playRadio(radioSourceVar);
                return unitValue;
            }
            case 4: {
                float[] fArrVar = (float[])obj;
                // The emitted array is stored as the same reference, so later changes to it by the
                // producer show through the state.
                radioPlayerViewModel.equalizerBands.setValue(fArrVar);
                return unitValue;
            }
            case 5: {
                String str = (String)obj;
                MutableStateFlow stateHolder = radioPlayerViewModel.uiState;
                // Cases 5, 6 and 7 each place the emitted string in a different slot of the UI
                // state.
                stateHolder.setValue(RadioUiState.copyWith((RadioUiState)stateHolder.getValue(), false, false, false, null, str, null, null, 111));
                return unitValue;
            }
            case 6: {
                String str2 = (String)obj;
                MutableStateFlow stateHolder = radioPlayerViewModel.uiState;
                stateHolder.setValue(RadioUiState.copyWith((RadioUiState)stateHolder.getValue(), false, false, false, null, null, str2, null, 95));
                return unitValue;
            }
            case 7: {
                String str3 = (String)obj;
                MutableStateFlow stateHolder = radioPlayerViewModel.uiState;
                stateHolder.setValue(RadioUiState.copyWith((RadioUiState)stateHolder.getValue(), false, false, false, null, null, null, str3, 63));
                return unitValue;
            }
            default: {
                // Reached for every type byte outside 0 to 7, and replaces the whole track list.
                List list = (List)obj;
                radioPlayerViewModel.audioTracks.setValue(list);
                return unitValue;
            }
        }
    }
}
