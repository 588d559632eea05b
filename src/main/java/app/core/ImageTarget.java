/*
 * Declares the callbacks an image target gives a Glide request: placeholder, error and cleared
 * drawables, the loaded resource, size requests and the request it holds, as well as lifecycle
 * events.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends com.bumptech.glide.manager.LifecycleListener {
    void showPlaceholder(Drawable drawable);

    void requestSize(com.bumptech.glide.request.target.SizeReadyCallback callback);

    void setRequest(com.bumptech.glide.request.Request request);

    void cancelSizeRequest(com.bumptech.glide.request.target.SizeReadyCallback callback);

    void setResource(Object resource);

    com.bumptech.glide.request.Request getRequest();

    void showError(Drawable drawable);

    void showCleared(Drawable drawable);
}
