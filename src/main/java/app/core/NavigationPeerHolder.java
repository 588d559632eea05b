/*
 * Wraps a WebView navigation InvocationHandler in the support-library boundary interface and asks
 * it for its peer object, supplying a TaskRunner in mode 4 for creating one if needed.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class NavigationPeerHolder {
    public WebViewNavigationBoundaryInterface navigationBoundary;

    public static void createPeer(InvocationHandler handler) {
        WebViewNavigationBoundaryInterface boundaryInterface = (WebViewNavigationBoundaryInterface)BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewNavigationBoundaryInterface.class, handler);
        TaskRunner runner = new TaskRunner(boundaryInterface, (byte)4);
        Object peer = boundaryInterface.getOrCreatePeer(runner);
        // A null peer throws here; a peer of any other type fails the cast below.
        Objects.requireNonNull(peer);
        NavigationPeerHolder holder = (NavigationPeerHolder) peer;
    }
}
