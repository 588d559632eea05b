package app.core;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

/**
 * Holds the boundary interface and the framework error; nothing here sets either.
 */
public final class WebResourceErrorAdapter extends WebResourceErrorBase {
    public WebResourceErrorBoundaryInterface boundaryInterface;
    public WebResourceError frameworkError;
}
