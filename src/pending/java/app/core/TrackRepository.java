package app.core;

import java.util.List;

/**
 * Methods taking a Continuation2 are suspending calls. The observe methods return without
 * suspending.
 */
public interface TrackRepository {
    Object exists(String str, Continuation2<? super Boolean> continuation2);

    Object fetchTrack(String str, Continuation2<? super UnitValue> continuation2);

    Object getAll(Continuation2<? super List<RadioFavourite>> continuation2);

    Continuation4 observeAll();

    Continuation4 observeTrack(String str);

    Object save(RadioFavourite radioFavourite, Continuation2<? super UnitValue> continuation2);
}
