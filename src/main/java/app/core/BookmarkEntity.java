package app.core;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One bookmarked VOD, a row of the bookmarks table. An id of 0 lets SQLite assign the next id on
 * insert; vod_id is unique, so a second bookmark of the same VOD replaces the first.
 */
@Entity(tableName = "bookmarks", indices = {@Index(value = {"vod_id"}, unique = true)})
public final class BookmarkEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private final long id;
    @ColumnInfo(name = "vod_id")
    private final int vodId;
    @NonNull
    @ColumnInfo(name = "vod_name")
    private final String vodName;
    @NonNull
    @ColumnInfo(name = "vod_pic")
    private final String vodPic;
    @NonNull
    @ColumnInfo(name = "vod_remarks")
    private final String vodRemarks;
    @ColumnInfo(name = "episode_count")
    private final int episodeCount;
    @NonNull
    @ColumnInfo(name = "episode_signature")
    private final String episodeSignature;
    @NonNull
    @ColumnInfo(name = "latest_episode_name")
    private final String latestEpisodeName;
    @ColumnInfo(name = "type_id")
    private final int typeId;
    @ColumnInfo(name = "created_at")
    private final long createdAt;
    @ColumnInfo(name = "updated_at")
    private final long updatedAt;

    public BookmarkEntity(long id, int vodId, String vodName, String vodPic, String vodRemarks, int episodeCount, String episodeSignature, String latestEpisodeName, int typeId, long createdAt, long updatedAt) {
        this.id = id;
        this.vodId = vodId;
        this.vodName = vodName;
        this.vodPic = vodPic;
        this.vodRemarks = vodRemarks;
        this.episodeCount = episodeCount;
        this.episodeSignature = episodeSignature;
        this.latestEpisodeName = latestEpisodeName;
        this.typeId = typeId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final long getId() {
        return this.id;
    }

    public final int getVodId() {
        return this.vodId;
    }

    public final String getVodName() {
        return this.vodName;
    }

    public final String getVodPic() {
        return this.vodPic;
    }

    public final String getVodRemarks() {
        return this.vodRemarks;
    }

    public final int getEpisodeCount() {
        return this.episodeCount;
    }

    public final String getEpisodeSignature() {
        return this.episodeSignature;
    }

    public final String getLatestEpisodeName() {
        return this.latestEpisodeName;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }
}
