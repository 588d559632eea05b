/*
 * Declares two Retrofit suspend calls to the same GET path, told apart by the action query
 * parameter, and each delivers a Response through the trailing Continuation. The static $default
 * helpers fill in action when bit 0 of mask is set, and they reject any super call.
 */
package app.core;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Subtitle Retrofit service.
 */
public interface SubtitleApi {

    /**
     * Searches for subtitles.
     */
    @GET("cvk/26")
    Object searchSubtitles(
        @Query("action") String action,
        @Query("query") String query,
        Continuation<? super Response<SubtitleSearchResponse>> continuation
    );

    /**
     * Downloads a subtitle by ID.
     */
    @GET("cvk/26")
    Object downloadSubtitle(
        @Query("action") String action,
        @Query("subtitle_id") String subtitleId,
        Continuation<? super Response<String>> continuation
    );

    /**
     * Forwards unchanged to the nested helper, which applies the defaults.
     */
    static Object searchSubtitles$default(SubtitleApi api, String action, String query, Continuation continuation, int mask, Object superCall) {
        return SubtitleApiDefaults$DefaultImpls.searchSubtitles$default(api, action, query, continuation, mask, superCall);
    }

    static Object downloadSubtitle$default(SubtitleApi api, String action, String subtitleId, Continuation continuation, int mask, Object superCall) {
        return SubtitleApiDefaults$DefaultImpls.downloadSubtitle$default(api, action, subtitleId, continuation, mask, superCall);
    }

    // Suspend functions with default parameters
    final class SubtitleApiDefaults$DefaultImpls {
        public static Object searchSubtitles$default(SubtitleApi api, String action, String query, Continuation continuation, int mask, Object superCall) {
            // A non-null superCall is reported through Errors.unsupported and yields null instead
            // of a request.
            if (superCall != null) {
                Errors.unsupported("Super calls with default arguments not supported in this target, function: searchSubtitles");
                return null;
            }
            // Bit 0 stands for action. With mask 1, any action passed in is replaced by "search";
            // with mask 0, the caller's value is sent as is. query never gets a default.
            if ((mask & 1) != 0) {
                action = "search";
            }
            return api.searchSubtitles(action, query, continuation);
        }

        public static Object downloadSubtitle$default(SubtitleApi api, String action, String subtitleId, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                Errors.unsupported("Super calls with default arguments not supported in this target, function: downloadSubtitle");
                return null;
            }
            // Same rule as above, with "convert" as the default action.
            if ((mask & 1) != 0) {
                action = "convert";
            }
            return api.downloadSubtitle(action, subtitleId, continuation);
        }
    }
}
