/*
 * Turns an invocation handler into a WebView page boundary object and fetches the peer attached to
 * it, having one created if none exists yet.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class PageWrapper {
    private final WebViewPageBoundaryInterface mPageBoundaryInterface;

    public PageWrapper(
            WebViewPageBoundaryInterface pageBoundaryInterface) {
        this.mPageBoundaryInterface = pageBoundaryInterface;
    }

    public static void fromHandler(InvocationHandler invocationHandler) {
        // The reflection utility yields an object implementing the boundary interface whose calls
        // go to the given handler.
        WebViewPageBoundaryInterface pageBoundaryInterface = (WebViewPageBoundaryInterface)
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewPageBoundaryInterface.class, invocationHandler);
        Object peer = pageBoundaryInterface.getOrCreatePeer(
                new TaskRunner(pageBoundaryInterface, (byte) 5));
        Objects.requireNonNull(peer);
        // The cast throws ClassCastException if the stored peer is not a PageWrapper.
        PageWrapper pageWrapper = (PageWrapper) peer;
    }
}
