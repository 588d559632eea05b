/*
 * Retrofit suspending GET of cvk/17, answered with a wrapped VersionCheckResponse.
 */
package app.core;

import retrofit2.Response;
import retrofit2.http.GET;
import kotlin.coroutines.Continuation;

public interface CvkApi {
  @GET("cvk/17")
  Object fetchCvkData(Continuation<? super Response<VersionCheckResponse>> continuation);
}
