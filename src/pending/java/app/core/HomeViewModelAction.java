package app.core;

import cv.tvplus.ui.viewmodel.HomeViewModel;

public final class HomeViewModelAction implements NodeFactory {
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
                return UnitValue.INSTANCE;
            case 1:
                viewModel.refresh(true);
                return UnitValue.INSTANCE;
            default: {
                HomeUiState state = (HomeUiState) viewModel.uiState.getValue();
                // Skips the launch while a load is running or when nothing more is available.
                if (!state.isLoading && state.hasMore) {
                    CoroutineBuilders.launch(ViewModelScopes.viewModelScope(viewModel), null, null,
                            new ViewModelCoroutine(viewModel, state, null, (byte) 25), 3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
