package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search that SearchScreen.onSearchTextChanged launches: loads the results for [query] into
 * the screen (SearchScreen.loadSearchSections in StartupTaskRunner.kt). [searchOnline] is false
 * while typing and true on submit (SearchQueryCallback).
 */
class Intrinsics5(
    private val searchOnline: Boolean,
    private val screen: SearchScreen,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {

    constructor(searchOnline: Boolean, screen: SearchScreen, query: String, completion: Continuation<*>?) :
        this(searchOnline, screen, query)

    override suspend fun invoke(scope: CoroutineScope) {
        screen.loadSearchSections(searchOnline, query)
    }
}
