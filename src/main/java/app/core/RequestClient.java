/*
 * Declares an asynchronous fetching client whose methods mostly return Object and take a Kotlin
 * Continuation, the shape suspend functions have when called from Java. Two static helpers fill in
 * default arguments before delegating to the full methods.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract interface RequestClient
{

    // Fills in default arguments; set bits in mask mark the omitted ones.
    static Object fetchWithOptionsDefault(RequestClient client, ads_mobile_sdk.y11 adrequest, kotlin.time.Duration dispatcherholder2, ContinuationImpl basecontinuation, int mask)
    {
        // The map is always null. Bit 2 nulls the duration, bit 8 makes the first flag false
        // (otherwise true), and bit 0x10 makes the second flag true. For example, mask 0x0A gives
        // a null duration, a false first flag and a false second flag.
        return client.fetchWithOptions(adrequest, (mask & 2) != 0 ? null : dispatcherholder2, null, (mask & 8) == 0, (mask & 0x10) != 0, basecontinuation);
    }

    // Fills in default arguments; set bits in mask mark the omitted ones.
    static Object fetchUrlOptionsDefault(RequestClient client, URL url, Map map, ContinuationImpl basecontinuation, int mask) throws MalformedURLException
    {
        // Bit 4 nulls the map and bit 0x10 sets the flag; other bits are ignored. For example,
        // mask 0x14 gives a null map with flag true, while mask 0 passes the map with flag false.
        return client.fetchUrlOptions(url, (mask & 4) != 0 ? null : map, (mask & 0x10) != 0, basecontinuation);
    }

    public abstract Object fetchByConfig(ads_mobile_sdk.ef1 configrequest);

    public abstract Object fetchNamed(String s, Map map, Continuation continuation2);

    public abstract Object fetchRequest(ads_mobile_sdk.y11 adrequest, kotlin.time.Duration dispatcherholder2, ads_mobile_sdk.x22 requestparams);

    public abstract Object fetchTimed(int i, long l, ads_mobile_sdk.l5 timedrequest);

    public abstract Object fetchUrl(URL url, Continuation continuation2);

    public abstract Object fetchUrlOptions(URL url, Map map, boolean flag, ContinuationImpl basecontinuation) throws MalformedURLException;

    public abstract Object fetchUrlWithParams(URL url, ads_mobile_sdk.bn0 urlparams, Continuation continuation2) throws MalformedURLException;

    public abstract Object fetchWithOptions(ads_mobile_sdk.y11 adrequest, kotlin.time.Duration dispatcherholder2, Map map, boolean flag, boolean flag1, ContinuationImpl basecontinuation);

    public abstract void handleEvent(ads_mobile_sdk.hs event);

    public abstract void handleSignal(ads_mobile_sdk.w81 signal);

}
