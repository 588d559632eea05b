/*
 * Receives flow emissions for a RadioPlayerService and pushes the results back into the service's
 * state flows. The byte given at construction picks the mode. With 0, each value is a Boolean that
 * becomes the spatial-audio flag, and the audio output description is then refreshed. With any
 * other byte, each value is an OutputType: the description is refreshed and, if the service has an
 * ExoPlayer, track parameters are reapplied to it. Every emit returns Unit.INSTANCE.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.service.RadioPlayerService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerStateCollector implements FlowCollector {
    public final byte switchingField;
    public final RadioPlayerService service;
    public final AudioOutputManager audioOutputManager;

    public PlayerStateCollector(RadioPlayerService radioPlayerService, AudioOutputManager audioOutputManager, byte b) {
        this.switchingField = b;
        this.service = radioPlayerService;
        this.audioOutputManager = audioOutputManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only 0 has its own case; every other byte falls through to the OutputType handling.
        switch (this.switchingField) {
            case 0: {
                boolean isSpatial = ((Boolean) obj).booleanValue();
                MutableStateFlow spatialFlow = (MutableStateFlow) this.service._isSpatialAudioEnabled;
                // The getClass() call throws NullPointerException if the service's flow is null,
                // before setValue is reached.
                spatialFlow.getClass();
                spatialFlow.setValue(Boolean.valueOf(isSpatial));
                MutableStateFlow audioInfoFlow = (MutableStateFlow) this.service._audioOutputInfo;
                String outputName = this.audioOutputManager.describe();
                audioInfoFlow.getClass();
                audioInfoFlow.setValue(outputName);
                break;
            }
            default: {
                OutputType outputType = (OutputType) obj;
                MutableStateFlow audioInfoFlow = (MutableStateFlow) this.service._audioOutputInfo;
                String outputName = this.audioOutputManager.describe();
                audioInfoFlow.getClass();
                audioInfoFlow.setValue(outputName);
                String label = outputType.label;
                ExoPlayer exoPlayer = this.service.exoPlayer;
                // When the service has no player yet, only the description flow changes.
                if (exoPlayer != null) {
                    this.audioOutputManager.applyTrackParameters(exoPlayer);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
