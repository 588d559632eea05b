package shared

/** Preset lists; only [DEFAULT] is read (SignalCollector's last body). */
object PresetLists {
    @JvmField
    val DEFAULT: List<String> = emptyList()
}
