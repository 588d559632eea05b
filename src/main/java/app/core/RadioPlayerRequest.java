/*
 * Builds a radio_player route from three string arguments, navigates the NavHostController to it
 * with a SessionConfigurer, and then calls incrementRetry on the AdViewModel. The variant byte
 * fixed at construction picks the branch. Any Throwable raised by checking, encoding or navigating
 * leaves invoke unwrapped, so callers see the original exception.
 */
package app.core;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The two branches differ only in the SessionConfigurer variant sent along: 20 for variant 0, 9
 * otherwise.
 */
public final class RadioPlayerRequest implements Function3 {
    /**
     * 0 selects the first branch, and every other value falls to the default branch.
     */
    public final byte variant;
    public final NavHostController apiClient;
    public final AdViewModel adViewModel;

    /**
     * variant comes last, after the two collaborators. Neither collaborator is checked for null
     * here, so a null one fails only when invoke reaches it.
     */
    public RadioPlayerRequest(NavHostController apiClient, AdViewModel adViewModel, byte variant) {
        this.variant = variant;
        this.apiClient = apiClient;
        this.adViewModel = adViewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // URLEncoder.encode with a charset name declares the checked UnsupportedEncodingException,
        // and Function3.invoke cannot declare it, so the body sits in a try that rethrows through
        // sneakyThrow.
        try {
            Object result;
            switch (this.variant) {
                case 0:
                    // A non-String argument fails here with ClassCastException, before checkAll
                    // runs.
                    String url1 = (String) arg1;
                    String userId1 = (String) arg2;
                    String sessionId1 = (String) arg3;
                    
                    // Arguments are checked before anything is encoded or sent.
                    ArgumentChecks.checkAll(url1, userId1, sessionId1);
                    
                    Charset charset1 = StandardCharsets.UTF_8;
                    // Each value is encoded on its own, so a "/" becomes %2F and stays inside one
                    // segment. This is form encoding, so "a b/c" becomes "a+b%2Fc".
                    String encodedUrl1 = URLEncoder.encode(url1, charset1.toString());
                    String encodedUserId1 = URLEncoder.encode(userId1, charset1.toString());
                    String encodedSessionId1 = URLEncoder.encode(sessionId1, charset1.toString());
                    
                    // Produces radio_player/<url>/<userId>/<sessionId>.
                    String endpoint1 = StringBuilders.start("radio_player/", encodedUrl1, "/", encodedUserId1, "/")
                            .append(encodedSessionId1).toString();
                    
                    this.apiClient.navigate(endpoint1, new SessionConfigurer((byte) 20));
                    AdViewModel adViewModelField1 = this.adViewModel;
                    
                    // Counted only after send returns; if send throws, the count is unchanged.
                    adViewModelField1.incrementRetry();
                    result = Unit.INSTANCE;
                    break;
                    
                default:
                    String url2 = (String) arg1;
                    String userId2 = (String) arg2;
                    String sessionId2 = (String) arg3;

                    ArgumentChecks.checkAll(url2, userId2, sessionId2);

                    Charset charset2 = StandardCharsets.UTF_8;
                    String encodedUrl2 = URLEncoder.encode(url2, charset2.toString());
                    String encodedUserId2 = URLEncoder.encode(userId2, charset2.toString());
                    String encodedSessionId2 = URLEncoder.encode(sessionId2, charset2.toString());

                    String endpoint2 = StringBuilders.start("radio_player/", encodedUrl2, "/", encodedUserId2, "/")
                            .append(encodedSessionId2).toString();

                    this.apiClient.navigate(endpoint2, new SessionConfigurer((byte) 9));
                    AdViewModel adViewModelField2 = this.adViewModel;

                    adViewModelField2.incrementRetry();
                    result = Unit.INSTANCE;
                    break;
            }
            // Always Unit.INSTANCE, since both branches set the same result.
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, and the throw keyword only lets the compiler
            // treat this path as ending here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original Throwable
        // propagates as it is, checked or not.
        throw (T) thrown;
    }
}
