/*
 * Stores a cache entry in the given map under a string key. The entry is built from the payload,
 * its owner and a Kotlin Duration made from a millisecond count.
 */
package app.core;

import ads_mobile_sdk.CacheOwner;
import ads_mobile_sdk.CachePayload;
import ads_mobile_sdk.ClockHolder;

import java.util.LinkedHashMap;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class AdCacheHelper {
    public static void putAdEntry(LinkedHashMap map, String str, CacheOwner cacheOwner, CachePayload cachePayload, long durationMillis) {
        // A null key throws NullPointerException here, before the map is touched.
        str.getClass();
        Clock2 clock2 = ClockHolder.clock;
        map.put(str, new ads_mobile_sdk.ma(cachePayload, cacheOwner, DurationKt.toDuration(durationMillis, DurationUnit.MILLISECONDS)));
    }
}
