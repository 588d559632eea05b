package app.core;

/**
 * Load state of the live TV screen while a source is loading; IDLE is the state before the first
 * load. LiveTVScreen shows a progress indicator for it.
 */
public final class LoadingState extends AbstractMarkerBase {
    public static final LoadingState IDLE = new LoadingState();
}
