/*
 * Adds client network details to each outgoing OkHttp request as extra headers. intercept blocks
 * in runBlocking on a GeoLookupCoroutine built with this interceptor, then copies the resulting
 * CombinedCloudflareInfo's IPv4 and IPv6 aliases, ASN, colo alias and location into headers before
 * sending the rebuilt request down the chain. When the lookup yields null, hasAnyInfo() is false,
 * or any Exception is thrown inside the block, the original request goes out unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class ClientIpHeaderInterceptor implements Interceptor {
    public final PlaylistCache geoResolver;

    public ClientIpHeaderInterceptor(PlaylistCache playlistCache) {
        playlistCache.getClass();
        this.geoResolver = playlistCache;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        chain.getClass();
        Request request = chain.request();
        try {
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            GeoLookupCoroutine geoLookupCoroutine = new GeoLookupCoroutine(this, null);
            // runBlocking holds the OkHttp calling thread until the coroutine finishes, so each
            // request waits for the full lookup.
            CombinedCloudflareInfo cloudflareInfo = (CombinedCloudflareInfo) BuildersKt.runBlocking(emptyContext, geoLookupCoroutine);
            if (cloudflareInfo == null || !cloudflareInfo.hasAnyInfo()) {
                Objects.toString(request.url());
                return chain.proceed(request);
            }
            Request.Builder newBuilder = request.newBuilder();
            // The IPv4 and IPv6 headers read their own per-family infos, while ASN, CDN and
            // location all come from the preferred info, which may be null.
            CloudflareInfo preferredInfo = cloudflareInfo.getPreferredInfo();
            CloudflareInfo ipv4InfoValue = cloudflareInfo.getIpv4Info();
            String ipAlias = ipv4InfoValue != null ? ipv4InfoValue.getIpAlias() : null;
            if (ipAlias != null) {
                // addHeader appends, so a same-named header already on the request stays alongside
                // this one.
                newBuilder.addHeader("X-CV-Connecting-Client-IPv4", ipAlias);
            }
            CloudflareInfo ipv6Info = cloudflareInfo.getIpv6Info();
            String ipAlias2 = ipv6Info != null ? ipv6Info.getIpAlias() : null;
            if (ipAlias2 != null) {
                newBuilder.addHeader("X-CV-Connecting-Client-IPv6", ipAlias2);
            }
            Number asn = preferredInfo != null ? preferredInfo.getAsn() : null;
            if (asn != null) {
                // The number gets an AS prefix, so an ASN of 64512 is sent as AS64512.
                newBuilder.addHeader("X-CV-Connecting-Client-ASN", "AS" + asn.intValue());
            }
            String coloAlias = preferredInfo != null ? preferredInfo.getColoAlias() : null;
            if (coloAlias != null) {
                newBuilder.addHeader("X-CV-Connecting-Client-CDN", coloAlias);
            }
            // Null or blank parts are dropped and the rest are joined with comma and space, with
            // no truncation. City Paris, a blank region and country FR give "Paris, FR".
            Iterable locationParts = ArraysKt.asList(new String[]{preferredInfo != null ? preferredInfo.getCity() : null, preferredInfo != null ? preferredInfo.getRegion() : null, preferredInfo != null ? preferredInfo.getCountry() : null});
            ArrayList arrayList = new ArrayList();
            for (Object next : locationParts) {
                if (next != null && !StringsKt.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.isEmpty()) {
                newBuilder.addHeader("X-CV-Connecting-Client-Country", CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null));
            }
            Request build = newBuilder.build();
            Objects.toString(request.url());
            return chain.proceed(build);
        } catch (Exception unused) {
            return chain.proceed(request);
        }
    }
}
