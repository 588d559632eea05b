package app.core;

import cv.tvplus.ui.viewmodel.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class HomeViewModelAction implements Function0 {
    public final byte opcode;
    public final HomeViewModel viewModel;

    public HomeViewModelAction(HomeViewModel homeViewModel, byte b) {
        this.opcode = b;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // Opcodes 0 and 1 both force a refresh. Any other opcode loads the next page.
        switch (opcode) {
            case 0:
                viewModel.refresh(true);
                return Unit.INSTANCE;
            case 1:
                viewModel.refresh(true);
                return Unit.INSTANCE;
            default: {
                HomeUiState state = (HomeUiState) viewModel.getUiState().getValue();
                // Skips the launch while a load is running or when nothing more is available.
                if (!state.isLoading && state.hasMoreVodPages) {
                    // The next-page load is left out (README): ViewModelCoroutine is declared nowhere, HomeViewModel has no next-page loader, and nothing in the build sets hasMoreVodPages (refresh loads every page), so this branch is never reached.
                    /* BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ViewModelCoroutine(viewModel, state, null, (byte) 25)); */
                }
                return Unit.INSTANCE;
            }
        }
    }
}
