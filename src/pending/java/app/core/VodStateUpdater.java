package app.core;

import app.core.HjBYcWLrV3wpU8NLMD;
import app.core.hk1;
import app.core.i31;

import kotlin.jvm.functions.Function0;

/**
 * One class for four view-model actions chosen by kind: 0 toggles search, 1 toggles history, 2
 * refreshes, and any other value clears the search results.
 */
public final class VodStateUpdater implements Function0 {
    public final byte kind;

    public final HomeViewModel2 viewModel;

    public VodStateUpdater(HomeViewModel2 homeViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override // app.core.NodeFactory
    public final Object invoke() {
        byte b = this.kind;

        // Every branch returns this same value.
        hk1 value = hk1.fqgfJP0XvsUMBqsh4U;
        final HomeViewModel2 homeViewModel = this.viewModel;
        switch (b) {
            case 0:
                // Cancels any pending search before the toggle. Null means none is pending.
                Deferred2 job2 = homeViewModel.pendingSearchJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                i31 state = homeViewModel.uiState;
                // Toggles search; leaving it clears the query and the recent searches.
                while (true) {
                    Object current = state.getValue();
                    VodPageUiState it = (VodPageUiState) current;
                    boolean active = it.isSearchActive;
                    // The state is re-read and rebuilt until this call returns true. Mask 30847 is
                    // 32767 minus 1920, which leaves only bits 128, 256, 512 and 1024 clear.
                    if (state.SBuWJ6hkhjgiyaRKjM(current, VodPageUiState.copy$default(it, 0, null, false, null, null, null, null, false, !active, active ? "" : it.searchQuery, active ? HjBYcWLrV3wpU8NLMD.Pw2XURD0B4t1qcAbdW : it.recentSearches, false, 0, false, 30847))) {
                        break;
                    }
                }

                return value;
            case 1:
                i31 state2 = homeViewModel.uiState;
                while (true) {
                    Object current2 = state2.getValue();
                    VodPageUiState it2 = (VodPageUiState) current2;
                    // Toggling history also forces search off and clears the query and the recent
                    // searches, whatever their previous values.
                    if (state2.SBuWJ6hkhjgiyaRKjM(current2, VodPageUiState.copy$default(it2, 0, null, false, null, null, null, null, it2.isHistoryActive ^ true, false, "", HjBYcWLrV3wpU8NLMD.Pw2XURD0B4t1qcAbdW, false, 0, false, 30847))) {
                        break;
                    }
                }

                return value;
            case 2:
                homeViewModel.refresh();
                return value;
            default:
                homeViewModel.clearSearchResults();
                return value;
        }
    }
}
