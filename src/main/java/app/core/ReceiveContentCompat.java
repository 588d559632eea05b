/*
 * Bridges a View's receive-content calls to ContentInfoCompat, asking the view which MIME types it
 * accepts and handing content to it.
 */
package app.core;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat contentInfoCompat) {
        ContentInfo wrapped = contentInfoCompat.toContentInfo();
        Objects.requireNonNull(wrapped);
        ContentInfo performReceiveContent = view.performReceiveContent(wrapped);
        // A null result means the view consumed all of the content; getting back the same instance
        // means it consumed none, so the caller's own wrapper is returned instead of a new one.
        if (performReceiveContent == null) {
            return null;
        }
        if (performReceiveContent == wrapped) {
            return contentInfoCompat;
        }
        return ContentInfoCompat.toContentInfoCompat(performReceiveContent);
    }
}
