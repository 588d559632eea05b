package app.core

/** An [InfoFactory] selected by kind: ContentHolder uses kind 1 as its empty factory and [generated] first in the chain. */
class SimpleInfoFactory(@JvmField val kind: Byte) : InfoFactory {
    companion object {
        @JvmField
        val generated = SimpleInfoFactory(0.toByte())
    }
}
