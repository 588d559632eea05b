/*
 * Holds subtitle screen state in a MutableStateFlow, exposed read-only as uiState. resetState
 * writes back a fresh copy of that state.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.CollectionsKt;

public  final class SubtitleViewModel extends ViewModel {
    public final RemoteFetcher fetcher;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public SubtitleViewModel(RemoteFetcher bridge) {
        super();
        // Calling getClass() on the argument throws NullPointerException at once if bridge is
        // null.
        bridge.getClass();
        this.fetcher = bridge;
        this.state = StateFlowKt.MutableStateFlow(
            new SubtitleUiState(false, CollectionsKt.emptyList(), "", null, false, null, null, false));
        
        this.uiState = FlowKt.asStateFlow(this.state);
    }

    public void resetState() {
        SubtitleUiState currentState = (SubtitleUiState)state.getValue();
        SubtitleUiState newState = SubtitleUiState.copy$default(
            currentState,
            false, 
            CollectionsKt.emptyList(), 
            "", 
            null, 
            false, 
            null, 
            null, 
            false, 
            225); 
            
        state.setValue(newState);
    }
}
