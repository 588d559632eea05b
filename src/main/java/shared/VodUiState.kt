package shared

/**
 * Paged VOD list state (SignalCollector kind 25 loads the next page of [categoryId] into it).
 * [copyWith] is the masked copy: each set bit of mask keeps the field from state, bits 1, 2, 4 ...
 * 256 in field order.
 */
data class VodUiState(
    val isLoading: Boolean = false,
    val items: List<Any?> = emptyList(),
    val currentPage: Int = 0,
    val totalPages: Int = 0,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val hasMore: Boolean = false,
    val categoryId: Int = 0,
    val lastUpdatedAt: Long = 0L
) {
    companion object {
        @JvmStatic
        fun copyWith(
            state: VodUiState?,
            isLoading: Boolean,
            items: List<Any?>?,
            currentPage: Int,
            totalPages: Int,
            isLoadingMore: Boolean,
            error: String?,
            hasMore: Boolean,
            categoryId: Int,
            lastUpdatedAt: Long,
            mask: Int
        ): VodUiState {
            val s = state!!
            return VodUiState(
                if (mask and 1 != 0) s.isLoading else isLoading,
                if (mask and 2 != 0) s.items else items!!,
                if (mask and 4 != 0) s.currentPage else currentPage,
                if (mask and 8 != 0) s.totalPages else totalPages,
                if (mask and 16 != 0) s.isLoadingMore else isLoadingMore,
                if (mask and 32 != 0) s.error else error,
                if (mask and 64 != 0) s.hasMore else hasMore,
                if (mask and 128 != 0) s.categoryId else categoryId,
                if (mask and 256 != 0) s.lastUpdatedAt else lastUpdatedAt
            )
        }
    }
}
