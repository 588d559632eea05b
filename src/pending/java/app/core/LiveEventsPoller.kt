/*
 * Loads categories, highlights and live events through the view model's repository and writes each
 * result into its _uiState by copying the current state, so each load changes only its own fields.
 * Two endless loops call refreshData every 30 seconds until their coroutine is cancelled.
 */
package app.core

import kotlinx.coroutines.delay

internal class LiveEventsPoller(private val vm: LiveEventsViewModel) {

    // Asks the view model to refresh every 30 seconds until cancelled.
    suspend fun autoRefresh() {
        while (true) {
            // The delay comes first, so the first refresh happens 30 seconds after the loop
            // starts, not at once.
            delay(30000L)
            vm.refreshData()
        }
    }

    // Same 30-second refresh loop, started from a second place.
    suspend fun backgroundRefresh() {
        while (true) {
            delay(30000L)
            vm.refreshData()
        }
    }

    suspend fun preload() {
        vm.preloader.preload()
    }

    // Keeps only named categories and drops the "24/7 Streams" one.
    suspend fun loadCategories() {
        (boxResult(vm.repository.fetchCategories()) as Result<List<SportCategoryNode>>).onSuccess { categories ->
            val items = categories
                .filter { it.name.isNotBlank() && !it.name.equals("24/7 Streams", ignoreCase = true) }
                .map { CategoryItem(it.id, it.name) }
            items.size
            val state = vm._uiState
            state.value = state.value.copy(categories = items)
        }
    }

    suspend fun loadHighlights() {
        vm.repository.fetchHighlights().onSuccess { highlights ->
            highlights.size
            val state = vm._uiState
            // copy keeps every other field of the current state and replaces only highlights; on
            // failure the state is left unchanged.
            state.value = state.value.copy(highlights = highlights)
        }
    }

    // Shows a full loader when nothing is loaded yet, otherwise a refresh indicator.
    suspend fun loadLiveEvents() {
        // Example: with 3 events already shown, this sets isLoading false and isRefreshing true,
        // so the list stays visible; every path below ends with both flags false.
        val state = vm._uiState
        state.value = state.value.copy(
            isLoading = state.value.events.isEmpty(),
            isRefreshing = state.value.events.isNotEmpty(),
            error = null,
        )
        // A failed Result reaches onFailure with the exception's own message, while an exception
        // thrown during the fetch or inside either handler falls to the catch with a generic
        // message.
        try {
            (boxResult(vm.repository.fetchLiveEvents()) as Result<GetStreamsResponse>).fold(
                onSuccess = { response ->
                    val events = response.events.filter { !it.category.equals("24/7 Streams", ignoreCase = true) }
                    events.size
                    state.value = state.value.copy(
                        isLoading = false,
                        isRefreshing = false,
                        events = events,
                        error = null,
                        lastUpdated = System.currentTimeMillis(),
                    )
                },
                onFailure = { e ->
                    state.value = state.value.copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = e.message ?: "Failed to load live events",
                    )
                },
            )
        } catch (e: Exception) {
            state.value = state.value.copy(
                isLoading = false,
                isRefreshing = false,
                error = userErrorMessage("Something went wrong. Please try again.", e),
            )
        }
    }
}
