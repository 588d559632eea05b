package app.core

/**
 * Languages the "Model per language" list shows, one row per base language code: the codes
 * SttModel.ALIAS_MAP has a model for, in its order.
 */
object SttLanguages {
    @JvmField
    val items: List<String> = SttModel.ALIAS_MAP.keys.toList()
}
