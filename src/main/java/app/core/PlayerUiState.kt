package app.core

/**
 * State of the notice view model (PlayerViewModel): the loaded notices, the notice shown in the
 * dialog and whether it is ready to show. Field order follows the Java callers (constructor
 * (false, emptyList, null, false, null) in PlayerViewModel, copy mask 19 in DispatchingFunction2).
 */
data class PlayerUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val items: List<NoticeState> = emptyList(),
    @JvmField val currentItem: NoticeState? = null,
    @JvmField val isReady: Boolean = false,
    @JvmField val error: String? = null,
)
