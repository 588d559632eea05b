package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of albums (ApiService.getAlbums, getAlbum; MusicApi.getAlbums, searchAlbums), laid out
 * like ArtistsListResponse. Each field is bound to the JSON key in its annotation; the album
 * getters all return the one "albums" list under the names the callers use.
 */
public final class AlbumDetailResponse {
    @SerializedName("success")
    private final boolean success;

    @SerializedName("total_pages")
    private final int totalPages;

    @SerializedName("count")
    private final int count;

    @SerializedName("albums")
    private final List<AlbumSummary> albums;

    public AlbumDetailResponse(boolean success, int totalPages, int count, List<AlbumSummary> albums) {
        this.success = success;
        this.totalPages = totalPages;
        this.count = count;
        this.albums = albums;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final int getTotalPageCount() {
        return this.totalPages;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<AlbumSummary> getData() {
        return this.albums;
    }

    public final List<AlbumSummary> getAlbums() {
        return this.albums;
    }

    public final List<AlbumSummary> getItems() {
        return this.albums;
    }
}
