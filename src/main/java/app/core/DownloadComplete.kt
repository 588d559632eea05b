package app.core

/** Download state of a speech model whose files are all present. */
object DownloadComplete : ComposeModifier

/** Download state of a speech model whose download or validation failed; [reason] is shown to the user. */
data class DownloadFailed(@JvmField val reason: String) : ComposeModifier
