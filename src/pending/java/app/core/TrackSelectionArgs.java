package app.core;

/**
 * Argument bundle for a track selection. Only trackInfo, index and trackList are exposed through
 * the overridden getters.
 */
public final class TrackSelectionArgs extends DescriptorHolder {
    public final TrackInfoData trackInfo;
    public final DiskCacheFactory audioTrack;
    public final DiskCacheFactory videoTrack;
    public final TrackList trackList;
    public final Integer index;

    public TrackSelectionArgs(TrackInfoData trackInfoData, DiskCacheFactory diskCacheFactory, DiskCacheFactory diskCacheFactory2, TrackList trackList, Integer num) {
        this.trackInfo = trackInfoData;
        this.audioTrack = diskCacheFactory;
        this.videoTrack = diskCacheFactory2;
        this.trackList = trackList;
        this.index = num;
    }

    @Override
    public final UpdateCheckBase getTrackInfo() {
        return this.trackInfo;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final TrackList getDescriptor() {
        return this.trackList;
    }
}
