/*
 * Stores five constructor values and answers three of Tink's AeadKey getters from them, so code
 * reading this as an AeadKey sees trackInfo as its parameters, index as its ID requirement and
 * trackList as its output prefix.
 */
package app.core;

import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

/**
 * Argument bundle for a track selection. Only trackInfo, index and trackList are exposed through
 * the overridden getters.
 */
public final class TrackSelectionArgs extends com.google.crypto.tink.aead.AeadKey {
    public final TrackInfoData trackInfo;
    /**
     * audioTrack and videoTrack have no getter here and are read straight from these public
     * fields.
     */
    public final SecretBytes audioTrack;
    public final SecretBytes videoTrack;
    public final Bytes trackList;
    public final Integer index;

    /**
     * Each argument is stored as given with no checks, so a null index makes
     * getIdRequirementOrNull return null.
     */
    public TrackSelectionArgs(TrackInfoData trackInfoData, SecretBytes diskCacheFactory, SecretBytes diskCacheFactory2, Bytes trackList, Integer num) {
        this.trackInfo = trackInfoData;
        this.audioTrack = diskCacheFactory;
        this.videoTrack = diskCacheFactory2;
        this.trackList = trackList;
        this.index = num;
    }

    @Override
    public final AeadParameters getParameters() {
        return this.trackInfo;
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        return this.index;
    }

    @Override
    public final Bytes getOutputPrefix() {
        return this.trackList;
    }
}
