package app.core

/**
 * Body type of StreamService's Lookup call. No caller reads a field of it yet.
 */
class LookupResponse
