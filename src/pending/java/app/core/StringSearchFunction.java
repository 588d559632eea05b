/*
 * Two-argument function whose kind byte picks between two jobs. One forwards the list to
 * LayoutKt.rhX8YioBegr6AUv9Lo with a Composer and an Integer. The other searches text for the
 * earliest occurrence of any stored string. The search takes a CharSequence and a start index and
 * returns a Pair of the match index and the matched string's length, or null when nothing occurs.
 * A single stored string uses one indexOf call; otherwise each position from the start up to the
 * text length is tried in turn against every string.
 */
package app.core;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LayoutKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Pair;

public final class StringSearchFunction implements Function2 {
    public final byte kind;
    public final List values;

    public StringSearchFunction(List values, byte kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return LayoutKt.rhX8YioBegr6AUv9Lo(this.values, (Composer) first, (Integer) second);
            default:
                // Finds the earliest occurrence of any of the values from the start index on,
                // yielding (index, length of the matched value) or null.
                Pair match;
                CharSequence charSequence = (CharSequence) first;
                int intValue = ((Integer) second).intValue();
                Collection collection = this.values;
                // With exactly one value, the search reduces to one indexOf call on that element.
                if (collection.size() == 1) {
                    Iterable iterable = (Iterable) collection;
                    Object single;
                    if (iterable instanceof List) {
                        single = CollectionsKt.single((List) iterable);
                    } else {
                        Iterator iterator = iterable.iterator();
                        if (!iterator.hasNext()) {
                            ErrorHelper.raiseNoSuchElement("Collection is empty.");
                            return null;
                        }
                        single = iterator.next();
                        if (iterator.hasNext()) {
                            ArgumentHelper.raiseIllegalArgument("Collection has more than one element.");
                            return null;
                        }
                    }
                    String str = (String) single;
                    // The false argument keeps the match case-sensitive, and a negative result
                    // means not found.
                    int indexOf = StringsKt.indexOf(charSequence, str, intValue, false, 4);
                    match = indexOf >= 0 ? new Pair(Integer.valueOf(indexOf), str) : null;
                } else {
                    // A negative start index is clamped to 0 before scanning.
                    int index = intValue < 0 ? 0 : intValue;
                    // IntRange is inclusive, so the position equal to the text length is also
                    // tried, and only an empty value can match there. For text "ab" and start 0
                    // the positions are 0, 1 and 2.
                    IntProgression intRange = new IntRange(index, charSequence.length());
                    // Strings use String.regionMatches directly, while other CharSequences go
                    // through StringsKt.regionMatches with case sensitivity kept. Both branches
                    // otherwise run the same loop.
                    boolean isString = charSequence instanceof String;
                    int step = intRange.getStep();
                    int last = intRange.getLast();
                    search:
                    if (isString) {
                        if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                            while (true) {
                                Iterator it = collection.iterator();
                                // Values are tried in collection order, and the first that matches
                                // at this index wins, even if a longer value also matches there.
                                while (true) {
                                    if (it.hasNext()) {
                                        Object next = it.next();
                                        String candidate = (String) next;
                                        if (candidate.regionMatches(0, (String) charSequence, index, candidate.length())) {
                                            // second is reused to hold the matched value, or null
                                            // when none matches at this index.
                                            second = next;
                                            break;
                                        }
                                    } else {
                                        second = null;
                                        break;
                                    }
                                }
                                // The first index with any match ends the search through break
                                // search, so an earlier position beats earlier list order.
                                // Example: text "abcd", values ["cd", "bc"], start 0: position 0
                                // finds nothing, position 1 matches "bc", and the result is (1,
                                // 2).
                                String found = (String) second;
                                if (found != null) {
                                    match = new Pair(Integer.valueOf(index), found);
                                    break search;
                                } else if (index == last) {
                                    break;
                                } else {
                                    index += step;
                                }
                            }
                        }
                        // Reached only when every position was tried without a match, including
                        // when values is empty or the start lies past the text end.
                        match = null;
                    } else {
                        if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                            while (true) {
                                Iterator it = collection.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        Object next = it.next();
                                        String candidate = (String) next;
                                        if (StringsKt.regionMatches(candidate, 0, charSequence, index, candidate.length(), false)) {
                                            second = next;
                                            break;
                                        }
                                    } else {
                                        second = null;
                                        break;
                                    }
                                }
                                String found = (String) second;
                                if (found != null) {
                                    match = new Pair(Integer.valueOf(index), found);
                                    break search;
                                } else if (index == last) {
                                    break;
                                } else {
                                    index += step;
                                }
                            }
                        }
                        match = null;
                    }
                }
                if (match != null) {
                    // The matched string is replaced by its length, so callers receive (index,
                    // length).
                    return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return null;
        }
    }
}
