/*
 * An immutable song record whose eight fields map to JSON keys through Gson SerializedName
 * annotations. It has value equality, a hash and a readable toString over all eight fields, and
 * several getters return the same field under different names. getPicUrl builds an image address
 * from a configured base and picId. toTrack converts the record into a Song that uses that
 * address.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PlaylistSong {
    public static final int STABILITY = 8;

    @SerializedName(value = "id")
    private final long id;

    @SerializedName(value = "name")
    private final String name;

    @SerializedName(value = "artist")
    private final List<String> artist;

    @SerializedName(value = "album")
    private final String album;

    @SerializedName(value = "pic_id")
    private final String picId;

    @SerializedName(value = "url_id")
    private final Long urlId;

    @SerializedName(value = "lyric_id")
    private final Long lyricId;

    @SerializedName(value = "source")
    private final String source;

    public PlaylistSong(long id, String name, List<String> artist, String album, String picId,
                        Long urlId, Long lyricId, String source) {
        // getClass throws NullPointerException when name, artist, album or source is null; picId,
        // urlId and lyricId may be null. Gson does not run this constructor for a class that has
        // no no-argument constructor, so these checks apply only to direct construction.
        name.getClass();
        artist.getClass();
        album.getClass();
        source.getClass();
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.picId = picId;
        this.urlId = urlId;
        this.lyricId = lyricId;
        this.source = source;
    }

    /**
     * Each set bit in mask keeps the song's current field instead of the passed argument: 1 id, 2
     * name, 4 artist, 8 album, 0x10 picId, 0x20 urlId, 0x40 lyricId, 0x80 source. For example,
     * mask 0xFD replaces only name. The last parameter is never read, and the result goes through
     * copy, so copy's null checks still apply.
     */
    public static PlaylistSong copyWithDefaults(PlaylistSong song, long id, String name, List artist, String album,
                                                String picId, Long urlId, Long lyricId, String source, int mask, Object ignored) {
        return song.copy((mask & 1) != 0 ? song.id : id,
                (mask & 2) != 0 ? song.name : name,
                (mask & 4) != 0 ? song.artist : artist,
                (mask & 8) != 0 ? song.album : album,
                (mask & 0x10) != 0 ? song.picId : picId,
                (mask & 0x20) != 0 ? song.urlId : urlId,
                (mask & 0x40) != 0 ? song.lyricId : lyricId,
                (mask & 0x80) != 0 ? song.source : source);
    }

    public final String getAlbum() {
        return album;
    }

    public final String getPicUrl() {
        String picId = this.picId;
        // A null picId, or one that is blank (empty or whitespace only), yields an empty string.
        // Otherwise the configured MUSIC_IMAGE_BASE_URL value, picId and the ".jpg" suffix are
        // passed to BuildHelpers.concatThree.
        if (picId != null && !StringsKt.isBlank(picId)) {
            return BuildHelpers.concatThree(AppConfig.getString("MUSIC_IMAGE_BASE_URL"), this.picId, ".jpg");
        }
        return "";
    }

    public final List<String> getArtist() {
        return artist;
    }

    public final String getPicId() {
        return picId;
    }

    public final Long getLyricId() {
        return lyricId;
    }

    public final Long getUrlId() {
        return urlId;
    }

    public final String getAlbumName() {
        return album;
    }

    public final PlaylistSong copy(long id, String name, List<String> artist, String album, String picId,
                                   Long urlId, Long lyricId, String source) {
        // These are the same null checks as the constructor, applied to the replacement values
        // before the new instance is built.
        name.getClass();
        artist.getClass();
        album.getClass();
        source.getClass();
        return new PlaylistSong(id, name, artist, album, picId, urlId, lyricId, source);
    }

    public final String getPicKey() {
        return picId;
    }

    /**
     * All eight fields must match. id is compared numerically and the rest with
     * Intrinsics.areEqual, which counts two nulls as equal. artist is compared with List.equals,
     * so the same names in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistSong)) {
            return false;
        }
        PlaylistSong other = (PlaylistSong) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(artist, other.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(album, other.album)) {
            return false;
        }
        if (!Intrinsics.areEqual(picId, other.picId)) {
            return false;
        }
        if (!Intrinsics.areEqual(urlId, other.urlId)) {
            return false;
        }
        if (!Intrinsics.areEqual(lyricId, other.lyricId)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        return true;
    }

    public final long getId() {
        return id;
    }

    public final Long getLyricKey() {
        return lyricId;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in declaration order. The helpers fold name,
        // artist and album into the running value, and a null picId, urlId or lyricId adds 0.
        // source's hash is added last without being multiplied.
        int hash = (((HashUtils.combineStringHash(BuildHelpers.combineListHash(HashUtils.combineStringHash(Long.hashCode(id) * 31, 31,
                name), 31, artist), 31, album) + (picId == null ? 0 : picId.hashCode())) * 31
                + (urlId == null ? 0 : urlId.hashCode())) * 31
                + (lyricId != null ? lyricId.hashCode() : 0)) * 31;
        return source.hashCode() + hash;
    }

    public final String getSource() {
        return source;
    }

    public final String getName() {
        return name;
    }

    public final String joinArtists() {
        // Joins the artist names with ", " and no prefix or postfix. A limit of -1 means no
        // truncation, so the "..." marker never appears. For example, [A, B] gives "A, B", and an
        // empty list gives "".
        return CollectionsKt.joinToString((Iterable) artist, ", ", "", "", -1, "...", null);
    }

    public final String getSourceKey() {
        return source;
    }

    public final List<String> getArtists() {
        return artist;
    }

    public final Song toTrack() {
        // picId is turned into a full image address through getPicUrl, and urlId and lyricId are
        // not carried over. The other Song arguments are an empty string and three zeros.
        return new Song(id, name, artist, album, source, "", getPicUrl(), 0, 0, 0);
    }

    public final String getSongName() {
        return name;
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        List artist = this.artist;
        String album = this.album;
        String picId = this.picId;
        Long urlId = this.urlId;
        Long lyricId = this.lyricId;
        String source = this.source;
        return "PlaylistSong(id=" + id + ", name=" + name + ", artist=" + artist + ", album="
                + album + ", picId=" + picId + ", urlId=" + urlId + ", lyricId=" + lyricId
                + ", source=" + source + ")";
    }

    public final Long getUrlKey() {
        return urlId;
    }

    public final long getSongId() {
        return id;
    }
}
