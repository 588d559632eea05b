package app.core

/**
 * Loading state read by CountdownEffect: whether loading still runs, and its error message if any.
 */
class AlbumsState(val isLoading: Boolean, val errorMessage: String?)
