package app.core;

import java.util.LinkedHashMap;

public final class AdCacheHelper {
    public static void putAdEntry(LinkedHashMap map, String str, CacheOwner cacheOwner, CachePayload cachePayload, long durationMillis) {
        // Throws NullPointerException on a null key before anything is stored.
        str.getClass();
        Clock2 clock2 = ClockHolder.clock;
        map.put(str, new ads_mobile_sdk.ma(cachePayload, cacheOwner, CompositeEncoderImpl.toDuration(durationMillis, TimeUnitKind.MILLISECONDS)));
    }
}
