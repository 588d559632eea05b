package app.core;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds a ContentInfoCompat. On API 31 and later ContentHolder (kind 15) wraps the platform
 * ContentInfo.Builder; below that the legacy builder sets the fields by hand.
 */
public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);

    ContentInfoCompat build();
}
