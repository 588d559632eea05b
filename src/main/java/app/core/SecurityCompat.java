/*
 * Static helpers each setting one platform flag to true on an accessibility node or TLS socket.
 */
package app.core;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import javax.net.ssl.SSLSocket;

public abstract class SecurityCompat {

    public static void markAsTextEntryKey(final AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTextEntryKey(true);
    }

    public static void enableSessionTickets(final SSLSocket socket) {
        // Allows TLS session resumption by ticket.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
