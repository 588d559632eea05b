package app.core

// The section a screen shows; ListScrollTask scrolls its list to the chosen section.
enum class UiView { Main, ExternalApp, Stream, Search }
