/*
 * Suspending Retrofit GET call that yields the HTTP response carrying a NoticeDto.
 */
package app.core;

import retrofit2.Response;
import retrofit2.http.GET;
import kotlin.coroutines.Continuation;

public interface LatestVodApi2 {
    @GET("cvk/4")
    Object fetchLatest(Continuation<? super Response<NoticeDto>> continuation);
}
