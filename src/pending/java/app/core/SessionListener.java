package app.core;

/**
 * Every callback has a default, so implementers override only what they need. Methods that return
 * Object give UnitValue.INSTANCE as their completed result. Void methods do nothing by default.
 */
public interface SessionListener {
    default void onAddItem(FullScreenContentError fullScreenContentError, Continuation2 continuation) {
    }

    default void onRelease(Continuation2 continuation) {
    }

    default Object onNext(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default UnitValue onGetRoot(String str, String str2, Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default void onAction(String str, Continuation2 continuation) {
    }

    default Object onAdsAllMediaItemsChanged(PlaylistTimeline playlistTimeline, Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default UnitValue getRootDefault() {
        return UnitValue.INSTANCE;
    }

    default Object onPause(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onPlay(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onPrepare(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onSeek(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default void onStop(Continuation2 continuation) {
    }

    default Object onSkip(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }
}
