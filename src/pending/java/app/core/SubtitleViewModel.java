package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import app.core.i31;
import app.core.x40;

import kotlin.collections.CollectionsKt;

public  final class SubtitleViewModel extends CloseableViewModel {
    public final RemoteFetcher fetcher;
    public final i31 state;
    public final x40 uiState;

    public SubtitleViewModel(RemoteFetcher bridge) {
        super();
        // getClass() throws NullPointerException on a null bridge before any field is assigned.
        bridge.getClass();
        this.fetcher = bridge;
        this.state = StateFlowKt.MutableStateFlow(
            new SubtitleUiState(false, CollectionsKt.emptyList(), "", null, false, null, null, false));
        
        this.uiState = new x40(this.state);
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
            
        state.Pw2XURD0B4t1qcAbdW(null, newState);
    }
}
