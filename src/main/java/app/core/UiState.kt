package app.core

// Screen state read by ListScrollTask: the section in view.
class UiState(val view: UiView)
