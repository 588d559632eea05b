/*
 * Immutable holder for a Uri with a title and a subtitle; the constructor takes the Uri first,
 * then the title, then the subtitle.
 */
package app.core;

import android.net.Uri;

public final class MediaLink {
    public final String title;
    public final Uri uri;
    public final String subtitle;

    public MediaLink(Uri uri, String str, String str2) {
        this.title = str;
        this.uri = uri;
        this.subtitle = str2;
    }
}
