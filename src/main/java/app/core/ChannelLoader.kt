/*
 * Loads one page of live TV channels for a category into a view model's UI state, and is run as a
 * suspend function on a coroutine scope. Each call first marks the state as loading or loading
 * more. It then reads an access token from the settings store, requests the page from the
 * repository, and writes either the channels with their pagination or an error message back to the
 * state flow. Every write reads the current uiState value, casts it to LiveTVChannelUiState and
 * replaces it through the private copy extension, so fields that are not named keep their values.
 * The view model's initialized flag is set for a silent load and cleared again in the finally
 * block.
 */
package app.core

import com.google.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

/**
 * token serves as the category id and channelId as the page number; reset selects the append path,
 * and silent keeps isLoading false.
 */
class ChannelLoader(
    private val token: String?,
    private val channelId: Int,
    private val silent: Boolean,
    private val reset: Boolean,
    private val viewModel: CredentialSyncViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // PREVENT MULTIPLE LOAD()
        if ((viewModel.uiState.value as LiveTVChannelUiState).isLoading || (viewModel.uiState.value as LiveTVChannelUiState).isLoadingMore || viewModel.initialized )
            // A silent load sets initialized and holds it until its finally block, so any call
            // made while it runs returns here without touching state.
            return

        if (silent) {
            viewModel.initialized = true
        }

        // Loading more keeps the category and page and sets only isLoadingMore. A fresh load
        // records the new category and page, and keeps the shown list only if the category
        // matches: the same token keeps the channels, while a new token empties them.
        if (reset) {
            viewModel.stateFlow.value = (viewModel.uiState.value as LiveTVChannelUiState).copy(
                error = null,
                isLoadingMore = true
            )
        } else {
            viewModel.stateFlow.value = (viewModel.uiState.value as LiveTVChannelUiState).copy(
                isLoading = !silent,
                channels = if (token == (viewModel.uiState.value as LiveTVChannelUiState).selectedCategoryId)
                    (viewModel.uiState.value as LiveTVChannelUiState).channels
                else
                    emptyList<Any?>(),
                error = null,
                selectedCategoryId = token,
                currentPage = channelId
            )
        }

        try {
            val rawToken = viewModel.settingsStore.accessToken.first()
            // A null or empty token stops the load before any request is made; the finally block
            // still runs after this return.
            if (rawToken.isNullOrEmpty()) {
                if (scope.isActive) {
                    viewModel.stateFlow.value = (viewModel.uiState.value as LiveTVChannelUiState).copy(
                        isLoading = false,
                        error = "Authentication token not found",
                        isLoadingMore = false
                    )
                }
                return
            }
            android.util.Log.d("ChannelLoader", "channels req start")
            val bearerToken = "Bearer $rawToken"

            // Without a category the default request is used, which takes no bearer token
            val response = if (token != null)
                    viewModel.repository.getChannelsWithToken(
                        token = bearerToken,
                        categoryId = token,
                        pageId = channelId
                    )
                else viewModel.repository.getChannels(page = channelId)
            android.util.Log.d("ChannelLoader", "channels code=${response.code()}")
            android.util.Log.d("ChannelLoader", "channels headers=${response.headers()}")
            // A successful response is unpacked inside its own try, so that body or cast failures
            // get parse-specific messages. A null body becomes "Empty response from server".
            if (response.isSuccessful) {
                try {
                    val channelList = response.body()
                    if (channelList != null) {
                        android.util.Log.d("ChannelLoader", "channels body size=${channelList.channels.size}")
                        if (scope.isActive) {
                            // When loading more, fetched channels are appended and `distinctBy`
                            // keeps the first copy of each id. For example, fetched [3,4] and
                            // shown [1,2,3] give [1,2,3,4].
                            val newChannels =
                                if (reset)
                                    (((viewModel.uiState.value as LiveTVChannelUiState).channels as List<Any?>) + channelList.channels)
                                        .distinctBy { (it as Channel2).channelId }   // ensure uniqueness
                                else
                                    channelList.channels

                            // Appending keeps the current window offset, while a fresh list starts
                            // the window at 0.
                            val newOffset =
                                if (reset) (viewModel.uiState.value as LiveTVChannelUiState).channelWindowOffset else 0
                            val pagination = channelList.pagination

                            // Missing pagination falls back to the requested page, one total page
                            // and no next or previous page. For example, a request for page 3
                            // without pagination stores currentPage 3 and totalPages 1.
                            viewModel.stateFlow.value = (viewModel.uiState.value as LiveTVChannelUiState).copy(
                                isLoading = false,
                                channels = newChannels,
                                error = null,
                                currentPage = pagination?.currentPage ?: channelId,
                                totalPages = pagination?.totalPages ?: 1,
                                hasNextPage = pagination?.hasNextPage ?: false,
                                hasPrevPage = pagination?.hasPrevPage ?: false,
                                isLoadingMore = false,
                                channelWindowOffset = newOffset
                            )
                        }
                    } else if (scope.isActive) {
                        viewModel.stateFlow.value = (viewModel.uiState.value as LiveTVChannelUiState).copy(
                            isLoading = false,
                            error = "Empty response from server",
                            isLoadingMore = false
                        )
                    }
                } catch (e: Exception) {
                    val message = e.message
                    // The BEGIN_OBJECT check is tested first, so that message gets the format
                    // wording even when it also matches a later keyword. Any other message is
                    // shown with its text appended.
                    val error = when {
                        message != null && message.contains("Expected BEGIN_OBJECT but was STRING", ignoreCase = true) ->
                            "Server returned unexpected data format. Please try again later."
                        message != null && (message.contains("JsonReader", ignoreCase = true) ||
                                message.contains("malformed", ignoreCase = true)) ->
                            "Server response error. Please try again later."
                        else -> "Failed to parse server response: ${e.message}"
                    }
                    if (scope.isActive) {
                        viewModel.stateFlow.value = (viewModel.uiState.value as LiveTVChannelUiState).copy(
                            isLoading = false,
                            error = error,
                            isLoadingMore = false
                        )

                    }
                }
            } else {
                val errorBody = response.errorBody()?.string()
                // The error message is built from the HTTP status code and reason phrase, for
                // example "Failed to load channels: 404 Not Found".
                if (scope.isActive) {
                    viewModel.stateFlow.value = (viewModel.uiState.value as LiveTVChannelUiState).copy(
                        isLoading = false,
                        error = "Failed to load channels: ${response.code()} ${response.message()}",
                        isLoadingMore = false
                    )
                }
            }
        } catch (e: UnknownHostException) {
            handleFailure(scope, "Network connection failed. Please check your internet connection.")
        } catch (e: SocketTimeoutException) {
            handleFailure(scope, "Request timed out. Please try again.")
        } catch (e: JsonSyntaxException) {
            handleFailure(scope, "Server response error. Please try again later.")
        } catch (e: CancellationException) {
            // cancelled: the state is left as it is
        } catch (e: Exception) {
            // Other exceptions reuse the same keyword test as the parse catch, so JSON reader or
            // malformed-data failures read as server errors and everything else reads as a network
            // error.
            val message = e.message
            if (message != null && (message.contains("JsonReader", ignoreCase = true) ||
                        message.contains("malformed", ignoreCase = true))) {
                handleFailure(scope, "Server response error. Please try again later.")
            } else {
                handleFailure(scope, "Network error: ${e.message}")
            }
        } finally {
            // This runs on every exit, including the missing-token return and cancellation, so
            // initialized cannot stay set and block later loads.
            if (silent) {
                viewModel.initialized = false
                val state = (viewModel.uiState.value as LiveTVChannelUiState)
                // channels are still shown, so a stale error is dropped
                if (state.error != null && state.channels.isNotEmpty()) {
                    viewModel.stateFlow.value = state.copy(error = null)
                }
            }
        }
    }

    /**
     * Clears both loading flags and sets the message while leaving the channels unchanged; the
     * write is skipped once the scope is no longer active.
     */
    private fun handleFailure(
        scope: CoroutineScope,
        message: String
    ) {
        if (scope.isActive) {
            viewModel.stateFlow.value = (viewModel.uiState.value as LiveTVChannelUiState).copy(
                isLoading = false,
                error = message,
                isLoadingMore = false
            )
        }

    }
}

/**
 * Data-class style copy for the Java [LiveTVChannelUiState]: every field not named keeps its
 * current value.
 */
private fun LiveTVChannelUiState.copy(
    isLoading: Boolean = this.isLoading,
    channels: List<*> = this.channels,
    error: String? = this.error,
    selectedCategoryId: String? = this.selectedCategoryId,
    currentPage: Int = this.currentPage,
    totalPages: Int = this.totalPages,
    hasNextPage: Boolean = this.hasNextPage,
    hasPrevPage: Boolean = this.hasPrevPage,
    isLoadingMore: Boolean = this.isLoadingMore,
    channelWindowOffset: Int = this.channelWindowOffset,
): LiveTVChannelUiState = LiveTVChannelUiState(
    isLoading, channels, error, selectedCategoryId, currentPage, totalPages, hasNextPage, hasPrevPage,
    isLoadingMore, channelWindowOffset
)
