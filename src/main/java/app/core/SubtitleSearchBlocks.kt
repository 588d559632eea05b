package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// The coroutines that StateUpdateFunction launches on SubtitleViewModel's scope. The first commit names them
// BackgroundTask kind 24 and RecommendationUpdateCoroutine, but its classes of those names hold other bodies.

/** A search: FetchItemBlock's block 24 with [query]. */
fun subtitleSearchBlock(viewModel: SubtitleViewModel, query: String): suspend CoroutineScope.() -> Unit = {
    FetchItemBlock(24, viewModel).runBlock24(query)
}

/**
 * A pick: the download shows while block 23 fetches [item]'s text; the text and its language are kept for the
 * player (liveTVPlayer adds them as a subtitle track), or the error is shown.
 */
fun subtitleDownloadBlock(viewModel: SubtitleViewModel, item: SubtitleItem): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val state = viewModel.state as MutableStateFlow<SubtitleUiState>
    state.value = SubtitleUiState.copy(state.value, false, emptyList<Any>(), "", null, true, null, null, false, 231)
    FetchItemBlock(23, viewModel, viewModel.fetcher).runBlock23(item.id)
        .onSuccess { text ->
            state.value = SubtitleUiState.copy(state.value, false, emptyList<Any>(), "", null, false, text, item.attributes.language, false, 143)
        }
        .onFailure { error ->
            state.value = SubtitleUiState.copy(state.value, false, emptyList<Any>(), "", "Failed to download subtitle: ${error.message}", false, null, null, false, 231)
        }
}
