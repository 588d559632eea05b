/*
 * SafeBrowsingResponseCompat subclass holding a platform SafeBrowsingResponse and its boundary
 * interface as public fields, with no methods.
 */
package app.core;

import androidx.webkit.SafeBrowsingResponseCompat;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class SafeBrowsingResponseWrapper extends SafeBrowsingResponseCompat {
    public SafeBrowsingResponse safeBrowsingResponse;
    public SafeBrowsingResponseBoundaryInterface boundaryInterface;

}
