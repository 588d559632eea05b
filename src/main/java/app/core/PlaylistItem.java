/*
 * Holds one playlist entry that Gson maps from JSON keys given by SerializedName. Every field is
 * final. posterUrl is the only reference that the constructor and copy do not check, so it may be
 * null. equals and hashCode both handle that null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItem {
    public static final int STABILITY = 0;

    @SerializedName("api_url")
    private final String apiUrl;
    @SerializedName("description")
    private final String description;
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("playlist_id")
    private final String playlistId;
    @SerializedName("poster_url")
    private final String posterUrl;
    @SerializedName("source")
    private final String source;

    public PlaylistItem(int id, String name, String playlistId, String source, String description, String posterUrl, String apiUrl) {
        // posterUrl is not passed for checking, so a null poster is accepted and stored.
        PathShapes.requireStrings(name, playlistId, source, description, apiUrl);
        this.id = id;
        this.name = name;
        this.playlistId = playlistId;
        this.source = source;
        this.description = description;
        this.posterUrl = posterUrl;
        this.apiUrl = apiUrl;
    }

    public final int getIdValue() { return id; }
    public final String getNameValue() { return name; }
    public final String getPlaylistIdValue() { return playlistId; }
    public final String getSourceValue() { return source; }
    public final String getDescriptionValue() { return description; }
    public final String getPosterUrlValue() { return posterUrl; }
    public final String getApiUrlValue() { return apiUrl; }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlaylistId() {
        return this.playlistId;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPosterUrl() {
        return this.posterUrl;
    }

    public final String getApiUrl() {
        return this.apiUrl;
    }

    /**
     * Calls getClass on every string argument except str5 (posterUrl), so any other null throws
     * NullPointerException before the constructor runs its own checks.
     */
    public final PlaylistItem copy(int i, String str, String str2, String str3, String str4, String str5, String str6) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str6.getClass();
        return new PlaylistItem(i, str, str2, str3, str4, str5, str6);
    }

    /**
     * Bit k of i2 takes the k-th field from playlistItem instead of the argument. For example, i2
     * = 1 keeps the original id and uses every passed string. obj is never read.
     */
    public static PlaylistItem copy(PlaylistItem playlistItem, int i, String str, String str2, String str3, String str4, String str5, String str6, int i2, Object obj) {
        int i3;
        if ((i2 & 1) != 0) {
            i3 = playlistItem.id;
        } else {
            i3 = i;
        }
        return playlistItem.copy(i3, (i2 & 2) != 0 ? playlistItem.name : str, (i2 & 4) != 0 ? playlistItem.playlistId : str2, (i2 & 8) != 0 ? playlistItem.source : str3, (i2 & 16) != 0 ? playlistItem.description : str4, (i2 & 32) != 0 ? playlistItem.posterUrl : str5, (i2 & 64) != 0 ? playlistItem.apiUrl : str6);
    }

    @Override
    public String toString() {
        return "PlaylistItem(id=" + this.id + ", name=" + this.name + ", playlistId=" + this.playlistId + ", source=" + this.source + ", description=" + this.description + ", posterUrl=" + this.posterUrl + ", apiUrl=" + this.apiUrl + ")";
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.id);
        int hashCode2 = this.name.hashCode();
        int hashCode3 = this.playlistId.hashCode();
        int hashCode4 = this.source.hashCode();
        int hashCode5 = this.description.hashCode();
        String str = this.posterUrl;
        // A null posterUrl contributes 0, so two items that differ only by one having a null
        // poster and the other a poster whose hash is 0 land in the same bucket.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.apiUrl.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItem)) {
            return false;
        }
        PlaylistItem playlistItem = (PlaylistItem) obj;
        // id is a primitive, so it is compared with != and checked first, before any string
        // comparison.
        if (this.id != playlistItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, playlistItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistId, playlistItem.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, playlistItem.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, playlistItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterUrl, playlistItem.posterUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.apiUrl, playlistItem.apiUrl);
    }
}
