package app.core;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every callback has a default, so implementers override only what they need. Methods that return
 * Object give Unit.INSTANCE as their completed result. Void methods do nothing by default.
 */
public interface SessionListener {
    default void onAddItem(FullScreenContentError fullScreenContentError, Continuation continuation) {
    }

    default void onRelease(Continuation continuation) {
    }

    default Object onNext(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Unit onGetRoot(String str, String str2, Continuation continuation) {
        return Unit.INSTANCE;
    }

    default void onAction(String str, Continuation continuation) {
    }

    default Object onAdsAllMediaItemsChanged(PlaylistTimeline playlistTimeline, Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Unit getRootDefault() {
        return Unit.INSTANCE;
    }

    default Object onPause(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onPlay(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onPrepare(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onSeek(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default void onStop(Continuation continuation) {
    }

    default Object onSkip(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
