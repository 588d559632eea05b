package app.core

/** Argument of ClickHandler2 kind 2 (CategoryScreen): what the pushed MusicBrowseScreen lists. */
class BrowseArgs(@JvmField val playbackController: Marker16)
