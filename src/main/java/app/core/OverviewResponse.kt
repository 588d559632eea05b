package app.core

/**
 * Body type of StreamService's Overview call. No caller reads a field of it yet.
 */
class OverviewResponse
