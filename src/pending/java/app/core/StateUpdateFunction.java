package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateFunction implements Function1 {
    public final byte kind;
    public final SubtitleViewModel viewModel;

    public StateUpdateFunction(SubtitleViewModel subtitleViewModel, byte b) {
        this.kind = b;
        this.viewModel = subtitleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SubtitleViewModel subtitleViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str.getClass();
                if (TextChecks.isBlank(str)) {
                    StateHolder stateFlow = subtitleViewModel.stateFlow;
                    stateFlow.updateState(null, SubtitleUiState.copy((SubtitleUiState) stateFlow.getValue(), false, EmptyList.INSTANCE, "", null, false, null, null, false, 241));
                } else {
                    ResultUtils.launch(ViewModelScopes.getViewModelScope(subtitleViewModel), null, null, new BackgroundTask(subtitleViewModel, str, null, (byte) 24), 3);
                }
                return Unit.INSTANCE;
            default:
                SubtitleItem subtitleItem = (SubtitleItem) obj;
                subtitleItem.getClass();
                ResultUtils.launch(ViewModelScopes.getViewModelScope(subtitleViewModel), null, null, new RecommendationUpdateCoroutine(subtitleViewModel, subtitleItem, null), 3);
                return Unit.INSTANCE;
        }
    }
}
