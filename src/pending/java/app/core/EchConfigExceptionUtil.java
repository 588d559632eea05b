/*
 * Static helpers that test for and cast to EchConfigMismatchException, plus one that returns the
 * Notification.MetricStyle class object.
 */
package app.core;

import android.app.Notification;
import android.net.ssl.EchConfigMismatchException;

import javax.net.ssl.SSLException;

public abstract class EchConfigExceptionUtil {
    /**
     * The cast is unchecked. Call isEchConfigMismatch first, or a ClassCastException follows.
     */
    public static EchConfigMismatchException asEchConfigMismatch(SSLException sslException) {
        return (EchConfigMismatchException) sslException;
    }

    public static boolean isEchConfigMismatch(SSLException sslException) {
        return sslException instanceof EchConfigMismatchException;
    }

    public static Class metricStyleClass() {
        return Notification.MetricStyle.class;
    }
}
