/*
 * Keeps a paged channel-list UI state in a MutableStateFlow and exposes it read-only as uiState.
 * Loads run as ChannelLoader coroutines in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. Each loader receives the category, the page, two flags and this ViewModel.
 * updateCredentials replaces the state before it starts a first-page load, and retryIfNeeded
 * requests the next page.
 */
package app.core;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModel;

public final class CredentialSyncViewModel extends ViewModel {
    public boolean initialized;
    public final ApiService repository;
    public final SettingsStore settingsStore;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    public CredentialSyncViewModel(ApiService repository, SettingsStore settingsStore) {
        super();
        this.repository = repository;
        this.settingsStore = settingsStore;
        // Seeded with an empty item list so that uiState has a value before any load runs.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new LiveTVChannelUiState(
                false, EmptyList.INSTANCE, null, null, 1, 1, false, false, false, 0));
        this.stateFlow = flow;
        this.uiState = FlowKt.asStateFlow(flow);
    }

    // Bit 2 resets the page to 1; bit 4 clears the silent flag.
    public static void loadPage(CredentialSyncViewModel viewModel, String categoryId, int page, int bit) {
        // For example, retryIfNeeded passes 8, which sets neither bit, so the requested page is
        // kept and silent stays true. Passing 6 would load page 1 without the silent flag.
        if ((bit & 2) != 0) page = 1;
        boolean silent = true;
        if ((bit & 4) != 0) silent = false;
        // The fourth ChannelLoader argument is false here and true only for the load that
        // updateCredentials starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChannelLoader(categoryId, page, silent, false, viewModel));
    }

    public final void resetState() {
        // The new value is derived from the current state through copy rather than built from
        // scratch, then published to uiState.
        LiveTVChannelUiState copy = LiveTVChannelUiState.copy(
                (LiveTVChannelUiState) stateFlow.getValue(), false,
                EmptyList.INSTANCE, null, null, 1, 0, true, false, false, 0, 168);
        MutableStateFlow flow = stateFlow;
        flow.getClass();
        flow.setValue(copy);
    }

    public final void retryIfNeeded() {
        LiveTVChannelUiState state = (LiveTVChannelUiState) stateFlow.getValue();
        // Nothing is requested when no further page exists or a page is already loading, which
        // avoids duplicate loads. With currentPage 3, the call asks for page 4.
        if (state.hasNextPage && !state.isLoadingMore) {
            loadPage(this, state.selectedCategoryId, state.currentPage + 1, 8);
        }
    }

    public final void updateCredentials(String categoryId, List items) {
        // Dereferences the list and the current state first, so a null fails with
        // NullPointerException before the state is replaced.
        items.size();
        LiveTVChannelUiState state = (LiveTVChannelUiState) stateFlow.getValue();
        state.getClass();
        LiveTVChannelUiState newState = new LiveTVChannelUiState(
                false, items, null, categoryId, 1, 1, false, false, false, 0);
        MutableStateFlow flow = stateFlow;
        flow.getClass();
        // The state is published before the load is launched, so collectors see the new category
        // and items at once.
        flow.setValue(newState);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChannelLoader(categoryId, 1, false, true, this));
    }

    @Override
    public void onCleared() {
    }
}
