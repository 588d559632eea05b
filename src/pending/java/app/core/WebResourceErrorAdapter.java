/*
 * Presents a framework WebResourceError through the WebResourceErrorCompat API, taking the error
 * code and description straight from the stored framework error.
 */
package app.core;

import androidx.webkit.WebResourceErrorCompat;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

/**
 * Holds the boundary interface and the framework error; nothing here sets either.
 */
public final class WebResourceErrorAdapter extends WebResourceErrorCompat {
    public WebResourceErrorBoundaryInterface boundaryInterface;
    /**
     * Both getters read this field, so it must be non-null before either is called.
     */
    public WebResourceError frameworkError;

    @Override
    public int getErrorCode() {
        return frameworkError.getErrorCode();
    }

    @Override
    public CharSequence getDescription() {
        return frameworkError.getDescription();
    }
}
