package app.core

/**
 * VOD category endpoints on the VOD Retrofit. ContentRepository holds it but calls none: its
 * category calls go through LatestVodApi.
 */
interface VodCategoryApi
