package app.core

/** Writes a message body to a writer (ContentHolder.writeGroup / writeMessage). */
interface WireSchema {
    fun writeTo(message: SerializableMessage, writer: ContentHolder?)
}
