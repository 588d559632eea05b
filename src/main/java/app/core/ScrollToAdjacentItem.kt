package app.core

import androidx.compose.foundation.lazy.LazyListState

/**
 * 将列表滚动到当前项目的前一个位置
 * 
 * 该函数会在过滤后的列表中查找当前项目，
 * 然后将LazyListState滚动到它的前一个位置
 * 
 * @param filteredList 过滤后的列表
 * @param list 原始列表
 * @param currentIndex 当前项目的索引
 * @param listState 用于控制滚动的LazyListState
 */
suspend fun scrollToPreviousItem(
    filteredList: List<ItemBase>, // 过滤后的列表
    list: List<ItemBase>, // 原始列表
    currentIndex: Int, // 当前项索引
    listState: LazyListState // 列表状态对象
) {
    // 在过滤后的列表中查找当前项目的索引（通过比较包装的item定位）
    val currentFilteredIndex = filteredList.indexOfFirst { item ->
        item is ItemWrapper && (item.item == (list[currentIndex] as ItemWrapper).item)
    }
    // -1 means no ItemWrapper in filteredList matches list[currentIndex], and then nothing
    // scrolls. The cast of list[currentIndex] runs only for ItemWrapper entries. Index 0 stays at
    // 0, and index 3 scrolls to 2.
    if (currentFilteredIndex >= 0) {
        // 计算上一个索引，不能小于0
        val prevIndex = maxOf(0, currentFilteredIndex - 1)
        // 滚动到上一个项目位置
        listState.animateScrollToItem(prevIndex)
    }
}

/**
 * 将列表滚动到当前项目的下一个位置
 * 
 * 该函数会在过滤后的列表中查找当前项目，
 * 然后将LazyListState滚动到它的下一个位置
 * 
 * @param filteredList 过滤后的列表
 * @param list 原始列表
 * @param currentIndex 当前项目的索引
 * @param listState 用于控制滚动的LazyListState
 */
suspend fun scrollToNextItem(
    filteredList: List<ItemBase>, // 过滤后的列表
    list: List<ItemBase>, // 原始列表
    currentIndex: Int, // 当前项索引
    listState: LazyListState // 列表状态对象
) {
    // 在过滤后的列表中查找当前项目的索引（通过比较包装的item定位）
    val currentFilteredIndex = filteredList.indexOfFirst { item ->
        item is ItemWrapper && (item.item == (list[currentIndex] as ItemWrapper).item)
    }
    // With 5 filtered items, index 4 stays at 4 and index 2 scrolls to 3.
    if (currentFilteredIndex >= 0) {
        // 计算下一个索引，不能超过列表大小
        val nextIndex = minOf(filteredList.size - 1, currentFilteredIndex + 1)
        // 滚动到下一个项目位置
        listState.animateScrollToItem(nextIndex)
    }
}
