package app.core;

import android.graphics.drawable.Drawable;

/**
 * Receiver for an image load: placeholder, error, cleared and final resource, plus size
 * negotiation.
 */
public interface ImageTarget extends TargetLifecycle {
    void showPlaceholder(Drawable drawable);

    void requestSize(SizeCallback callback);

    void setRequest(Request2 request);

    void cancelSizeRequest(SizeCallback callback);

    void setResource(Object resource);

    Request2 getRequest();

    void showError(Drawable drawable);

    void showCleared(Drawable drawable);
}
