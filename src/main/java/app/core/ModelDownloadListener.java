package app.core;

/**
 * Listener role of ModelBridgeAdapter (ML Kit model download). No project file calls a member
 * through it; DefaultHolder loads its class.
 */
public interface ModelDownloadListener {
}
