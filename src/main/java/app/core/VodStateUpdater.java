/*
 * Runs one of four actions on a HomeViewModel2, chosen by kind, as a no-argument callback that
 * always returns Unit. Kinds 0 and 1 rewrite the view model's _uiState flow, toggling search or
 * history mode. Kind 2 calls refresh, and any other kind calls clearResults.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VodStateUpdater implements Function0 {
    public final byte kind;

    public final HomeViewModel2 viewModel;

    public VodStateUpdater(HomeViewModel2 homeViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;

        Unit value = Unit.INSTANCE;
        final HomeViewModel2 homeViewModel = this.viewModel;
        switch (b) {
            case 0:
                // Cancels the job held in pendingJob, if there is one, before search mode changes.
                kotlinx.coroutines.Job job2 = homeViewModel.pendingJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                MutableStateFlow state = homeViewModel._uiState;
                // Toggles search; leaving it clears the query and the recent searches.
                while (true) {
                    // Read, copy, then compareAndSet: if another writer replaced the value in
                    // between, the set fails and the loop retries on the newer state, so no update
                    // is lost.
                    Object current = state.getValue();
                    VodPageUiState it = (VodPageUiState) current;
                    boolean active = it.isSearchActive;
                    if (state.compareAndSet(current, VodPageUiState.copy(it, 0, null, false, null, null, null, null, false, !active, active ? "" : it.searchQuery, active ? CollectionsKt.emptyList() : it.searchResults, false, 0, false, 30847))) {
                        break;
                    }
                }

                return value;
            case 1:
                MutableStateFlow state2 = homeViewModel._uiState;
                while (true) {
                    Object current2 = state2.getValue();
                    VodPageUiState it2 = (VodPageUiState) current2;
                    // Flips isHistoryActive and, in the same copy, turns search off, empties the
                    // query and clears the results.
                    if (state2.compareAndSet(current2, VodPageUiState.copy(it2, 0, null, false, null, null, null, null, it2.isHistoryActive ^ true, false, "", CollectionsKt.emptyList(), false, 0, false, 30847))) {
                        break;
                    }
                }

                return value;
            case 2:
                homeViewModel.refresh();
                return value;
            default:
                homeViewModel.clearResults();
                return value;
        }
    }
}
