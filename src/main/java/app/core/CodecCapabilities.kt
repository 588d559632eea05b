package app.core

/**
 * One row of the supported-formats screen (CodecSupport): a format [name], an optional [note]
 * shown beside it, and whether the device [supported] it.
 */
data class CapabilityEntry(
    val name: String,
    val note: String?,
    val supported: Boolean,
)

/**
 * The probe result of CodecSupport.probeCapabilities, one list per section of the
 * supported-formats screen, in the order CodecSupport builds them.
 */
data class CodecCapabilities(
    val streaming: List<CapabilityEntry>,
    val container: List<CapabilityEntry>,
    val videoDecoders: List<CapabilityEntry>,
    val audioDecoders: List<CapabilityEntry>,
    val audioRendering: List<CapabilityEntry>,
    val imageDecoders: List<CapabilityEntry>,
    val features: List<CapabilityEntry>,
    val drm: List<CapabilityEntry>,
    val subtitles: List<CapabilityEntry>,
)
