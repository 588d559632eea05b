/*
 * Declares the storage operations for records that are exposed through WorkManager's WorkSpec,
 * WorkInfo and Data types: lookups, counts, id lists, field updates, inserts and deletions.
 * Observable queries return a raw Flow or LiveData, while the other methods return their results
 * directly.
 */
package app.core;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

/**
 * Data access object for stored records.
 */
public interface MusicDao {

    /**
     * Flow has no type argument here, so a collector receives plain Object values and must cast
     * them.
     */
    Flow observeCount();

    int getTotalCount();

    int countRemaining();

    WorkSpec.WorkInfoPojo findSong(String id);

    List<WorkSpec.WorkInfoPojo> findSongsByIds(List<String> ids);

    Flow observeIdList(List<String> ids);

    List<String> getAllIds();

    List<String> getRemainingIds();

    List<WorkSpec.IdAndState> findAlbumsByArtist(String artistId);

    List<WorkSpec.WorkInfoPojo> findSongsByTitle(String query);

    List<Data> findPlaylistItems(String id);

    void updateRating(String id, int rating);

    void saveEntry(WorkSpec entry);

    void updateEntry(WorkSpec entry);

    void setLastPlayed(String id, long timestamp);

    List<WorkSpec> getLatestEntries(int limit);

    List<WorkSpec> findByTimestamp(long timestamp);

    WorkSpec findEntry(String id);

    void updatePosition(String id, long position);

    List<WorkSpec> getTopEntries(int limit);

    List<WorkSpec> getRecentEntries();

    List<WorkSpec> getAllEntries();

    List<WorkSpec> getFavorites();

    void setStopReason(String id, int reason);

    WorkInfo.State findAlbum(String id);

    /**
     * The state argument comes before the id, which is the reverse of the (id, value) order that
     * most update methods in this interface use.
     */
    int updateCategory(WorkInfo.State state, String id);

    int updateDuration(String id, long duration);

    List<String> getIdsForGenre(String id);

    List<String> getIdsByName(String name);

    /**
     * The LiveData returned by these observe methods is raw, so observers get Object values and
     * must cast them.
     */
    LiveData observeArtist(String id);

    LiveData observeArtistSongs(String id);

    LiveData observeSongsByIds(List<String> ids);

    LiveData observeArtistAlbums(String id);

    LiveData observeAllIds();

    Flow observeAlbum(String query);

    Flow observeAlbums(String id);

    int countArtists(String id);

    void savePlaylistItems(String id, Data item);

    void clearAll();

    void deleteSong(String id);

    void deleteAlbum(String id);

    void deleteArtist(String id);

    int countAlbums(String id);

    int countSongs(String id);

    List<WorkSpec.WorkInfoPojo> findSongsByArtist(String albumId);
}
