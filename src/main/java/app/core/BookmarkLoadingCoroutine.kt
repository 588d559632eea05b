package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Loading work for the bookmark screen, selected by ephemeralMode:
//   0:         observes the entry in the bookmark database (falling back to a flow of `false`
//              when the database is missing or the query fails) and collects it into the view model.
//   any other: fetches the detail from the repository and updates the loading, error and detail states.
class BookmarkLoadingCoroutine(
    val viewModel: BookmarkViewModel,
    val bookmarkId: Int,
    val ephemeralMode: Byte     // 0 = database flow, any other value = detail fetch
) {

    suspend fun execute() {
        when (ephemeralMode) {
            0.toByte() -> {
                val repository = viewModel.bookmarkRepository
                val database = repository.databaseLazy.get()
                val flow = if (database == null) {
                    // Without a database a fallback flow is still built, so the collect below runs
                    // on every path.
                    ModeFlow(false, 2)
                } else {
                    try {
                        (database.observeIsBookmarked(bookmarkId) as Flow<Any?>).catch { emit(false) }
                    } catch (e: Exception) {
                        ModeFlow(false, 2)
                    }
                }
                flow.collect(
                    ProbeStateCollector(viewModel, 8)
                )
                return
            }
            else -> {
                // Loading is set and any earlier error is cleared before the fetch, so a retry
                // starts without the previous message.
                viewModel.loadingState.value = true
                viewModel.errorState.value = null
                System.currentTimeMillis()
                try {
                    val result = viewModel.repository.fetchVodDetail(bookmarkId, false)
                    System.currentTimeMillis()
                    result.fold(
                        onSuccess = { vodDetail ->
                            viewModel.vodDetailState.value = vodDetail
                            viewModel.loadingState.value = false
                        },
                        onFailure = { error ->
                            viewModel.errorState.value = error.message ?: "Unknown error occurred"
                            viewModel.loadingState.value = false
                        }
                    )
                } catch (e: Exception) {
                    System.currentTimeMillis()
                    // An Exception thrown by the fetch, rather than returned as a failure result,
                    // still ends loading with a message.
                    viewModel.errorState.value = userErrorMessage("Something went wrong. Please try again.", e)
                    viewModel.loadingState.value = false
                }
            }
        }
    }
}
