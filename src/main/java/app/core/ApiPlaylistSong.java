/*
 * Immutable holder for one playlist song, which Gson maps from the JSON keys id, name, artist,
 * album, pic_id, url_id, lyric_id and source. All eight fields may be null and are set once by the
 * constructor. copy and copy$default build new instances with some fields changed. equals,
 * hashCode and toString use all eight fields in declaration order. Several getters return the same
 * field under a second name.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiPlaylistSong {

    /**
     * Gson uses the annotation, not the Java field name, for the JSON key, so renaming a field
     * leaves the wire format unchanged.
     */
    @SerializedName("id") private final Long id;
    @SerializedName("name") private final String name;
    @SerializedName("artist") private final List<String> artist;
    @SerializedName("album") private final String album;
    @SerializedName("pic_id") private final String picId;
    @SerializedName("url_id") private final Long urlId;
    @SerializedName("lyric_id") private final Long lyricId;
    @SerializedName("source") private final String source;


    public ApiPlaylistSong() {
        // Mask 255 is 0xFF and sets all eight low bits, so every argument becomes null and the
        // result is a song whose fields are all null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public ApiPlaylistSong(Long id, String name, List<String> artist, String album, String picId, Long urlId, Long lyricId, String source) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.picId = picId;
        this.urlId = urlId;
        this.lyricId = lyricId;
        this.source = source;
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public ApiPlaylistSong(Long id, String name, List<String> artist, String album, String picId, Long urlId, Long lyricId, String source, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 is id, 2 name, 4 artist, 8 album, 0x10 picId, 0x20 urlId,
        // 0x40 lyricId and 0x80 source; for example, mask 6 nulls name and artist and keeps the
        // other six arguments.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : artist, (mask & 8) != 0 ? null : album,
                (mask & 0x10) != 0 ? null : picId, (mask & 0x20) != 0 ? null : urlId, (mask & 0x40) != 0 ? null : lyricId,
                (mask & 0x80) != 0 ? null : source);
    }

    // Each set bit in mask keeps the matching value of the given song instead of the argument.
    public static ApiPlaylistSong copy$default(ApiPlaylistSong song, Long id, String name, List<String> artist, String album, String picId, Long urlId, Long lyricId, String source, int mask, Object unused) {
        // With mask 0xFE only id comes from the arguments and the other seven fields come from
        // song; with mask 0 every field comes from the arguments, and the trailing Object is never
        // read.
        return song.copy((mask & 1) != 0 ? song.id : id, (mask & 2) != 0 ? song.name : name,
                (mask & 4) != 0 ? song.artist : artist, (mask & 8) != 0 ? song.album : album, (mask & 0x10) != 0 ? song.picId : picId,
                (mask & 0x20) != 0 ? song.urlId : urlId, (mask & 0x40) != 0 ? song.lyricId : lyricId, (mask & 0x80) != 0 ? song.source : source);
    }

    public final String getAlbum() {
        return this.album;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getArtist() {
        return this.artist;
    }

    public final Long getUrlId() {
        return this.urlId;
    }
    public final Long getLyricId() {
        return this.lyricId;
    }

    /**
     * Returns the same field as getAlbum.
     */
    public final String getAlbumName() {
        return this.album;
    }

    public final ApiPlaylistSong copy(Long id, String name, List<String> artist, String album, String picId, Long urlId, Long lyricId, String source) {
        // The artist list is stored as passed, so the copy and the caller share one list object.
        return new ApiPlaylistSong(id, name, artist, album, picId, urlId, lyricId, source);
    }

    public final String getPicId() {
        return this.picId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiPlaylistSong)) return false;
        ApiPlaylistSong song = (ApiPlaylistSong) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the artist
        // lists are compared element by element through List.equals.
        if (!Intrinsics.areEqual(this.id, song.id)) return false;
        if (!Intrinsics.areEqual(this.name, song.name)) return false;
        if (!Intrinsics.areEqual(this.artist, song.artist)) return false;
        if (!Intrinsics.areEqual(this.album, song.album)) return false;
        if (!Intrinsics.areEqual(this.picId, song.picId)) return false;
        if (!Intrinsics.areEqual(this.urlId, song.urlId)) return false;
        if (!Intrinsics.areEqual(this.lyricId, song.lyricId)) return false;
        if (!Intrinsics.areEqual(this.source, song.source)) return false;
        return true;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getPicIdValue() {
        return this.picId;
    }



    @Override
    public int hashCode() {
        // A null field adds 0, and each later field multiplies the running value by 31 first, so
        // field order matters; overflow wraps silently, and hashing the same eight fields that
        // equals compares keeps equal songs at equal hashes.
        int hash = this.id == null ? 0 : this.id.hashCode();
        hash = 31 * hash + (this.name == null ? 0 : this.name.hashCode());
        hash = 31 * hash + (this.artist == null ? 0 : this.artist.hashCode());
        hash = 31 * hash + (this.album == null ? 0 : this.album.hashCode());
        hash = 31 * hash + (this.picId == null ? 0 : this.picId.hashCode());
        hash = 31 * hash + (this.urlId == null ? 0 : this.urlId.hashCode());
        hash = 31 * hash + (this.lyricId == null ? 0 : this.lyricId.hashCode());
        hash = 31 * hash + (this.source != null ? this.source.hashCode() : 0);
        return hash;
    }

    public final String getSource() {
        return this.source;
    }

    public final Long getIdValue() {
        return this.id;
    }

    public final String getSourceValue() {
        return this.source;
    }

    public final List<String> getArtists() {
        return this.artist;
    }

    public final String getSongName() {
        return this.name;
    }

    @Override
    public String toString() {
        Long id = this.id;
        String name = this.name;
        List<String> artist = this.artist;
        String album = this.album;
        String picId = this.picId;
        Long urlId = this.urlId;
        Long lyricId = this.lyricId;
        String source = this.source;
        // Null fields print as the text null, for example "id=null".
        return "ApiPlaylistSong("
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "artist=" + artist + ", "
                + "album=" + album + ", "
                + "picId=" + picId + ", "
                + "urlId=" + urlId + ", "
                + "lyricId=" + lyricId + ", "
                + "source=" + source
                + ")";
    }

    public final Long getUrlIdValue() {
        return this.urlId;
    }

    public final Long getLyricIdValue() {
        return this.lyricId;
    }

    public static final int $stable = 8;
}
