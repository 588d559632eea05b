/*
 * Serves two subtitle view-model actions from one callback class, chosen by the kind byte given at
 * construction. Kind 0 takes a search query string, and any other kind takes a SubtitleItem to
 * download. Both paths return Unit, and they launch work in the view model's scope instead of
 * blocking the caller.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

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
                // A blank query (empty or whitespace only) updates the state in place with an
                // empty result list and an empty string, instead of launching a search.
                if (StringsKt.isBlank(str)) {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = subtitleViewModel.state;
                    stateFlow.setValue(SubtitleUiState.copy((SubtitleUiState) stateFlow.getValue(), false, kotlin.collections.CollectionsKt.emptyList(), "", null, false, null, null, false, 241));
                } else {
                    // A non-blank query launches the coroutine built by subtitleSearchBlock. Each
                    // call starts a new coroutine, and nothing here cancels an earlier one.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(subtitleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SubtitleSearchBlocksKt.subtitleSearchBlock(subtitleViewModel, str));
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 reaches this branch, so a String argument passed here
                // fails the SubtitleItem cast.
                SubtitleItem subtitleItem = (SubtitleItem) obj;
                subtitleItem.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(subtitleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SubtitleSearchBlocksKt.subtitleDownloadBlock(subtitleViewModel, subtitleItem));
                return Unit.INSTANCE;
        }
    }
}
