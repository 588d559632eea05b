package app.core;

import retrofit2.Response;
import retrofit2.http.GET;

public interface CvkApi {
  /**
   * This is a suspending Retrofit call whose result is the whole Response, not only the body.
   */
  @GET("cvk/17")
  Object fetchCvkData(Continuation3<? super Response<VersionCheckResponse>> continuation);
}
