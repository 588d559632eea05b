/*
 * Static helpers that each forward one call to an Android platform object: giving an AudioTrack
 * builder a context, accepting stylus handwriting delegation for a view, reporting an upload read,
 * and reading a response URL.
 */
package app.core;

import android.content.Context;
import android.media.AudioTrack;
import android.net.http.UploadDataSink;
import android.net.http.UrlResponseInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class AndroidApiHelper {
    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void acceptStylusDelegation(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }

    public static void signalReadSucceeded(UploadDataSink uploadDataSink) {
        // False is the final-chunk flag, so each read is reported as not the last one.
        uploadDataSink.onReadSucceeded(false);
    }

    public static void requestUrl(UrlResponseInfo urlResponseInfo) {
        urlResponseInfo.getUrl();
    }
}
