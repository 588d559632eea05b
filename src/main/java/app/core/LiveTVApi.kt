package app.core

/**
 * Live TV endpoints (main Retrofit). Only LiveTVRepository, which is absent, would call it.
 */
interface LiveTVApi
