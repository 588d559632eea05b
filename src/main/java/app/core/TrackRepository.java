/*
 * Suspend-style access to RadioFavouriteEntity records keyed by a string. exists, fetchTrack,
 * getAll and save take a Continuation, while observeAll and observeTrack return Flows.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TrackRepository {
    Object exists(String str, Continuation<? super Boolean> continuation2);

    Object fetchTrack(String str, Continuation<? super Unit> continuation2);

    Object getAll(Continuation<? super List<RadioFavouriteEntity>> continuation2);

    Flow observeAll();

    Flow observeTrack(String str);

    Object save(RadioFavouriteEntity radioFavourite, Continuation<? super Unit> continuation2);
}
