/*
 * Holds one immutable watch-history record for a title: ids, display strings, the last episode
 * index and name, a watchedAt timestamp, and a playback position and duration in milliseconds. A
 * second constructor fills omitted fields from a bit mask, and copy$default and copy build altered
 * instances without touching this one. Fields can be read through getters or through component1 to
 * component11 in declaration order, and getIdHolder returns the same id as component1. equals and
 * hashCode cover all eleven fields.
 */
package app.core;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class WatchHistoryEntity {
    public static final int DEFAULT_VERSION = 0;
    
    /**
     * Left as 0 by the defaults constructor when mask bit 1 is set.
     */
    private final long id;
    
    private final int vodId;
    
    private final String vodName;
    
    /**
     * vodPic, vodRemarks and lastEpisodeName default to empty strings, not null. The full
     * constructor still accepts null for any string field, and equals, hashCode and toString all
     * handle that case.
     */
    private final String vodPic;
    
    private final String vodRemarks;
    
    private final int typeId;
    
    private final int lastEpisodeIndex;
    
    private final String lastEpisodeName;
    
    /**
     * Holds epoch milliseconds when the defaults constructor fills it from
     * System.currentTimeMillis(), so two records defaulted in different milliseconds are unequal.
     */
    private final long watchedAt;
    
    /**
     * Position and duration both default to 0, under mask bits 0x200 and 0x400.
     */
    private final long lastPlaybackPositionMs;
    
    private final long lastPlaybackDurationMs;

    public WatchHistoryEntity(long id, int vodId, String vodName, String vodPic, 
                              String vodRemarks, int typeId, int lastEpisodeIndex, 
                              String lastEpisodeName, long watchedAt, 
                              long lastPlaybackPositionMs, long lastPlaybackDurationMs) {
        this.id = id;
        this.vodId = vodId;
        this.vodName = vodName;
        this.vodPic = vodPic;
        this.vodRemarks = vodRemarks;
        this.typeId = typeId;
        this.lastEpisodeIndex = lastEpisodeIndex;
        this.lastEpisodeName = lastEpisodeName;
        this.watchedAt = watchedAt;
        this.lastPlaybackPositionMs = lastPlaybackPositionMs;
        this.lastPlaybackDurationMs = lastPlaybackDurationMs;
    }

    // Each set bit of mask replaces the matching parameter with its default value
    public WatchHistoryEntity(long id, int vodId, String vodName, String vodPic,
                              String vodRemarks, int typeId, int lastEpisodeIndex,
                              String lastEpisodeName, long watchedAt,
                              long lastPlaybackPositionMs, long lastPlaybackDurationMs,
                              int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters by position: 1 id, 8 vodPic, 0x10 vodRemarks, 0x20 typeId, 0x40
        // lastEpisodeIndex, 0x80 lastEpisodeName, 0x100 watchedAt, 0x200 lastPlaybackPositionMs,
        // 0x400 lastPlaybackDurationMs. Bits 2 and 4 are not tested, so vodId and vodName are
        // always taken as passed, and marker is never read. Example: mask 0x301 yields id 0,
        // watchedAt equal to the current clock and position 0, with every other field as passed.
        this((mask & 1) != 0 ? 0L : id, vodId, vodName, (mask & 8) != 0 ? "" : vodPic,
                (mask & 0x10) != 0 ? "" : vodRemarks, (mask & 0x20) != 0 ? 0 : typeId,
                (mask & 0x40) != 0 ? 0 : lastEpisodeIndex, (mask & 0x80) != 0 ? "" : lastEpisodeName,
                (mask & 0x100) != 0 ? System.currentTimeMillis() : watchedAt,
                (mask & 0x200) != 0 ? 0L : lastPlaybackPositionMs,
                (mask & 0x400) != 0 ? 0L : lastPlaybackDurationMs);
    }

    // Each set bit of mask keeps the instance's current value for the matching parameter
    public static WatchHistoryEntity copy$default(WatchHistoryEntity instance, long id, int vodId, String vodName,
                                                  String vodPic, String vodRemarks, int typeId, int lastEpisodeIndex,
                                                  String lastEpisodeName, long watchedAt, long lastPlaybackPositionMs,
                                                  long lastPlaybackDurationMs, int mask, Object obj) {
        // Unlike the constructor, every bit from 1 to 0x400 is honoured here, including 2 for
        // vodId and 4 for vodName, and obj is ignored. Example: mask 0x5FF keeps all fields except
        // bit 0x200, so only lastPlaybackPositionMs takes the passed value.
        return instance.copy(
                (mask & 1) != 0 ? instance.id : id,
                (mask & 2) != 0 ? instance.vodId : vodId,
                (mask & 4) != 0 ? instance.vodName : vodName,
                (mask & 8) != 0 ? instance.vodPic : vodPic,
                (mask & 0x10) != 0 ? instance.vodRemarks : vodRemarks,
                (mask & 0x20) != 0 ? instance.typeId : typeId,
                (mask & 0x40) != 0 ? instance.lastEpisodeIndex : lastEpisodeIndex,
                (mask & 0x80) != 0 ? instance.lastEpisodeName : lastEpisodeName,
                (mask & 0x100) != 0 ? instance.watchedAt : watchedAt,
                (mask & 0x200) != 0 ? instance.lastPlaybackPositionMs : lastPlaybackPositionMs,
                (mask & 0x400) != 0 ? instance.lastPlaybackDurationMs : lastPlaybackDurationMs);
    }

    public final long getIdHolder() {
        return id;
    }

    public final int component2() {
        return vodId;
    }

    public final String component3() {
        return vodName;
    }

    public final String component4() {
        return vodPic;
    }

    public final String component5() {
        return vodRemarks;
    }

    public final int component6() {
        return typeId;
    }

    public final int component7() {
        return lastEpisodeIndex;
    }

    public final String component8() {
        return lastEpisodeName;
    }

    public final long component9() {
        return watchedAt;
    }

    public final long component10() {
        return lastPlaybackPositionMs;
    }

    public final long component11() {
        return lastPlaybackDurationMs;
    }

    public final long component1() {
        return id;
    }

    public final WatchHistoryEntity copy(long id, int vodId, String vodName, String vodPic, 
                                         String vodRemarks, int typeId, int lastEpisodeIndex, 
                                         String lastEpisodeName, long watchedAt, 
                                         long lastPlaybackPositionMs, long lastPlaybackDurationMs) {
        // Passes every argument straight to the full constructor, so zeros and empty strings are
        // stored as given rather than replaced by defaults.
        return new WatchHistoryEntity(id, vodId, vodName, vodPic, vodRemarks, typeId,
                lastEpisodeIndex, lastEpisodeName, watchedAt, lastPlaybackPositionMs,
                lastPlaybackDurationMs);
    }

    public final int getVodId() {
        return vodId;
    }

    public final String getVodName() {
        return vodName;
    }

    public final String getVodPic() {
        return vodPic;
    }

    public final String getVodRemarks() {
        return vodRemarks;
    }

    public final int getTypeId() {
        return typeId;
    }

    public final int getLastEpisodeIndex() {
        return lastEpisodeIndex;
    }

    public final String getLastEpisodeName() {
        return lastEpisodeName;
    }

    public final long getWatchedAt() {
        return watchedAt;
    }

    public final long getLastPlaybackPositionMs() {
        return lastPlaybackPositionMs;
    }

    public final long getLastPlaybackDurationMs() {
        return lastPlaybackDurationMs;
    }

    @Override
    public final String toString() {
        // String concatenation prints null string fields as the text null.
        return "WatchHistoryEntity(id=" + id + ", vodId=" + vodId + 
               ", vodName=" + vodName + ", vodPic=" + vodPic + 
               ", vodRemarks=" + vodRemarks + ", typeId=" + typeId + 
               ", lastEpisodeIndex=" + lastEpisodeIndex + 
               ", lastEpisodeName=" + lastEpisodeName + 
               ", watchedAt=" + watchedAt + 
               ", lastPlaybackPositionMs=" + lastPlaybackPositionMs + 
               ", lastPlaybackDurationMs=" + lastPlaybackDurationMs + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order as result = 31 * result + fieldHash, using the
        // same fields that equals compares. A null string contributes 0, so two nulls hash alike,
        // just as Objects.equals treats them as equal.
        int result = Long.hashCode(id);
        result = 31 * result + Integer.hashCode(vodId);
        result = 31 * result + (vodName != null ? vodName.hashCode() : 0);
        result = 31 * result + (vodPic != null ? vodPic.hashCode() : 0);
        result = 31 * result + (vodRemarks != null ? vodRemarks.hashCode() : 0);
        result = 31 * result + Integer.hashCode(typeId);
        result = 31 * result + Integer.hashCode(lastEpisodeIndex);
        result = 31 * result + (lastEpisodeName != null ? lastEpisodeName.hashCode() : 0);
        result = 31 * result + Long.hashCode(watchedAt);
        result = 31 * result + Long.hashCode(lastPlaybackPositionMs);
        result = 31 * result + Long.hashCode(lastPlaybackDurationMs);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchHistoryEntity)) return false;

        WatchHistoryEntity that = (WatchHistoryEntity) other;

        // Every field takes part, so two records for the same vodId that differ only in watchedAt
        // or playback position are not equal.
        return id == that.id &&
               vodId == that.vodId &&
               java.util.Objects.equals(vodName, that.vodName) &&
               java.util.Objects.equals(vodPic, that.vodPic) &&
               java.util.Objects.equals(vodRemarks, that.vodRemarks) &&
               typeId == that.typeId &&
               lastEpisodeIndex == that.lastEpisodeIndex &&
               java.util.Objects.equals(lastEpisodeName, that.lastEpisodeName) &&
               watchedAt == that.watchedAt &&
               lastPlaybackPositionMs == that.lastPlaybackPositionMs &&
               lastPlaybackDurationMs == that.lastPlaybackDurationMs;

    }
}
