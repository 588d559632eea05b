package app.core;

import retrofit2.Response;
import retrofit2.http.GET;

public interface LatestVodApi2 {
    /**
     * Path is relative, resolved against the Retrofit base URL.
     */
    @GET("cvk/4")
    Object fetchLatest(Continuation2<? super Response<VodResponse>> continuation);
}
