/*
 * Holds two static tables shared by the whole process. ENTRIES is an immutable map of exactly 36
 * entries, with integer keys 1 through 36, each paired with its own zero-length byte array. CACHE
 * is a ConcurrentHashMap that starts empty, so any thread may read or write it without outside
 * locking.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypeTable {
    public static final Map ENTRIES;

    public static final ConcurrentHashMap CACHE;

    static {
        // Kotlin's mapOf keeps the keys in insertion order, and the map it returns cannot be
        // changed.
        ENTRIES = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(1, new byte[0]), new kotlin.Pair(2, new byte[0]), new kotlin.Pair(3, new byte[0]), new kotlin.Pair(4, new byte[0]), new kotlin.Pair(5, new byte[0]), new kotlin.Pair(6, new byte[0]), new kotlin.Pair(7, new byte[0]), new kotlin.Pair(8, new byte[0]), new kotlin.Pair(9, new byte[0]), new kotlin.Pair(10, new byte[0]), new kotlin.Pair(11, new byte[0]), new kotlin.Pair(12, new byte[0]), new kotlin.Pair(13, new byte[0]), new kotlin.Pair(14, new byte[0]), new kotlin.Pair(15, new byte[0]), new kotlin.Pair(16, new byte[0]), new kotlin.Pair(17, new byte[0]), new kotlin.Pair(18, new byte[0]), new kotlin.Pair(19, new byte[0]), new kotlin.Pair(20, new byte[0]), new kotlin.Pair(21, new byte[0]), new kotlin.Pair(22, new byte[0]), new kotlin.Pair(23, new byte[0]), new kotlin.Pair(24, new byte[0]), new kotlin.Pair(25, new byte[0]), new kotlin.Pair(26, new byte[0]), new kotlin.Pair(27, new byte[0]), new kotlin.Pair(28, new byte[0]), new kotlin.Pair(29, new byte[0]), new kotlin.Pair(30, new byte[0]), new kotlin.Pair(31, new byte[0]), new kotlin.Pair(32, new byte[0]), new kotlin.Pair(33, new byte[0]), new kotlin.Pair(34, new byte[0]), new kotlin.Pair(35, new byte[0]), new kotlin.Pair(36, new byte[0])});
        CACHE = new ConcurrentHashMap<>();
    }
}
