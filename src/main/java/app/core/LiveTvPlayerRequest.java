/*
 * Function2 callback that takes a category id and a stream id, URL-encodes both as UTF-8,
 * navigates the NavHostController to livetv_player/{category}/{stream}, then calls incrementRetry
 * on the AdViewModel. The kind byte only picks the options object passed with the route:
 * NavigationRequest 1 for kind 0, SessionConfigurer 4 for kind 1, SessionConfigurer 7 for any
 * other kind.
 */
package app.core;

import androidx.navigation.NavHostController;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveTvPlayerRequest implements Function2 {
    public final byte kind;
    public final NavHostController apiClient;
    public final AdViewModel viewModel;

    public LiveTvPlayerRequest(NavHostController apiClient, AdViewModel viewModel, byte kind) {
        this.kind = kind;
        this.apiClient = apiClient;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            byte kind = this.kind;
            Unit unitValue = Unit.INSTANCE;
            AdViewModel viewModel = this.viewModel;
            NavHostController liveTvApiClient = this.apiClient;
            // Both arguments are cast to String, so a non-String argument throws
            // ClassCastException before any navigation happens.
            String categoryId = (String) first;
            String streamId = (String) second;
            switch (kind) {
                case 0:
                    Objects.requireNonNull(categoryId);
                    Objects.requireNonNull(streamId);
                    Charset charset = StandardCharsets.UTF_8;
                    // Each id is encoded before the route is built, so a slash or space in an id
                    // cannot split the path; an id "a b" becomes "a+b" and "a/b" becomes "a%2Fb".
                    liveTvApiClient.navigate(BuildHelpers.concatFour("livetv_player/", URLEncoder.encode(categoryId, charset.toString()), "/", URLEncoder.encode(streamId, charset.toString())), new NavigationRequest((byte) 1));
                    // The retry counter is bumped only after navigate returns, so a navigate that
                    // throws leaves it unchanged.
                    viewModel.incrementRetry();
                    return unitValue;
                case 1:
                    Objects.requireNonNull(categoryId);
                    Objects.requireNonNull(streamId);
                    Charset charset2 = StandardCharsets.UTF_8;
                    liveTvApiClient.navigate(BuildHelpers.concatFour("livetv_player/", URLEncoder.encode(categoryId, charset2.toString()), "/", URLEncoder.encode(streamId, charset2.toString())), new SessionConfigurer((byte) 4));
                    viewModel.incrementRetry();
                    return unitValue;
                default:
                    Objects.requireNonNull(categoryId);
                    Objects.requireNonNull(streamId);
                    Charset charset3 = StandardCharsets.UTF_8;
                    liveTvApiClient.navigate(BuildHelpers.concatFour("livetv_player/", URLEncoder.encode(categoryId, charset3.toString()), "/", URLEncoder.encode(streamId, charset3.toString())), new SessionConfigurer((byte) 7));
                    viewModel.incrementRetry();
                    return unitValue;
            }
        } catch (UnsupportedEncodingException e) {
            // URLEncoder.encode with a charset name declares UnsupportedEncodingException even for
            // UTF-8; it is rethrown as is rather than wrapped in another exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
