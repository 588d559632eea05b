/*
 * Lets Glide load Uri models whose scheme is http or https by turning each one into a GlideUrl and
 * handing it to a delegate loader that handles URLs.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * HTTP URI加载器
 */
public final class HttpUriLoader implements com.bumptech.glide.load.model.ModelLoader {
    public static final Set ALLOWED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));
    public final com.bumptech.glide.load.model.ModelLoader delegate;

    public HttpUriLoader(com.bumptech.glide.load.model.ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(Object obj) {
        // Matching is exact and case-sensitive, and a Uri without a scheme is rejected.
        return ALLOWED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object obj, int width, int height, com.bumptech.glide.load.Options options) {
        com.bumptech.glide.load.model.GlideUrl urlModel = new com.bumptech.glide.load.model.GlideUrl(((Uri) obj).toString());
        return this.delegate.buildLoadData(urlModel, width, height, options);
    }
}
