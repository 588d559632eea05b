/*
 * An immutable song record whose field names Gson maps to snake_case JSON keys. Both the
 * constructor and copy reject null for each of the six reference fields. copyDefault builds a
 * modified copy with a bitmask that picks old values or new arguments. equals and hashCode cover
 * all ten fields, and several getters are aliases returning the same field.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Song implements Serializable {
    public static final int STABILITY = 8;
    /**
     * Gson uses these names for JSON keys, so renaming a Java field does not change the wire
     * format, but editing an annotation does.
     */
    @SerializedName("id")
    private final long id;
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
    private final int duration;
    @SerializedName("bitrate")
    private final int bitrate;
    @SerializedName("play_count")
    private final int playCount;

    /**
     * id and the three ints are primitives and need no check. The artist list is stored by
     * reference as given, not copied.
     */
    public Song(long id, String name, List<String> artist, String album, String source, String audioUrl, String imageUrl, int duration, int bitrate, int playCount) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(artist);
        Objects.requireNonNull(album);
        Objects.requireNonNull(source);
        Objects.requireNonNull(audioUrl);
        Objects.requireNonNull(imageUrl);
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

    // Bits of mask that are set take the value from song instead of the argument
    public static Song copyDefault(Song song, long id, String name, List artist, String album, String source, String audioUrl, String imageUrl, int duration, int bitrate, int playCount, int mask, Object marker) {
        // Bit order follows the parameter order, from id = 1 up to playCount = 512. For example,
        // mask 3 keeps song's id and name and takes the other eight values from the arguments,
        // while mask 1023 returns a copy equal to song. A clear bit with a null reference argument
        // makes copy throw.
        return song.copy((mask & 1) != 0 ? song.id : id, (mask & 2) != 0 ? song.name : name, (mask & 4) != 0 ? song.artist : artist, (mask & 8) != 0 ? song.album : album, (mask & 16) != 0 ? song.source : source, (mask & 32) != 0 ? song.audioUrl : audioUrl, (mask & 64) != 0 ? song.imageUrl : imageUrl, (mask & 128) != 0 ? song.duration : duration, (mask & 256) != 0 ? song.bitrate : bitrate, (mask & 512) != 0 ? song.playCount : playCount);
    }

    /**
     * Always returns a new instance after the same null checks as the constructor, so passing
     * through unchanged fields still yields a distinct object.
     */
    public final Song copy(long id, String name, List<String> artist, String album, String source, String audioUrl, String imageUrl, int duration, int bitrate, int playCount) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(artist);
        Objects.requireNonNull(album);
        Objects.requireNonNull(source);
        Objects.requireNonNull(audioUrl);
        Objects.requireNonNull(imageUrl);
        return new Song(id, name, artist, album, source, audioUrl, imageUrl, duration, bitrate, playCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Song)) {
            return false;
        }
        Song song = (Song) obj;
        // Fields are compared in declaration order: primitives by value, references through
        // Objects.equals, and the artist lists element by element in order.
        if (this.id != song.id) {
            return false;
        }
        if (!Objects.equals(this.name, song.name)) {
            return false;
        }
        if (!Objects.equals(this.artist, song.artist)) {
            return false;
        }
        if (!Objects.equals(this.album, song.album)) {
            return false;
        }
        if (!Objects.equals(this.source, song.source)) {
            return false;
        }
        if (!Objects.equals(this.audioUrl, song.audioUrl)) {
            return false;
        }
        if (!Objects.equals(this.imageUrl, song.imageUrl)) {
            return false;
        }
        if (this.duration != song.duration) {
            return false;
        }
        if (this.bitrate != song.bitrate) {
            return false;
        }
        return this.playCount == song.playCount;
    }

    public final String formatDuration() {
        // A zero or negative duration shows a placeholder instead of a negative or zero time.
        if (this.duration <= 0) {
            return "--:--";
        }
        // Splits the duration into minutes and remainder. For example, 185 gives 3 and 5 and
        // formats as "03:05", and 6000 gives "100:00" because %02d only sets a minimum width.
        Object[] copyOf = {Integer.valueOf(this.duration / 60), Integer.valueOf(this.duration % 60)};
        return String.format("%02d:%02d", Arrays.copyOf(copyOf, 2));
    }

    /**
     * Many getters come in pairs that return one field, such as getAlbum and getAlbumName, or
     * getId and getSongId, so callers of either name see the same value.
     */
    public final String getAlbum() {
        return this.album;
    }

    public final String getAlbumName() {
        return this.album;
    }

    public final List<String> getArtist() {
        return this.artist;
    }

    public final String getArtistsText() {
        // Joins the names with a comma and space, so [A, B] becomes "A, B" and an empty list gives
        // an empty string.
        return String.join(", ", this.artist);
    }

    public final List<String> getArtists() {
        return this.artist;
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final int getBitrate() {
        return this.bitrate;
    }

    public final int getBitrateKbps() {
        return this.bitrate;
    }

    public final String getCoverUrl() {
        return this.imageUrl;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getDurationSeconds() {
        return this.duration;
    }

    public final long getId() {
        return this.id;
    }

    public final long getSongId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPlayCount() {
        return this.playCount;
    }

    public final int getPlays() {
        return this.playCount;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSourceName() {
        return this.source;
    }

    public final String getStreamUrl() {
        return this.audioUrl;
    }

    public final String getTitle() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // All ten fields are folded in the same order that equals checks them, with 31 as the
        // factor. Any field added to equals must also be added here, so that equal songs keep
        // equal hash codes.
        int hash = StringHashUtils.combineString(StringHashUtils.combineString(StringHashUtils.combineString(StringHashUtils.combineString(BuildHelpers.combineListHash(StringHashUtils.combineString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.artist), 31, this.album), 31, this.source), 31, this.audioUrl), 31, this.imageUrl);
        int durationHash = HashUtils.combine(this.duration, hash, 31);
        int bitrateHash = HashUtils.combine(this.bitrate, durationHash, 31);
        // playCount is added last without another multiply, so it is the final term of the sum.
        return Integer.hashCode(this.playCount) + bitrateHash;
    }

    @Override
    public String toString() {
        // Writes every field in declaration order as "Song(id=…, …)". The source/audioUrl and
        // bitrate/playCount labels are passed to helper appenders together with their values.
        StringBuilder builder = new StringBuilder("Song(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", artist=");
        builder.append(this.artist);
        builder.append(", album=");
        builder.append(this.album);
        BuildHelpers.appendPairs(builder, ", source=", this.source, ", audioUrl=", this.audioUrl);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", duration=");
        builder.append(this.duration);
        BuildHelpers.appendIntPairs(builder, ", bitrate=", this.bitrate, ", playCount=", this.playCount);
        return builder.append(")").toString();
    }
}
