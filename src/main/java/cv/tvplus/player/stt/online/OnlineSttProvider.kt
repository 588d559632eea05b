package cv.tvplus.player.stt.online

import java.util.UUID

/**
 * A configured online STT endpoint + credentials. [id] defaults to a random UUID;
 * [language] is optional and may be null.
 */
data class OnlineSttProvider(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val type: OnlineSttType = OnlineSttType.DEFAULT,
    val endpoint: String = "",
    val apiKey: String = "",
    val model: String = "",
    val language: String? = null,
    val enabled: Boolean = true,
)
