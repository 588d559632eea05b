package app.core

/**
 * One row of the online subtitle search panel (SubtitleSearchDialogKt.OnlineSubtitleRow): the
 * title, an optional second line, an optional count shown when above zero, and the rating text
 * shown with a down arrow. Written from the row's uses (the class is in no file of the first
 * commit); liveTVPlayer builds the rows from the search's results with [subtitleListItem].
 */
data class SubtitleListItem(
    val title: String,
    val subtitle: String?,
    val count: Int?,
    val rating: String
)

/** The row of a search result: its release, its language, its votes and its download count (by the arrow). */
fun subtitleListItem(item: SubtitleItem): SubtitleListItem {
    val attributes = item.attributes
    return SubtitleListItem(attributes.release ?: item.id, attributes.language, attributes.votes, attributes.downloadCount.toString())
}
