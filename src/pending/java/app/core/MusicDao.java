package app.core;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access object for stored records.
 */
public interface MusicDao {

    Flow observeCount();

    int getTotalCount();

    int countRemaining();

    WorkInfoPojo findSong(String id);

    List<WorkInfoPojo> findSongsByIds(List<String> ids);

    Flow observeIdList(List<String> ids);

    List<String> getAllIds();

    List<String> getRemainingIds();

    List<IdAndState> findAlbumsByArtist(String artistId);

    List<WorkInfoPojo> findSongsByTitle(String query);

    List<DataBundle> findPlaylistItems(String id);

    /**
     * The id comes first here but second in updateCategory, so arguments of the update methods
     * cannot be swapped by position.
     */
    void updateRating(String id, int rating);

    void saveEntry(WorkSpecRecord entry);

    void updateEntry(WorkSpecRecord entry);

    void setLastPlayed(String id, long timestamp);

    List<WorkSpecRecord> getLatestEntries(int limit);

    List<WorkSpecRecord> findByTimestamp(long timestamp);

    WorkSpecRecord findEntry(String id);

    void updatePosition(String id, long position);

    List<WorkSpecRecord> getTopEntries(int limit);

    List<WorkSpecRecord> getRecentEntries();

    List<WorkSpecRecord> getAllEntries();

    List<WorkSpecRecord> getFavorites();

    void setStopReason(String id, int reason);

    WorkState findAlbum(String id);

    /**
     * The state comes before the id. This order is the reverse of the other update methods.
     */
    int updateCategory(WorkState state, String id);

    int updateDuration(String id, long duration);

    List<String> getIdsForGenre(String id);

    List<String> getIdsByName(String name);

    ObservableData observeArtist(String id);

    ObservableData observeArtistSongs(String id);

    ObservableData observeSongsByIds(List<String> ids);

    ObservableData observeArtistAlbums(String id);

    ObservableData observeAllIds();

    Flow observeAlbum(String query);

    Flow observeAlbums(String id);

    int countArtists(String id);

    void savePlaylistItems(String id, DataBundle item);

    void clearAll();

    void deleteSong(String id);

    void deleteAlbum(String id);

    void deleteArtist(String id);

    int countAlbums(String id);

    int countSongs(String id);

    List<WorkInfoPojo> findSongsByArtist(String albumId);
}
