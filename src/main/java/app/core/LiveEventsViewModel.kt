package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the live_events route (sport and live events list).
 */
class LiveEventsViewModel(
    @JvmField val repository: SportsRepository,
    @JvmField val channelLogoRepository: PageMapLoader
) : ViewModel() {

    @JvmField
    val _uiState = MutableStateFlow(LiveEventsUiState())

    val uiState: StateFlow<LiveEventsUiState> = _uiState.asStateFlow()

    // Id and name of the last event the user opened, so the lists can bring focus back to it.
    @JvmField
    val _selectedTabId = MutableStateFlow<String?>(null)

    val selectedTabId: StateFlow<String?> = _selectedTabId.asStateFlow()

    @JvmField
    val _selectedTabTitle = MutableStateFlow<String?>(null)

    val selectedTabTitle: StateFlow<String?> = _selectedTabTitle.asStateFlow()

    var refreshJob: Job? = null

    // Time of the last D-pad or touch input in the lists; 0 before any input.
    var lastInteractionAt = 0L

    // The live events themselves are first loaded by runExpiryCheckLoop when the screen enters.
    init {
        viewModelScope.launch { loadCategories() }
    }

    /**
     * Keeps only named categories and drops the "24/7 Streams" one. A failed fetch leaves the
     * category tabs as they are.
     */
    suspend fun loadCategories() {
        val result = repository.fetchCategories()
        if (resultExceptionOrNull(result) != null) return
        @Suppress("UNCHECKED_CAST")
        val categories = (result as List<SportCategoryNode>)
            .filter { it.name.isNotBlank() && !it.name.equals("24/7 Streams", ignoreCase = true) }
        val state = _uiState.value
        _uiState.value = state.copy(
            tabs = listOf("Live Now", "Events") + categories.map { it.name },
            categoryTabs = categories
        )
    }

    /**
     * Shows the full loader only when no events are loaded yet; events already shown stay visible
     * while the fetch runs.
     */
    suspend fun loadLiveEvents() {
        _uiState.value = _uiState.value.copy(
            isLoading = _uiState.value.events.isEmpty(),
            error = null
        )
        try {
            val result = repository.fetchLiveEvents()
            val failure = resultExceptionOrNull(result)
            if (failure == null) {
                val events = (result as GetStreamsResponse).events
                    .filter { !it.category.equals("24/7 Streams", ignoreCase = true) }
                val liveEvents = events.filter { it.isLive } + events.filter { it.isUpcoming }.sortedBy { it.startsAt }
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    events = events,
                    liveEvents = liveEvents,
                    error = null,
                    lastUpdated = System.currentTimeMillis()
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = failure.message ?: "Failed to load live events"
                )
            }
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = e.message ?: "Failed to load live events"
            )
        }
    }

    /**
     * Starts a fetch of the live events unless one is already running.
     */
    fun refreshData() {
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch { loadLiveEvents() }
    }

    /**
     * Loads the streams of one category tab; a failed fetch leaves the category unloaded, so the
     * tab can ask again.
     */
    fun loadCategoryData(tab: SportCategoryNode) {
        viewModelScope.launch {
            val result = repository.fetchStreams(tab.id)
            if (resultExceptionOrNull(result) != null) return@launch
            val events = (result as GetStreamsResponse).events
            val state = _uiState.value
            _uiState.value = state.copy(categories = state.categories + (tab.id to events))
        }
    }

    fun selectTab(index: Int) {
        val state = _uiState.value
        _uiState.value = state.copy(selectedTabIndex = index)
        // Tabs from index 2 on are categories; each is fetched the first time it is selected.
        val categoryTab = state.categoryTabs.getOrNull(index - 2) ?: return
        if (state.categories[categoryTab.id] == null) {
            loadCategoryData(categoryTab)
        }
    }

    fun onEventSelected(event: LiveEvent) {
        _selectedTabId.value = event.id
        _selectedTabTitle.value = event.name
    }

    fun onUserInteraction() {
        lastInteractionAt = System.currentTimeMillis()
    }

    /**
     * Refreshes every 30 seconds until cancelled; a round is skipped when the user used the list
     * within the last 30 seconds, so the list does not change under the focus.
     */
    suspend fun runPollingLoop() {
        while (true) {
            delay(30000L)
            if (System.currentTimeMillis() - lastInteractionAt >= 30000L) {
                refreshData()
            }
        }
    }

    /**
     * Refreshes when the last successful load is older than two minutes; checked on entry and
     * then every 30 seconds until cancelled.
     */
    suspend fun runExpiryCheckLoop() {
        while (true) {
            if (System.currentTimeMillis() - _uiState.value.lastUpdated > 120000L) {
                refreshData()
            }
            delay(30000L)
        }
    }
}
