package app.core

/**
 * One row of the online subtitle search panel (SubtitleSearchDialogKt.OnlineSubtitleRow): the
 * title, an optional second line, an optional count shown when above zero, and the rating text
 * shown with a down arrow. Written from the row's uses (the class is in no file of the first
 * commit); nothing in the tree builds it yet.
 */
data class SubtitleListItem(
    val title: String,
    val subtitle: String?,
    val count: Int?,
    val rating: String
)
