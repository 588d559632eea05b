/*
 * Holds, as static constants set once when the class loads, the class object for
 * java.io.FileOutputStream and the raw offset of its channel field, read through protobuf's
 * UnsafeUtil memory accessor; any failed step leaves the offset at -1.
 */
package app.core;

public abstract class ChannelOffsets {
    public static final long channelFieldOffset;

    public static final ThreadLocal localState = new ThreadLocal();
    public static final Class fileOutputStreamClass;

    // Resolves the offset of FileOutputStream.channel, or -1 when it cannot be read.
    static {
        // Starting at -1 lets each failure path fall through to the same result: a missing class,
        // unsafe array operations being unavailable, or any Throwable.
        long vl = -1L;
        Class fileOutputStreamKlass = null;
        try {
            fileOutputStreamKlass = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException localClassNotFoundException) {
        }
        fileOutputStreamClass = fileOutputStreamKlass;
        if (fileOutputStreamClass != null) {
            try {
                if (com.google.protobuf.UnsafeUtil.HAS_UNSAFE_ARRAY_OPERATIONS) {
                    java.lang.reflect.Field channelField = fileOutputStreamClass.getDeclaredField("channel");

                    vl = com.google.protobuf.UnsafeUtil.MEMORY_ACCESSOR.unsafe.objectFieldOffset(channelField);
                }
            } catch (Throwable localThrowable) {
            }
        }
        // Assigned once, after both try blocks, because a static final field must be set exactly
        // once on every path.
        channelFieldOffset = vl;
    }
}
