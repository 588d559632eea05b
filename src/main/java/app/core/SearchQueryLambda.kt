/*
 * Defers the refreshToken call with the query string until load runs.
 */
package app.core

class SearchQueryLambda(
    val repository: TokenAuthenticator,
    val query: String,
) {
    suspend fun load(): Any? = repository.refreshToken(query)
}
