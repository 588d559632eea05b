/*
 * Takes each list a flow delivers and writes it into one of four state flows on the owning view
 * model, choosing the target by the mode byte fixed at construction. Mode 0 stores the list as a
 * set and mode 1 stores it unchanged. Mode 2 and every other value split timestamped entries into
 * labelled recency buckets measured from local midnight. Each call finishes synchronously and
 * returns Unit, so the continuation is never used to suspend. Each emission replaces the previous
 * value of its flow outright.
 */
package app.core;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DateGroupEmitter implements FlowCollector {
    /**
     * Selects the branch in emit; 0, 1 and 2 have their own cases and any other value falls to the
     * default.
     */
    public final byte mode;
    public final HomeViewModel2 owner;

    public DateGroupEmitter(HomeViewModel2 homeViewModel2, byte b) {
        this.mode = b;
        this.owner = homeViewModel2;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        byte b = this.mode;
        // Starts as an empty list, so an empty input in either grouping branch publishes an empty
        // result instead of keeping the old value.
        Object obj2 = CollectionsKt.emptyList();
        Unit unitValue = Unit.INSTANCE;
        HomeViewModel2 homeViewModel2 = this.owner;
        switch (b) {
            case 0:
                List list = (List) obj;
                MutableStateFlow mutableStateFlow = homeViewModel2._bookmarkState;
                // Converting to a set collapses entries that are equal under equals into one
                // element.
                Set set = CollectionsKt.toSet((Iterable) list);
                // getClass() throws NullPointerException if the flow field is null, so the failure
                // comes before setValue.
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(set);
                return unitValue;
            case 1:
                List list2 = (List) obj;
                homeViewModel2._latestVodState.setValue(list2);
                return unitValue;
            case 2:
                List list3 = (List) obj;
                MutableStateFlow mutableStateFlow2 = homeViewModel2._suggestionVodMovies;
                if (!list3.isEmpty()) {
                    // Cloning the default Calendar gives a private copy in the device's time zone
                    // that can be moved without affecting any other holder.
                    Object clone = Calendar.getInstance().clone();
                    clone.getClass();
                    Calendar calendar = (Calendar) clone;
                    // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so zeroing
                    // them moves this calendar to local midnight at the start of today.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    Object clone2 = calendar.clone();
                    clone2.getClass();
                    Calendar calendar2 = (Calendar) clone2;
                    // Field 6 is DAY_OF_YEAR; going back one day gives midnight at the start of
                    // yesterday, and add rolls correctly across month and year ends.
                    calendar2.add(6, -1);
                    Object clone3 = calendar.clone();
                    clone3.getClass();
                    Calendar calendar3 = (Calendar) clone3;
                    // Six days back makes today plus the previous six days a seven-day window; the
                    // 29 days below likewise give a thirty-day window.
                    calendar3.add(6, -6);
                    Object clone4 = calendar.clone();
                    clone4.getClass();
                    Calendar calendar4 = (Calendar) clone4;
                    calendar4.add(6, -29);
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    ArrayList arrayList5 = new ArrayList();
                    // Each entry goes into the first bucket whose lower bound it meets, testing
                    // the newest bound first, so the buckets never overlap. For example, an entry
                    // stamped at noon three days ago is below both today's and yesterday's
                    // midnight but at or above calendar3, so it lands in Past 7 Days. Timestamps
                    // later than now still count as Today, and input order is kept within each
                    // bucket.
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        BookmarkEntity watchedItem = (BookmarkEntity) next;
                        if (watchedItem.getCreatedAt() >= calendar.getTimeInMillis()) {
                            arrayList.add(next);
                        } else if (watchedItem.getCreatedAt() >= calendar2.getTimeInMillis()) {
                            arrayList2.add(next);
                        } else if (watchedItem.getCreatedAt() >= calendar3.getTimeInMillis()) {
                            arrayList3.add(next);
                        } else if (watchedItem.getCreatedAt() >= calendar4.getTimeInMillis()) {
                            arrayList4.add(next);
                        } else {
                            arrayList5.add(next);
                        }
                    }
                    // Only non-empty buckets are added, always from newest to oldest, so a
                    // non-empty input yields between one and five label-and-entries pairs.
                    obj2 = new ArrayList();
                    if (!arrayList.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Today", arrayList));
                    }
                    if (!arrayList2.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Yesterday", arrayList2));
                    }
                    if (!arrayList3.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Past 7 Days", arrayList3));
                    }
                    if (!arrayList4.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Past 30 Days", arrayList4));
                    }
                    if (!arrayList5.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Long Time Ago", arrayList5));
                    }
                }
                mutableStateFlow2.getClass();
                // The grouped list is fully built before this single write, so a collector sees
                // either the empty list or the complete grouping.
                mutableStateFlow2.setValue(obj2);
                return unitValue;
            default:
                List list4 = (List) obj;
                MutableStateFlow mutableStateFlow3 = homeViewModel2._suggestionVodSeries;
                // Same day-bucket grouping as mode 2, using WatchHistoryEntity timestamps, and the
                // result goes to _suggestionVodSeries.
                if (!list4.isEmpty()) {
                    Object clone5 = Calendar.getInstance().clone();
                    clone5.getClass();
                    Calendar calendar5 = (Calendar) clone5;
                    calendar5.set(11, 0);
                    calendar5.set(12, 0);
                    calendar5.set(13, 0);
                    calendar5.set(14, 0);
                    Object clone6 = calendar5.clone();
                    clone6.getClass();
                    Calendar calendar6 = (Calendar) clone6;
                    calendar6.add(6, -1);
                    Object clone7 = calendar5.clone();
                    clone7.getClass();
                    Calendar calendar7 = (Calendar) clone7;
                    calendar7.add(6, -6);
                    Object clone8 = calendar5.clone();
                    clone8.getClass();
                    Calendar calendar8 = (Calendar) clone8;
                    calendar8.add(6, -29);
                    ArrayList arrayList6 = new ArrayList();
                    ArrayList arrayList7 = new ArrayList();
                    ArrayList arrayList8 = new ArrayList();
                    ArrayList arrayList9 = new ArrayList();
                    ArrayList arrayList10 = new ArrayList();
                    Iterator it2 = list4.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        WatchHistoryEntity watchHistoryEntity = (WatchHistoryEntity) next2;
                        // Bucket tests here read getWatchedAt against the same four midnights
                        // built just above.
                        if (watchHistoryEntity.getWatchedAt() >= calendar5.getTimeInMillis()) {
                            arrayList6.add(next2);
                        } else if (watchHistoryEntity.getWatchedAt() >= calendar6.getTimeInMillis()) {
                            arrayList7.add(next2);
                        } else if (watchHistoryEntity.getWatchedAt() >= calendar7.getTimeInMillis()) {
                            arrayList8.add(next2);
                        } else if (watchHistoryEntity.getWatchedAt() >= calendar8.getTimeInMillis()) {
                            arrayList9.add(next2);
                        } else {
                            arrayList10.add(next2);
                        }
                    }
                    obj2 = new ArrayList();
                    if (!arrayList6.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Today", arrayList6));
                    }
                    if (!arrayList7.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Yesterday", arrayList7));
                    }
                    if (!arrayList8.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Past 7 Days", arrayList8));
                    }
                    if (!arrayList9.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Past 30 Days", arrayList9));
                    }
                    if (!arrayList10.isEmpty()) {
                        ((ArrayList) obj2).add(new Pair("Long Time Ago", arrayList10));
                    }
                }
                // As in mode 2, the flow is null-checked and then overwritten in one step, and an
                // empty input list sets it to an empty list.
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(obj2);
                return unitValue;
        }
    }
}
