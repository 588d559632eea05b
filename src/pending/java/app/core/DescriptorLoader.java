/*
 * Glide fetcher that opens a content Uri as a file descriptor whose type is set by mode. Mode 0
 * yields an AssetFileDescriptor, and any other value yields the ParcelFileDescriptor taken from
 * one. getDescriptorClass, openDescriptor and closeDescriptor each switch on mode the same way, so
 * the class reported, the object opened and the object closed agree.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class DescriptorLoader extends com.bumptech.glide.load.data.LocalUriFetcher {
    public final byte mode;

    public DescriptorLoader(ContentResolver resolver, Uri uri, boolean logEnabled, byte type) {
        super(resolver, uri, logEnabled);
        this.mode = type;
    }

    /**
     * Casts to the type openDescriptor returned for this mode, so a descriptor from another mode
     * would throw ClassCastException.
     */
    @Override public final void closeDescriptor(Object descriptor) throws IOException {
        byte m = mode;
        switch (m) {
            case 0 -> ((AssetFileDescriptor) descriptor).close();
            default -> ((ParcelFileDescriptor) descriptor).close();
        }
    }
    @Override public final Class getDescriptorClass() {
        byte m = mode;
        return switch (m) {
            case 0 -> AssetFileDescriptor.class;
            default -> ParcelFileDescriptor.class;
        };
    }
    @Override public final Object openDescriptor(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        byte m = mode;
        switch (m) {
            case 0 -> {
                Object result = null;
                AssetFileDescriptor afd1 = null;
                // MediaUtils opens the Uri only when cacheEnabled is set, the Uri is a document
                // Uri, the SDK is 30 or later and the extension version is at least 17; otherwise
                // the resolver opens it read-only.
                if (!this.cacheEnabled || !ChipComposables.isDocumentUri(uri) || Build.VERSION.SDK_INT < 30 || SdkVersions.getSdkExtensionVersion() < 17) {
                    afd1 = this.resolver.openAssetFileDescriptor(uri, "r");
                } else {
                    afd1 = MediaUtils.openAssetFileDescriptor(this.resolver, uri);
                }
                // A null descriptor is logged with the Uri, and null is returned instead of
                // throwing.
                if (afd1 == null) {
                    ErrorMessages.logError(uri, "FileDescriptor is null for: ");
                } else {
                    result = afd1;
                }
                return result;
            }

            default -> {
                Object result = null;
                AssetFileDescriptor afd1 = null;
                if (!this.cacheEnabled || !ChipComposables.isDocumentUri(uri) || Build.VERSION.SDK_INT < 30 || SdkVersions.getSdkExtensionVersion() < 17) {
                    afd1 = this.resolver.openAssetFileDescriptor(uri, "r");
                } else {
                    afd1 = MediaUtils.openAssetFileDescriptor(this.resolver, uri);
                }
                // Only the parcel descriptor is returned, so closeDescriptor later receives and
                // closes that object, not the asset wrapper around it.
                if (afd1 != null) {
                    result = afd1.getParcelFileDescriptor();
                } else {
                    ErrorMessages.logError(uri, "FileDescriptor is null for: ");
                }
                return result;
            }
        }
    }
}
