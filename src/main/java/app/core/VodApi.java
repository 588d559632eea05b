/*
 * Retrofit interface for a video catalogue service. Each call takes a Continuation and issues a
 * GET to one of two paths: "cvk/20" for listings by category, year or page, and "cvk/19" for
 * details and recent items. Annotations map the arguments to query parameters. Each static
 * *Default helper, reached through DefaultImpls, replaces the arguments selected by mask bits with
 * their defaults and calls the matching interface method. A non-null handler goes to
 * Errors.unsupported instead.
 */
package app.core;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodApi {

    // Each bit of mask marks a parameter that takes its default value instead of the passed one.
    static Object getVodByCategoryAndYearDefault(VodApi api, String action, int typeId, String year, int page,
            Continuation continuation, int mask, Object handler) {
        // Bits follow parameter order: 1 action, 2 typeId, 4 year, 8 page. Mask 9 therefore sends
        // ac "videolist" and pg 1 but keeps the passed typeId and year. Only action and page have
        // defaults.
        if (handler == null) {
            return api.getVodByCategoryAndYear((mask & 1) != 0 ? "videolist" : action, typeId, year,
                    (mask & 8) != 0 ? 1 : page, continuation);
        }
        // Reached only with a non-null handler; null is returned after the call.
        Errors.unsupported("Super calls with default arguments not supported in this target, function: getVodByCategoryAndYear");
        return null;
    }

    static Object getLatestVodForRecommendationsDefault(VodApi api, String action, int hours,
            Continuation continuation, int mask, Object handler) {
        // Bit 1 defaults action to "detail" and bit 2 defaults hours to 24. Mask 2 keeps the
        // passed action and sends h=24.
        if (handler == null) {
            return api.getLatestVodForRecommendations((mask & 1) != 0 ? "detail" : action,
                    (mask & 2) != 0 ? 24 : hours, continuation);
        }
        Errors.unsupported("Super calls with default arguments not supported in this target, function: getLatestVodForRecommendations");
        return null;
    }

    static Object getVodByCategoryDefault(VodApi api, String action, int typeId, int page,
            Continuation continuation, int mask, Object handler) {
        // Page is the third parameter here, so its bit is 4, not 8 as in the year variant.
        if (handler == null) {
            return api.getVodByCategory((mask & 1) != 0 ? "videolist" : action, typeId,
                    (mask & 4) != 0 ? 1 : page, continuation);
        }
        Errors.unsupported("Super calls with default arguments not supported in this target, function: getVodByCategory");
        return null;
    }

    static Object getVodDetailDefault(VodApi api, String action, int id, Continuation continuation, int mask,
            Object handler) {
        if (handler == null) {
            // Only action has a default, so only bit 1 is read; id is always the passed value.
            return api.getVodDetail((mask & 1) != 0 ? "detail" : action, id, continuation);
        }
        Errors.unsupported("Super calls with default arguments not supported in this target, function: getVodDetail");
        return null;
    }

    static Object getLatestVodDefault(VodApi api, String action, int hours, int page, Continuation continuation,
            int mask, Object handler) {
        if (handler == null) {
            // Mask 7 sends ac "videolist", h 24 and pg 1, whatever values were passed.
            return api.getLatestVod((mask & 1) != 0 ? "videolist" : action, (mask & 2) != 0 ? 24 : hours,
                    (mask & 4) != 0 ? 1 : page, continuation);
        }
        Errors.unsupported("Super calls with default arguments not supported in this target, function: getLatestVod");
        return null;
    }

    @GET("cvk/20")
    Object getVodByCategoryAndYear(@Query("ac") String action, @Query("t") int typeId, @Query("year") String year,
            @Query("pg") int page, Continuation<? super Response<ChannelGroup>> continuation);

    /**
     * Same request as getVodByCategoryAndYear with the page size asked for ("limit").
     */
    @GET("cvk/20")
    Object getVodByCategoryAndYear(@Query("ac") String action, @Query("t") int typeId, @Query("year") String year,
            @Query("pg") int page, @Query("limit") int limit, Continuation<? super Response<ChannelGroup>> continuation);

    /**
     * Same path as getVodDetail, with the hours window sent as "h" and the body parsed as
     * VodDetailResponse.
     */
    @GET("cvk/19")
    Object getLatestVodForRecommendations(@Query("ac") String action, @Query("h") int hours,
            Continuation<? super Response<VodDetailResponse>> continuation);

    @GET("cvk/20")
    Object getVodByCategory(@Query("ac") String action, @Query("t") int typeId, @Query("pg") int page,
            Continuation<? super Response<ChannelGroup>> continuation);

    @GET("cvk/19")
    Object getVodDetail(@Query("ac") String action, @Query("ids") int id,
            Continuation<? super Response<VodDetailResponse>> continuation);

    /**
     * Uses the "cvk/19" path like the detail calls, but the body is parsed as ChannelGroup, and it
     * is paged with "pg".
     */
    @GET("cvk/19")
    Object getLatestVod(@Query("ac") String action, @Query("h") int hours, @Query("pg") int page,
            Continuation<? super Response<ChannelGroup>> continuation);

    /**
     * Static entry points under $default names. Each forwards its arguments unchanged to the
     * matching helper above.
     */
    final class DefaultImpls {
        public static Object getVodByCategoryAndYear$default(VodApi api, String action, int typeId, String year,
                int page, Continuation continuation, int mask, Object handler) {
            return VodApi.getVodByCategoryAndYearDefault(api, action, typeId, year, page, continuation, mask, handler);
        }

        public static Object getVodByCategory$default(VodApi api, String action, int typeId, int page,
                Continuation continuation, int mask, Object handler) {
            return VodApi.getVodByCategoryDefault(api, action, typeId, page, continuation, mask, handler);
        }

        public static Object getVodDetail$default(VodApi api, String action, int id, Continuation continuation,
                int mask, Object handler) {
            return VodApi.getVodDetailDefault(api, action, id, continuation, mask, handler);
        }

        public static Object getLatestVod$default(VodApi api, String action, int hours, int page,
                Continuation continuation, int mask, Object handler) {
            return VodApi.getLatestVodDefault(api, action, hours, page, continuation, mask, handler);
        }

        public static Object getLatestVodForRecommendations$default(VodApi api, String action, int hours,
                Continuation continuation, int mask, Object handler) {
            return VodApi.getLatestVodForRecommendationsDefault(api, action, hours, continuation, mask, handler);
        }
    }
}
