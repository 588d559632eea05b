package shared

/** Handles one request (SignalCollector kind 11 calls [handle] with its captured request). */
fun interface RequestHandler {
    suspend fun handle(request: Any?)
}
