/*
 * Declares the stream server's HTTP GET endpoints for Retrofit. Each endpoint takes a Kotlin
 * Continuation and returns Object, so Retrofit treats it as a suspending call that yields a
 * Response wrapper. Two static bridges emulate Kotlin default arguments: a bitmask says which
 * arguments the caller omitted, and the bridge substitutes the default before calling the real
 * endpoint. DefaultImpls only forwards to those bridges.
 */
package app.core;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Retrofit endpoints of the stream server.
 */
public interface StreamService {
    // Default-argument bridge: includeSubs defaults to true.
    static Object getStreamsByCategoryDefault(StreamService streamService, int categoryId, boolean includeSubs, Continuation continuation, int defaultMask, Object superCall) {
        // Only a null superCall is served; any other value goes to
        // ErrorReporter2.throwUnsupported, and null is returned if that call comes back.
        if (superCall == null) {
            // Bit value 2 of defaultMask marks includeSubs as omitted. With mask 2 and includeSubs
            // false, the request still sends include_subs=true.
            return streamService.getStreamsByCategory(categoryId, (defaultMask & 2) != 0 ? true : includeSubs, continuation);
        }
        ErrorReporter2.throwUnsupported("Super calls with default arguments not supported in this target, function: getStreamsByCategory");
        return null;
    }

    // Default-argument bridge: tree defaults to 1.
    static Object getSportCategoriesDefault(StreamService streamService, int tree, Continuation continuation, int defaultMask, Object superCall) {
        if (superCall == null) {
            // Bit value 1 marks tree as omitted, so mask 1 with tree 5 sends tree=1, while mask 0
            // sends tree=5.
            return streamService.getSportCategories((defaultMask & 1) != 0 ? 1 : tree, continuation);
        }
        ErrorReporter2.throwUnsupported("Super calls with default arguments not supported in this target, function: getSportCategories");
        return null;
    }

    @GET("cvk/10")
    Object getOverview(Continuation<? super Response<OverviewResponse>> continuation);

    @GET("cvk/8")
    Object getCatalog(Continuation<? super Response<CatalogResponse>> continuation);

    /**
     * Retrofit puts id into the {id} path segment.
     */
    @GET("cvk/9/{id}")
    Object getDetail(@Path("id") String id, Continuation<? super Response<DetailResponse>> continuation);

    @GET("cvk/7")
    Object lookup(@Query("id") String id, Continuation<? super Response<LookupResponse>> continuation);

    /**
     * Uses the same path as getStreams, which sends no query parameters.
     */
    @GET("cvk/5")
    Object getStreamsByCategory(@Query("category_id") int categoryId, @Query("include_subs") boolean includeSubs,
            Continuation<? super Response<GetStreamsResponse>> continuation);

    @GET("cvk/6")
    Object getSportCategories(@Query("tree") int tree, Continuation<? super Response<SportCategoriesResponse>> continuation);

    @GET("cvk/5")
    Object getStreams(Continuation<? super Response<GetStreamsResponse>> continuation);

    final class DefaultImpls {
        public static Object getSportCategoriesDefault(StreamService streamService, int tree, Continuation continuation, int defaultMask,
                Object superCall) {
            return StreamService.getSportCategoriesDefault(streamService, tree, continuation, defaultMask, superCall);
        }

        public static Object getStreamsByCategoryDefault(StreamService streamService, int categoryId, boolean includeSubs, Continuation continuation,
                int defaultMask, Object superCall) {
            return StreamService.getStreamsByCategoryDefault(streamService, categoryId, includeSubs, continuation, defaultMask, superCall);
        }
    }
}
