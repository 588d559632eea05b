package app.core

/** A [ShadedInfoFactory] selected by kind: ContentHolder uses kind 1 as its empty factory and [generated] first in the chain. */
class SimpleShadedInfoFactory(@JvmField val kind: Byte) : ShadedInfoFactory {
    companion object {
        @JvmField
        val generated = SimpleShadedInfoFactory(0.toByte())
    }
}
