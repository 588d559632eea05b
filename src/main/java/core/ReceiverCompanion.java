package core;

/**
 * Companion of cv.tvplus.receiver.BootReceiver. It holds no members: BootReceiver keeps its own
 * TAG and only creates this object.
 */
public final class ReceiverCompanion {
}
