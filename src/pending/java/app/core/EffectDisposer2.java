package app.core;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Cleans up view model state when the composable leaves; modes 0 and 1 clear the error, others reset the state.
 */
public final class EffectDisposer2 implements DisposableEffectResult {
    public final byte mode;
    public final MusicViewModel viewModel;

    public EffectDisposer2(MusicViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        MusicViewModel viewModel = this.viewModel;
        // Runs when the effect leaves composition. Modes 0 and 1 call clearError; mode 2 and any
        // other value call resetState.
        switch (this.mode) {
            case 0:
                viewModel.clearError();
                return;
            case 1:
                viewModel.clearError();
                return;
            case 2:
                viewModel.resetState();
                return;
            default:
                viewModel.resetState();
                return;
        }
    }
}
