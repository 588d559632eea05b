package app.core

/**
 * Tag-and-length output that ContentHolder (tag 14) writes groups and messages to. [wrapper] is the
 * holder linked back by ContentHolder's constructor.
 */
interface CodedOutput {
    var wrapper: ContentHolder?

    fun writeTag(fieldNumber: Int, wireType: Int)

    fun writeLength(length: Int)
}
