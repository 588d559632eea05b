/*
 * Immutable song record whose ten nullable fields Gson fills from the JSON keys named in the
 * SerializedName annotations. Because a no-argument constructor exists, Gson can build an all-null
 * instance and then set only the keys present, so missing keys stay null. Equality, hashing and
 * toString all cover the same ten fields in declaration order. copy and copy$default make altered
 * copies, and copy$default takes any field flagged in a bit mask from the source song.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiSong {
    public static final int $stable = 8;

    @SerializedName("id")
    private final Long id;

    @SerializedName("name")
    private final String name;

    @SerializedName("artist")
    private final List<String> artist;

    @SerializedName("album")
    private final String album;

    @SerializedName("source")
    private final String source;

    @SerializedName("audio_url")
    private final String audioUrl;

    @SerializedName("image_url")
    private final String imageUrl;

    @SerializedName("duration")
    private final Integer duration;

    @SerializedName("bitrate")
    private final Integer bitrate;

    @SerializedName("play_count")
    private final Integer playCount;

    /**
     * Passes mask 1023, which has all ten low bits set, so the masked constructor replaces every
     * argument with null and the result has no field set.
     */
    public ApiSong() {
        this((Long) null, (String) null, (List) null, (String) null, (String) null,
                (String) null, (String) null, (Integer) null, (Integer) null, (Integer) null, 1023, (DefaultConstructorMarker) null);
    }

    public ApiSong(Long id, String name, List<String> artist, String album, String source, String audioUrl, String imageUrl, Integer duration, Integer bitrate, Integer playCount) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.source = source;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.bitrate = bitrate;
        this.playCount = playCount;
    }

    /**
     * Each mask bit nulls one parameter whatever value was passed: 1 id, 2 name, 4 artist, and so
     * on up to 512 playCount. For example, mask 6 (4+2) yields a null name and artist while the
     * other eight arguments are kept. The marker argument is not read.
     */
    public ApiSong(Long id, String name, List artist, String album, String source, String audioUrl, String imageUrl, Integer duration, Integer bitrate, Integer playCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? null : artist,
                (mask & 8) != 0 ? null : album,
                (mask & 16) != 0 ? null : source,
                (mask & 32) != 0 ? null : audioUrl,
                (mask & 64) != 0 ? null : imageUrl,
                (mask & 128) != 0 ? null : duration,
                (mask & 256) != 0 ? null : bitrate,
                (mask & 512) != 0 ? null : playCount);
    }

    /**
     * Here a set bit means keep the source song's value instead of the argument. Mask 1022 (every
     * bit except 1) copies all fields from song but takes id from the argument, so
     * copy$default(song, 7L, null, ..., 1022, null) returns the same song with id 7. The last
     * parameter is not read.
     */
    public static ApiSong copy$default(ApiSong song, Long id, String name, List artist, String album, String source, String audioUrl, String imageUrl, Integer duration, Integer bitrate, Integer playCount, int mask, Object unused) {
        if ((mask & 1) != 0) {
            id = song.id;
        }

        if ((mask & 2) != 0) {
            name = song.name;
        }

        if ((mask & 4) != 0) {
            artist = song.artist;
        }

        if ((mask & 8) != 0) {
            album = song.album;
        }

        if ((mask & 16) != 0) {
            source = song.source;
        }

        if ((mask & 32) != 0) {
            audioUrl = song.audioUrl;
        }

        if ((mask & 64) != 0) {
            imageUrl = song.imageUrl;
        }

        if ((mask & 128) != 0) {
            duration = song.duration;
        }

        if ((mask & 256) != 0) {
            bitrate = song.bitrate;
        }

        if ((mask & 512) != 0) {
            playCount = song.playCount;
        }

        return song.copy(id, name, artist, album, source, audioUrl, imageUrl, duration, bitrate, playCount);
    }

    public final List<String> getArtist() {
        return this.artist;
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Positional accessors in declaration order, from component1 for id to component10 for
     * playCount; they return the same fields as the named getters.
     */
    public final Long component1() {
        return this.id;
    }

    public final Integer component10() {
        return this.playCount;
    }

    public final String component2() {
        return this.name;
    }

    public final List<String> component3() {
        return this.artist;
    }

    public final String component4() {
        return this.album;
    }

    public final String component5() {
        return this.source;
    }

    public final String component6() {
        return this.audioUrl;
    }

    public final String component7() {
        return this.imageUrl;
    }

    public final Integer component8() {
        return this.duration;
    }

    public final Integer component9() {
        return this.bitrate;
    }

    /**
     * Builds a new instance from exactly the given values, with no masking, so a null argument
     * leaves that field null.
     */
    public final ApiSong copy(Long id, String name, List<String> artist, String album, String source, String audioUrl, String imageUrl, Integer duration, Integer bitrate, Integer playCount) {
        return new ApiSong(id, name, artist, album, source, audioUrl, imageUrl, duration, bitrate, playCount);
    }

    public final Integer getBitrate() {
        return this.bitrate;
    }

    public final String getAlbum() {
        return this.album;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getPlayCount() {
        return this.playCount;
    }

    public final String getSource() {
        return this.source;
    }

    /**
     * Folds the ten field hashes in declaration order with a multiplier of 31, counting a null
     * field as 0, so an all-null song hashes to 0. It reads the same fields that equals compares,
     * so equal songs get equal hashes.
     */
    @Override
    public int hashCode() {
        return (((((((((id == null ? 0 : id.hashCode()) * 31 + (name == null ? 0 : name.hashCode())) * 31
                + (artist == null ? 0 : artist.hashCode())) * 31 + (album == null ? 0 : album.hashCode())) * 31
                + (source == null ? 0 : source.hashCode())) * 31 + (audioUrl == null ? 0 : audioUrl.hashCode())) * 31
                + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + (duration == null ? 0 : duration.hashCode()))
                * 31 + (bitrate == null ? 0 : bitrate.hashCode())) * 31 + (playCount != null ? playCount.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Compares field by field in declaration order and stops at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so artist
        // lists match only with the same names in the same order.
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiSong)) {
            return false;
        } else {
            ApiSong song = (ApiSong) other;
            if (!Intrinsics.areEqual(this.id, song.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, song.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.artist, song.artist)) {
                return false;
            } else if (!Intrinsics.areEqual(this.album, song.album)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, song.source)) {
                return false;
            } else if (!Intrinsics.areEqual(this.audioUrl, song.audioUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, song.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, song.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bitrate, song.bitrate)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.playCount, song.playCount);
            }
        }
    }

    @Override
    public String toString() {
        // Copies the fields to locals first, then renders them as "ApiSong(id=..., name=...,
        // ...)"; null values in the directly appended fields print as null.
        Long id = this.id;
        String name = this.name;
        List<String> artist = this.artist;
        String album = this.album;
        String source = this.source;
        String audioUrl = this.audioUrl;
        String imageUrl = this.imageUrl;
        Integer duration = this.duration;
        Integer bitrate = this.bitrate;
        Integer playCount = this.playCount;
        StringBuilder builder = new StringBuilder();
        builder.append("ApiSong(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", artist=");
        builder.append(artist);
        builder.append(", album=");
        builder.append(album);
        builder.append(", source=");
        // source, the audioUrl label, audioUrl and the imageUrl label are handed to
        // StringBuilderAppends.appendPairs in that order, and the next line appends the imageUrl
        // value after them.
        StringBuilderAppends.appendPairs(builder, source, ", audioUrl=", audioUrl, ", imageUrl=");
        builder.append(imageUrl);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", bitrate=");
        builder.append(bitrate);
        builder.append(", playCount=");
        builder.append(playCount);
        builder.append(")");
        return builder.toString();
    }
}
