package app.core

/** A message whose encoded size a [WireSchema] can compute. */
interface SerializableMessage {
    fun serializedSize(schema: WireSchema): Int
}
