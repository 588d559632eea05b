package app.core;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * HTTP URI加载器
 */
public final class HttpUriLoader implements Handler3 {
    /**
     * Matching is exact and case-sensitive. A Uri without a scheme yields null, which is never
     * contained.
     */
    public static final Set ALLOWED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));
    public final Handler3 delegate;

    public HttpUriLoader(Handler3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accepts(Object obj) {
        // The argument must be a Uri, or the cast throws.
        return ALLOWED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public KeyedPayload buildLoadData(Object obj, int width, int height, LoadOptions options) {
        // Only the string form is passed on, and the delegate does the actual loading.
        UrlModel urlModel = new UrlModel(((Uri) obj).toString());
        return this.delegate.buildLoadData(urlModel, width, height, options);
    }
}
