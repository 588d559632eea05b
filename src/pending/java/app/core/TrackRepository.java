package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation2 are suspending calls. The observe methods return without
 * suspending.
 */
public interface TrackRepository {
    Object exists(String str, Continuation<? super Boolean> continuation2);

    Object fetchTrack(String str, Continuation<? super Unit> continuation2);

    Object getAll(Continuation<? super List<RadioFavourite>> continuation2);

    Continuation4 observeAll();

    Continuation4 observeTrack(String str);

    Object save(RadioFavourite radioFavourite, Continuation<? super Unit> continuation2);
}
