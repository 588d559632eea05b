package app.core

/**
 * Told the outcome of an ads SDK start by [AdShower]: success, and the error message on failure.
 */
fun interface ResultListener {
    fun invoke(success: Boolean, message: String?)
}
