package app.core

/**
 * Graphics capability of the login report ([LoginCapabilities.graphics]): the OpenGL ES version,
 * e.g. "ES 3.2", or "Unknown".
 */
data class GpuInfo(
    val glVersion: String
)
