/*
 * Implements a one-argument callback whose behaviour is picked by a byte id fixed at construction,
 * with every branch acting on one shared Compose MutableState. Most ids cast the argument to
 * FocusState and pass it with the state to BorderModifiers.updateFocus. Other ids store a string,
 * set a Boolean flag, or treat the state as holding a MusicPlaybackService and edit its queue.
 * Every branch returns Unit, so callers get no data back. The argument's runtime type must match
 * what the chosen id expects, or its cast throws ClassCastException.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;
import kotlinx.coroutines.flow.MutableStateFlow;

import cv.tvplus.service.MusicPlaybackService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateActionHandler implements Function1 {
    /**
     * Selects the switch branch in invoke: ids 0 to 28 each have their own case, and any other
     * byte value, negative ones included, falls to the default focus branch.
     */
    public final byte handlerId;
    /**
     * What the state must hold depends on handlerId: a Boolean for ids 0 and 18, a String for 3
     * and 4, a possibly null MusicPlaybackService for 11, 15 and 17, and whatever updateFocus
     * works with for the focus ids.
     */
    public final MutableState state;

    public StateActionHandler(MutableState mutableState, byte handlerId) {
        this.handlerId = handlerId;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object result) {
        // Copies the fields into locals so that every branch reads the same id and state.
        byte handlerId = this.handlerId;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Object argument = result;
        switch (handlerId) {
            case 0:
                // The unboxing in the check below needs the state to hold a non-null Boolean, or
                // it throws NullPointerException.
                TextLayoutResult textLayoutResult = (TextLayoutResult) argument;
                // Remember once that the text did not fit
                if (!(Boolean) state.getValue() && textLayoutResult.getHasVisualOverflow()) {
                    // The flag moves only from false to true here, so a later layout that fits
                    // does not clear it, and a flag that is already true is not written again.
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                FocusState focusState = (FocusState) argument;
                // Each focus id forwards the same way, so how the state changes on focus is
                // decided entirely inside BorderModifiers.updateFocus.
                BorderModifiers.updateFocus(focusState, state);
                return unit;
            case 2:
                FocusState focusState2 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState2, state);
                return unit;
            case 3:
                String text = (String) argument;
                // Stores the string as given, replacing the previous value; id 4 does the same.
                state.setValue(text);
                return unit;
            case 4:
                String selection = (String) argument;
                state.setValue(selection);
                return unit;
            case 5:
                FocusState focusState3 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState3, state);
                return unit;
            case 6:
                FocusState focusState4 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState4, state);
                return unit;
            case 7:
                FocusState focusState5 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState5, state);
                return unit;
            case 8:
                FocusState focusState6 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState6, state);
                return unit;
            case 9:
                FocusState focusState7 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState7, state);
                return unit;
            case 10:
                FocusState focusState8 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState8, state);
                return unit;
            case 11:
                Song song = (Song) argument;
                // A null service means there is no queue to edit, so the branch does nothing but
                // return Unit.
                MusicPlaybackService service = (MusicPlaybackService) state.getValue();
                if (service != null) {
                    MutableStateFlow queue = service.queueState;
                    Object current = queue.getValue();
                    // current is kept as the expected value for the compareAndSet below; the copy
                    // is edited, so the flow's own list is never changed in place, and if another
                    // writer replaces the queue in between, the swap is refused and this removal
                    // is not applied.
                    ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((Collection) current);
                    // Removes every entry that the DispatchFunction4 predicate, built from the
                    // song with selector 7, accepts; what counts as a match is decided inside that
                    // predicate.
                    CollectionsKt.removeAll((List) mutableList, (Function1) new DispatchFunction4(song, (byte) 7));
                    // The rebuilt queue is published with compareAndSet(current, ...). The swap
                    // happens only when the queue's current value matches that expected argument.
                    queue.compareAndSet(current, mutableList);
                    song.getTitle();
                    mutableList.size();
                }
                return unit;
            case 12:
                FocusState focusState9 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState9, state);
                return unit;
            case 13:
                FocusState focusState10 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState10, state);
                return unit;
            case 14:
                FocusState focusState11 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState11, state);
                return unit;
            case 15:
                Song song2 = (Song) argument;
                MusicPlaybackService service2 = (MusicPlaybackService) state.getValue();
                if (service2 != null) {
                    // Swap the song with the same id for the given one
                    Iterable currentPlaylist = (Iterable) service2.getQueue();
                    // Presizes the list to the queue's size when the queue is a Collection,
                    // otherwise to 10.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentPlaylist, 10));
                    for (Song item : (Iterable<Song>) currentPlaylist) {
                        // Keeps the queue order and replaces each entry whose id equals the given
                        // song's; for example, ids [4, 9, 4] with song id 4 give [song, 9, song],
                        // and with no match the contents are unchanged.
                        if (item.getId() == song2.getId()) {
                            item = song2;
                        }
                        arrayList.add(item);
                    }
                    // The rebuilt list goes to the service together with the song, and only then
                    // is that song set as current.
                    service2.updatePlaylist(arrayList, song2);
                    service2.setCurrentSong(song2);
                }
                return unit;
            case 16:
                FocusState focusState12 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState12, state);
                return unit;
            case 17:
                // Runs the same id-based replacement as id 15, but ends with playSong(song, 0L,
                // false, false) instead of setCurrentSong.
                Song song3 = (Song) argument;
                MusicPlaybackService service3 = (MusicPlaybackService) state.getValue();
                if (service3 != null) {
                    Iterable currentPlaylist2 = (Iterable) service3.getQueue();
                    ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentPlaylist2, 10));
                    for (Song item2 : (Iterable<Song>) currentPlaylist2) {
                        if (item2.getId() == song3.getId()) {
                            item2 = song3;
                        }
                        arrayList2.add(item2);
                    }
                    service3.updatePlaylist(arrayList2, song3);
                    service3.playSong(song3, 0L, false, false);
                }
                return unit;
            case 18:
                Offset offset = (Offset) argument;
                // Only the argument's type is checked; any offset sets the flag to true, and this
                // branch never sets it back to false.
                state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                FocusState focusState13 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState13, state);
                return unit;
            case 20:
                FocusState focusState14 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState14, state);
                return unit;
            case 21:
                FocusState focusState15 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState15, state);
                return unit;
            case 22:
                FocusState focusState16 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState16, state);
                return unit;
            case 23:
                FocusState focusState17 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState17, state);
                return unit;
            case 24:
                FocusState focusState18 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState18, state);
                return unit;
            case 25:
                FocusState focusState19 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState19, state);
                return unit;
            case 26:
                FocusState focusState20 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState20, state);
                return unit;
            case 27:
                FocusState focusState21 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState21, state);
                return unit;
            case 28:
                FocusState focusState22 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState22, state);
                return unit;
            default:
                // Any id without a case of its own is handled here as a focus change.
                FocusState focusState23 = (FocusState) argument;
                BorderModifiers.updateFocus(focusState23, state);
                return unit;
        }
    }
}
