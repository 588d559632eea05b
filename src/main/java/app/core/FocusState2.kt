package app.core

/**
 * Which part of the VOD category screen holds focus ([type]) and the item [index] within it.
 */
data class FocusState2(
    @JvmField val type: NavItem,
    @JvmField val index: Int,
)
