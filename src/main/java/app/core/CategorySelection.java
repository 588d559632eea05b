/*
 * Looks up one fixed category title in a list of navigation items and writes its position into a
 * shared selection state. The byte given at construction picks which title is sought, so one class
 * serves seven callbacks. invoke walks the list in order and counts items until the first exact
 * title match. It then stores that count, or -1 if the walk ends without a match, through
 * GridSelection.copyWith. The list and the state are held by reference and read at call time, so
 * changes made to them after construction are seen.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Moves the selection to the category whose title matches the given name, or -1 when absent.
public final class CategorySelection implements Function0 {
    /**
     * Picks the title: 0 Music, 1 Home, 2 Search, 3 TV, 4 Sport & Events, 5 VOD, and any other
     * value Radio.
     */
    public final /* synthetic */ byte $r8$classId;
    /**
     * Navigation items searched in iteration order; only their title field is read.
     */
    public final /* synthetic */ List f$0;
    /**
     * Holds a GridSelection; invoke sets a new value built by copyWith from the current one.
     */
    public final /* synthetic */ MutableState f$1;

    public /* synthetic */ CategorySelection(List list, MutableState mutableState, byte b) {
        this.$r8$classId = b;
        this.f$0 = list;
        this.f$1 = mutableState;
    }

    @Override
    public final Object invoke() {

        // The cases differ only in the title they compare against; the search and the state update
        // are the same in each.
        switch (this.$r8$classId) {
            case 0:
                List<NavigationItem> list = this.f$0;
                Iterator<NavigationItem> it = list.iterator();
                // The counter starts at zero and rises once per non-matching item, so on a match
                // it equals that item's position. Example: for titles Home, Music, TV, case 0
                // stops at Music with i = 1.
                int i = 0;
                while (true) {
                    if (it.hasNext()) {
                        // Intrinsics.areEqual is a null-safe equals, so an item with a null title
                        // just does not match; the match is exact and case-sensitive, and with
                        // duplicate titles the first one wins.
                        if (Intrinsics.areEqual(it.next().title, "Music")) {
                            break;
                        }
                        i++;
                    } else {
                        // Reached when the list runs out, including for an empty list, so a
                        // missing title yields -1 rather than the list size.
                        i = -1;
                        break;
                    }
                }
                MutableState state = this.f$1;
                // The current selection is read and the found index is passed with null, false and
                // 9 to copyWith; how the other fields carry over is decided inside copyWith.
                state.setValue(GridSelection.copyWith((GridSelection) state.getValue(), null, i, false, 9));
                return Unit.INSTANCE;
            case 1:
                List<NavigationItem> list2 = this.f$0;
                Iterator<NavigationItem> it2 = list2.iterator();
                int i2 = 0;
                while (true) {
                    if (it2.hasNext()) {
                        if (Intrinsics.areEqual(it2.next().title, "Home")) {
                            break;
                        }
                        i2++;
                    } else {
                        i2 = -1;
                        break;
                    }
                }
                MutableState state2 = this.f$1;
                state2.setValue(GridSelection.copyWith((GridSelection) state2.getValue(), null, i2, false, 9));
                return Unit.INSTANCE;
            case 2:
                List<NavigationItem> list3 = this.f$0;
                Iterator<NavigationItem> it3 = list3.iterator();
                int i3 = 0;
                while (true) {
                    if (it3.hasNext()) {
                        if (Intrinsics.areEqual(it3.next().title, "Search")) {
                            break;
                        }
                        i3++;
                    } else {
                        i3 = -1;
                        break;
                    }
                }
                MutableState state3 = this.f$1;
                state3.setValue(GridSelection.copyWith((GridSelection) state3.getValue(), null, i3, false, 9));
                return Unit.INSTANCE;
            case 3:
                List<NavigationItem> list4 = this.f$0;
                Iterator<NavigationItem> it4 = list4.iterator();
                int i4 = 0;
                while (true) {
                    if (it4.hasNext()) {
                        if (Intrinsics.areEqual(it4.next().title, "TV")) {
                            break;
                        }
                        i4++;
                    } else {
                        i4 = -1;
                        break;
                    }
                }
                MutableState state4 = this.f$1;
                state4.setValue(GridSelection.copyWith((GridSelection) state4.getValue(), null, i4, false, 9));
                return Unit.INSTANCE;
            case 4:
                List<NavigationItem> list5 = this.f$0;
                Iterator<NavigationItem> it5 = list5.iterator();
                int i5 = 0;
                while (true) {
                    if (it5.hasNext()) {
                        if (Intrinsics.areEqual(it5.next().title, "Sport & Events")) {
                            break;
                        }
                        i5++;
                    } else {
                        i5 = -1;
                        break;
                    }
                }
                MutableState state5 = this.f$1;
                state5.setValue(GridSelection.copyWith((GridSelection) state5.getValue(), null, i5, false, 9));
                return Unit.INSTANCE;
            case 5:
                List<NavigationItem> list6 = this.f$0;
                Iterator<NavigationItem> it6 = list6.iterator();
                int i6 = 0;
                while (true) {
                    if (it6.hasNext()) {
                        if (Intrinsics.areEqual(it6.next().title, "VOD")) {
                            break;
                        }
                        i6++;
                    } else {
                        i6 = -1;
                        break;
                    }
                }
                MutableState state6 = this.f$1;
                state6.setValue(GridSelection.copyWith((GridSelection) state6.getValue(), null, i6, false, 9));
                return Unit.INSTANCE;
            // Any classId outside 0 to 5 lands here and searches for Radio.
            default:
                List<NavigationItem> list7 = this.f$0;
                Iterator<NavigationItem> it7 = list7.iterator();
                int i7 = 0;
                while (true) {
                    if (it7.hasNext()) {
                        if (Intrinsics.areEqual(it7.next().title, "Radio")) {
                            break;
                        }
                        i7++;
                    } else {
                        i7 = -1;
                        break;
                    }
                }
                MutableState state7 = this.f$1;
                // The state change is the only effect; the caller gets Unit back whether or not
                // the title was found.
                state7.setValue(GridSelection.copyWith((GridSelection) state7.getValue(), null, i7, false, 9));
                return Unit.INSTANCE;
        }
    }
}
