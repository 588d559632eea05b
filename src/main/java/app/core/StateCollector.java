/*
 * Receives values from a Kotlin flow and writes each one into a single MutableState, where kind
 * decides how the value is cast or converted. Kinds 0 to 13 cast the emitted object to the
 * expected type (TextEvent, Boolean, String, Song or List) and store it directly. Kind 14 and
 * every other kind turn a list of Song into the set of their ids. emit calls no suspending code
 * and returns Unit in every branch.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.collections.CollectionsKt;

public final class StateCollector implements FlowCollector {
	// Selects which branch of emit runs.
	public final byte kind;
	public final MutableState state;

	public StateCollector(MutableState mutableState, byte b) {
		this.kind = b;
		this.state = mutableState;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation2) {
		byte b = this.kind;
		Unit unitValue = Unit.INSTANCE;
		MutableState state = this.state;
		// Each branch casts obj before it writes. An emission of the wrong type throws
		// ClassCastException and leaves the state unchanged.
		switch (b) {
			case 0:
				TextEvent textEvent = (TextEvent) obj;
				List list = LiveTVPlayerKt.playbackSpeeds;
				state.setValue(textEvent);
				return unitValue;
			case 1:
				state.setValue((Boolean) obj);
				return unitValue;
			case 2:
				state.setValue((Boolean) obj);
				return unitValue;
			case 3:
				state.setValue((String) obj);
				return unitValue;
			case 4:
				state.setValue((Boolean) obj);
				return unitValue;
			case 5:
				state.setValue((Song) obj);
				return unitValue;
			case 6:
				state.setValue((Boolean) obj);
				return unitValue;
			case 7:
				state.setValue((List) obj);
				return unitValue;
			case 8:
				state.setValue((String) obj);
				return unitValue;
			case 9:
				state.setValue((String) obj);
				return unitValue;
			case 10:
				state.setValue((Boolean) obj);
				return unitValue;
			case 11:
				state.setValue((Song) obj);
				return unitValue;
			case 12:
				state.setValue((Boolean) obj);
				return unitValue;
			case 13:
				state.setValue((Song) obj);
				return unitValue;
			case 14:
				List list2 = (List) obj;
				List list3 = list2;
				// The list is a collection, so its size is used as the initial capacity.
				ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
				Iterator it = list3.iterator();
				while (it.hasNext()) {
					arrayList.add(new Long(((Song) it.next()).getId()));
				}
				// Turning the ids into a set drops repeats. Songs with ids 5, 7, 5 store {5, 7},
				// and an empty list stores an empty set.
				state.setValue(CollectionsKt.toSet(arrayList));
				return unitValue;
			// Does the same conversion as kind 14. It handles every kind above 14 and any negative
			// kind.
			default:
				List list4 = (List) obj;
				List list5 = list4;
				ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list5, 10));
				Iterator it2 = list5.iterator();
				while (it2.hasNext()) {
					arrayList2.add(new Long(((Song) it2.next()).getId()));
				}
				state.setValue(CollectionsKt.toSet(arrayList2));
				return unitValue;
		}
	}
}
