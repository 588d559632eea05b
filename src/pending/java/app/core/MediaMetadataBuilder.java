package app.core;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

public final class MediaMetadataBuilder {

    public final Bundle extras;

    public MediaMetadataBuilder() {
        extras = new Bundle();
    }

    /**
     * Copies the source bundle, so later puts leave the given metadata's bundle unchanged.
     */
    public MediaMetadataBuilder(MediaMetadataCompat metadataImpl) {
        extras = new Bundle(metadataImpl.mBundle);
        android.support.v4.media.session.MediaSessionCompat.ensureClassLoader(extras);
    }

    /**
     * Puts a string into the metadata. Known keys registered with a non-String type are
     * rejected and reported instead.
     *
     * @param key The key for referencing this value
     * @param value The String that you would like the metadata to contain
     */
    public void putString(String key, String value) {
        // A key registered with a type other than 1 is only logged, not stored. Unregistered keys
        // are always stored.
        if (MediaMetadataCompat.METADATA_KEYS_TYPE.containsKey(key)
                && ((Integer) MediaMetadataCompat.METADATA_KEYS_TYPE.get(key)).intValue() != 1) {
            CoroutineErrors.logError(BuilderHelper.concatThree("The ", key, " key cannot be used to put a String"));
        } else {
            extras.putCharSequence(key, value);
        }
    }
}
