/*
 * Glide model-loader factory that hands out OkHttpUrlLoader instances backed by a given OkHttp
 * Call.Factory. The no-argument constructor uses one OkHttpClient, created on first use and shared
 * by every instance built that way.
 */
package app.core;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpCallFactory implements ModelLoaderFactory {
    public static volatile OkHttpClient sharedClient;
    public final Call.Factory callFactory;

    public OkHttpCallFactory(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    public OkHttpCallFactory() {
        this(getSharedClient());
    }

    // Lazily creates the client shared by all default instances.
    private static OkHttpClient getSharedClient() {
        // The volatile field is read once, then read again under the class lock, so threads that
        // race here create only one client.
        OkHttpClient client = sharedClient;
        if (client == null) {
            synchronized (OkHttpCallFactory.class) {
                client = sharedClient;
                if (client == null) {
                    client = new OkHttpClient();
                    sharedClient = client;
                }
            }
        }
        return client;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory loader) {
        // Each call returns a new loader over the same call factory.
        return new OkHttpUrlLoader(this.callFactory);
    }
}
