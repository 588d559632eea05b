/*
 * Holds one immutable snapshot of a music screen's state. It covers the loaded catalogue lists,
 * search results, the open artist, album and ranking playlist, paging counters, the playback queue
 * and position, and the home rows. Every field is final, so a change means building a new
 * instance, either through a constructor or through the static copy, which takes each field from
 * its argument or from a source snapshot according to two bit masks. The three constructors chain
 * downward: the no-argument one supplies starting values, the 40-argument one adds empty home
 * rows, and the 44-argument one rejects null lists, maps and repeat mode before it assigns
 * anything. equals compares all fields, while hashCode and toString also fold in the fixed values
 * currentPage 1, hasMorePages true and isLoadingNextSong false, which have no field of their own.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackState2 {
    public static final int allChangeFlags = PlaylistItem.STABILITY | AlbumInfo.STABILITY | ArtistDetail.STABILITY | LyricData.STABILITY | Song.STABILITY;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final List<Song> songs;
    /**
     * Declared as a raw List, as are several lists below, so element types are not checked at
     * compile time and a list of any element type can be stored here.
     */
    public final List latestSongs;
    public final List artists;
    public final List albums;
    public final List<Song> searchResults;
    public final List searchArtistResults;
    public final List searchAlbumResults;
    public final boolean isSearching;
    /**
     * May be null: the initial state leaves it null, equals compares it null-safely and hashCode
     * counts null as 0.
     */
    public final Song currentSong;
    public final LyricData currentLyrics;
    public final List parsedLyrics;
    public final ArtistDetail currentArtist;
    public final List<Song> artistSongs;
    public final AlbumInfo currentAlbum;
    public final List albumSongs;
    public final List<PlaylistItem> playlists;
    /**
     * Keyed by Integer; copy accepts only a LinkedHashMap for this field, while the constructors
     * take any Map.
     */
    public final Map<Integer, List<Song>> playlistsWithSongs;
    public final PlaylistItem currentRankPlaylist;
    public final List<PlaylistSong> currentRankSongs;
    /**
     * Kept as a separate list from currentRankSongs, which holds PlaylistSong rather than Song;
     * nothing in this class keeps the two lists the same length or in step.
     */
    public final List<Song> currentRankSongsLoaded;
    public final boolean isLoadingRankSongs;
    /**
     * Null in the initial state; hashCode treats null as 0 and toString prints it as null.
     */
    public final String errorMessage;
    /**
     * Starts at page 1, with hasMoreArtists true and totalArtists 0, so the first state already
     * assumes there is a page 1 to fetch; the album counters below start the same way.
     */
    public final int artistsPage;
    public final boolean hasMoreArtists;
    public final int totalArtists;
    public final int albumsPage;
    public final boolean hasMoreAlbums;
    public final int totalAlbums;
    /**
     * Starts as an empty string, not null, and copy rejects a null query in its resolved values.
     */
    public final String searchQuery;
    /**
     * false in the initial state, but copy sets it to true whenever bit 0x2 of its second mask is
     * clear, because copy has no isPlaying parameter.
     */
    public final boolean isPlaying;
    /**
     * Both currentPosition and duration start at 0 and take part in equals, so each position
     * update makes a state unequal to the one before it.
     */
    public final long currentPosition;
    public final long duration;
    /**
     * Starts at -1 rather than 0, a value that is below the first index of any list.
     */
    public final int currentLyricIndex;
    public final List<Song> playlist;
    /**
     * Starts at 0 even though the initial playlist is empty, so a reader must check the playlist
     * size before indexing with it.
     */
    public final int currentPlaylistIndex;
    public final boolean shuffleEnabled;
    /**
     * Never null once constructed; starts as RepeatMode2.OFF and is compared by reference in
     * equals.
     */
    public final RepeatMode2 repeatMode;
    public final List playlistSongIds;
    /**
     * Home rows of the music screen: the trending row, the genre rows by name (genreOrder keeps
     * the order in which the genres first arrived) and the songs related to the playing one.
     */
    public final List<Song> trendingSongs;
    public final Map<String, List<Song>> genreSongs;
    public final List<String> genreOrder;
    public final List<Song> relatedSongs;

    /** The initial state: nothing loaded, nothing playing. */
    public PlaybackState2() {
        // Argument order matches the 44-argument constructor: every list and map is empty, every
        // nullable reference is null, artistsPage and albumsPage are 1 with hasMore true and
        // totals 0, searchQuery is "", position and duration are 0L, currentLyricIndex is -1,
        // currentPlaylistIndex is 0, shuffle is off and repeat is OFF.
        this(false, false, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, null, null,
                CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), MapsKt.emptyMap(), null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, null, 1, true, 0, 1,
                true, 0, "", false, 0L, 0L, -1, CollectionsKt.emptyList(), 0, false, RepeatMode2.OFF,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), MapsKt.emptyMap(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * Takes every field except the four home rows and passes empty ones in their place, so the
     * result equals a full-constructor state with trendingSongs, genreSongs, genreOrder and
     * relatedSongs empty.
     */
    public PlaybackState2(boolean isLoading, boolean isLoadingMore, List songs, List latestSongs,
            List artists, List albums, List searchResults, List searchArtistResults,
            List searchAlbumResults, boolean isSearching, Song currentSong, LyricData currentLyrics,
            List parsedLyrics, ArtistDetail currentArtist, List artistSongs, AlbumInfo currentAlbum,
            List albumSongs, List playlists, Map playlistsWithSongs,
            PlaylistItem currentRankPlaylist, List currentRankSongs, List currentRankSongsLoaded,
            boolean isLoadingRankSongs, String errorMessage, int artistsPage, boolean hasMoreArtists,
            int totalArtists, int albumsPage, boolean hasMoreAlbums, int totalAlbums,
            String searchQuery, boolean isPlaying, long currentPosition, long duration,
            int currentLyricIndex, List playlist, int currentPlaylistIndex, boolean shuffleEnabled,
            RepeatMode2 repeatMode, List playlistSongIds) {
        this(isLoading, isLoadingMore, songs, latestSongs, artists, albums, searchResults,
                searchArtistResults, searchAlbumResults, isSearching, currentSong, currentLyrics,
                parsedLyrics, currentArtist, artistSongs, currentAlbum, albumSongs, playlists,
                playlistsWithSongs, currentRankPlaylist, currentRankSongs, currentRankSongsLoaded,
                isLoadingRankSongs, errorMessage, artistsPage, hasMoreArtists, totalArtists,
                albumsPage, hasMoreAlbums, totalAlbums, searchQuery, isPlaying, currentPosition,
                duration, currentLyricIndex, playlist, currentPlaylistIndex, shuffleEnabled,
                repeatMode, playlistSongIds, CollectionsKt.emptyList(), MapsKt.emptyMap(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * The only constructor that assigns fields; the other two end here. Lists and maps are stored
     * as passed, not copied, so if a caller later changes a mutable list it passed in, this
     * snapshot changes with it.
     */
    public PlaybackState2(boolean isLoading, boolean isLoadingMore, List songs, List latestSongs,
            List artists, List albums, List searchResults, List searchArtistResults,
            List searchAlbumResults, boolean isSearching, Song currentSong, LyricData currentLyrics,
            List parsedLyrics, ArtistDetail currentArtist, List artistSongs, AlbumInfo currentAlbum,
            List albumSongs, List playlists, Map playlistsWithSongs,
            PlaylistItem currentRankPlaylist, List currentRankSongs, List currentRankSongsLoaded,
            boolean isLoadingRankSongs, String errorMessage, int artistsPage, boolean hasMoreArtists,
            int totalArtists, int albumsPage, boolean hasMoreAlbums, int totalAlbums,
            String searchQuery, boolean isPlaying, long currentPosition, long duration,
            int currentLyricIndex, List playlist, int currentPlaylistIndex, boolean shuffleEnabled,
            RepeatMode2 repeatMode, List playlistSongIds, List trendingSongs, Map genreSongs,
            List genreOrder, List relatedSongs) {
        // Each getClass call dereferences its argument only to throw NullPointerException when it
        // is null, and all of them run before any field is set. The references currentSong,
        // currentLyrics, currentArtist, currentAlbum, currentRankPlaylist and errorMessage are not
        // checked and may be null.
        songs.getClass();
        latestSongs.getClass();
        artists.getClass();
        albums.getClass();
        searchResults.getClass();
        searchArtistResults.getClass();
        searchAlbumResults.getClass();
        parsedLyrics.getClass();
        artistSongs.getClass();
        albumSongs.getClass();
        playlists.getClass();
        playlistsWithSongs.getClass();
        currentRankSongs.getClass();
        currentRankSongsLoaded.getClass();
        playlist.getClass();
        repeatMode.getClass();
        playlistSongIds.getClass();
        trendingSongs.getClass();
        genreSongs.getClass();
        genreOrder.getClass();
        relatedSongs.getClass();
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.songs = songs;
        this.latestSongs = latestSongs;
        this.artists = artists;
        this.albums = albums;
        this.searchResults = searchResults;
        this.searchArtistResults = searchArtistResults;
        this.searchAlbumResults = searchAlbumResults;
        this.isSearching = isSearching;
        this.currentSong = currentSong;
        this.currentLyrics = currentLyrics;
        this.parsedLyrics = parsedLyrics;
        this.currentArtist = currentArtist;
        this.artistSongs = artistSongs;
        this.currentAlbum = currentAlbum;
        this.albumSongs = albumSongs;
        this.playlists = playlists;
        this.playlistsWithSongs = playlistsWithSongs;
        this.currentRankPlaylist = currentRankPlaylist;
        this.currentRankSongs = currentRankSongs;
        this.currentRankSongsLoaded = currentRankSongsLoaded;
        this.isLoadingRankSongs = isLoadingRankSongs;
        this.errorMessage = errorMessage;
        this.artistsPage = artistsPage;
        this.hasMoreArtists = hasMoreArtists;
        this.totalArtists = totalArtists;
        this.albumsPage = albumsPage;
        this.hasMoreAlbums = hasMoreAlbums;
        this.totalAlbums = totalAlbums;
        this.searchQuery = searchQuery;
        this.isPlaying = isPlaying;
        this.currentPosition = currentPosition;
        this.duration = duration;
        this.currentLyricIndex = currentLyricIndex;
        this.playlist = playlist;
        this.currentPlaylistIndex = currentPlaylistIndex;
        this.shuffleEnabled = shuffleEnabled;
        this.repeatMode = repeatMode;
        this.playlistSongIds = playlistSongIds;
        this.trendingSongs = trendingSongs;
        this.genreSongs = genreSongs;
        this.genreOrder = genreOrder;
        this.relatedSongs = relatedSongs;
    }

    /**
     * Builds a new state from source one field at a time. A set bit in mask or mask2 keeps the
     * source's value and a clear bit takes the matching argument, so callers pass placeholder
     * arguments for fields they keep. mask covers isLoading through totalAlbums, one bit per field
     * in declaration order, and mask2 covers searchQuery through playlistSongIds.
     */
    public static PlaybackState2 copy(PlaybackState2 source, boolean isLoading, boolean isLoadingMore,
            List songs, List latestSongs, List artists, List albums, List searchResults,
            List searchArtistResults, List searchAlbumResults, boolean isSearching,
            Song currentSong, LyricData currentLyrics, List parsedLyrics, ArtistDetail currentArtist,
            List artistSongs, AlbumInfo currentAlbum, List albumSongs, List playlists,
            LinkedHashMap playlistsWithSongs, PlaylistItem currentRankPlaylist, List currentRankSongs,
            List currentRankSongsLoaded, boolean isLoadingRankSongs, String errorMessage,
            int artistsPage, boolean hasMoreArtists, int totalArtists, int albumsPage,
            boolean hasMoreAlbums, int totalAlbums, String searchQuery,
            long currentPosition, long duration, int currentLyricIndex, List playlist,
            int currentPlaylistIndex, boolean shuffleEnabled, RepeatMode2 repeatMode,
            List playlistSongIds, int mask, int mask2) {
        // Example: mask = 0xFFFFFFFB clears only bit 0x4, so with mask2 = 0x3FF the result equals
        // source except that songs comes from the songs argument.
        boolean resolvedIsLoading = (mask & 1) != 0 ? source.isLoading : isLoading;
        boolean resolvedIsLoadingMore = (mask & 2) != 0 ? source.isLoadingMore : isLoadingMore;
        // Bit 0x4 belongs to songs; the next lists take 0x8 through 0x100 in field order, and a
        // mismatched bit would silently keep or replace the wrong field.
        List resolvedSongs = (mask & 4) != 0 ? source.songs : songs;
        List resolvedLatestSongs = (mask & 8) != 0 ? source.latestSongs : latestSongs;
        List resolvedArtists = (mask & 0x10) != 0 ? source.artists : artists;
        List resolvedAlbums = (mask & 0x20) != 0 ? source.albums : albums;
        List resolvedSearchResults = (mask & 0x40) != 0 ? source.searchResults : searchResults;
        List resolvedSearchArtistResults = (mask & 0x80) != 0 ? source.searchArtistResults : searchArtistResults;
        List resolvedSearchAlbumResults = (mask & 0x100) != 0 ? source.searchAlbumResults : searchAlbumResults;
        boolean resolvedIsSearching = (mask & 0x200) != 0 ? source.isSearching : isSearching;
        Song resolvedCurrentSong = (mask & 0x400) != 0 ? source.currentSong : currentSong;
        LyricData resolvedCurrentLyrics = (mask & 0x800) != 0 ? source.currentLyrics : currentLyrics;
        List resolvedParsedLyrics = (mask & 0x1000) != 0 ? source.parsedLyrics : parsedLyrics;
        ArtistDetail resolvedCurrentArtist = (mask & 0x2000) != 0 ? source.currentArtist : currentArtist;
        List resolvedArtistSongs = (mask & 0x4000) != 0 ? source.artistSongs : artistSongs;
        AlbumInfo resolvedCurrentAlbum = (mask & 0x8000) != 0 ? source.currentAlbum : currentAlbum;
        List resolvedAlbumSongs = (mask & 0x10000) != 0 ? source.albumSongs : albumSongs;
        List resolvedPlaylists = (mask & 0x20000) != 0 ? source.playlists : playlists;
        Map resolvedPlaylistsWithSongs = (mask & 0x40000) != 0 ? source.playlistsWithSongs : playlistsWithSongs;
        PlaylistItem resolvedCurrentRankPlaylist = (mask & 0x80000) != 0 ? source.currentRankPlaylist : currentRankPlaylist;
        List resolvedCurrentRankSongs = (mask & 0x100000) != 0 ? source.currentRankSongs : currentRankSongs;
        List resolvedCurrentRankSongsLoaded = (mask & 0x200000) != 0 ? source.currentRankSongsLoaded : currentRankSongsLoaded;
        boolean resolvedIsLoadingRankSongs = (mask & 0x400000) != 0 ? source.isLoadingRankSongs : isLoadingRankSongs;
        // errorMessage may resolve to null either way and is not among the null checks below.
        String resolvedErrorMessage = (mask & 0x800000) != 0 ? source.errorMessage : errorMessage;
        // bits 0x1000000 and 0x2000000 belong to the constant currentPage and hasMorePages
        source.getClass();
        source.getClass();
        // Bit positions resume at 0x4000000 here, after the two bits reserved for the constant
        // fields.
        int resolvedArtistsPage = (mask & 0x4000000) != 0 ? source.artistsPage : artistsPage;
        boolean resolvedHasMoreArtists = (mask & 0x8000000) != 0 ? source.hasMoreArtists : hasMoreArtists;
        int resolvedTotalArtists = (mask & 0x10000000) != 0 ? source.totalArtists : totalArtists;
        int resolvedAlbumsPage = (mask & 0x20000000) != 0 ? source.albumsPage : albumsPage;
        boolean resolvedHasMoreAlbums = (mask & 0x40000000) != 0 ? source.hasMoreAlbums : hasMoreAlbums;
        // 0x80000000 is the int sign bit; the test still works because it only asks for a non-zero
        // result, and any negative mask has this bit set.
        int resolvedTotalAlbums = (mask & 0x80000000) != 0 ? source.totalAlbums : totalAlbums;
        // mask2 restarts at bit 0x1, for searchQuery.
        String resolvedSearchQuery = (mask2 & 1) != 0 ? source.searchQuery : searchQuery;
        // With bit 0x2 clear the result is always playing. For example, mask2 = 0x3FD yields
        // isPlaying true even when source was paused, and only mask2 with 0x2 set keeps
        // source.isPlaying.
        boolean resolvedIsPlaying = (mask2 & 2) != 0 ? source.isPlaying : true;
        long resolvedCurrentPosition = (mask2 & 4) != 0 ? source.currentPosition : currentPosition;
        long resolvedDuration = (mask2 & 8) != 0 ? source.duration : duration;
        int resolvedCurrentLyricIndex = (mask2 & 0x10) != 0 ? source.currentLyricIndex : currentLyricIndex;
        // playlist and currentPlaylistIndex resolve separately, so copying one without the other
        // can leave the index pointing past the end of the new list.
        List resolvedPlaylist = (mask2 & 0x20) != 0 ? source.playlist : playlist;
        int resolvedCurrentPlaylistIndex = (mask2 & 0x40) != 0 ? source.currentPlaylistIndex : currentPlaylistIndex;
        boolean resolvedShuffleEnabled = (mask2 & 0x80) != 0 ? source.shuffleEnabled : shuffleEnabled;
        RepeatMode2 resolvedRepeatMode = (mask2 & 0x100) != 0 ? source.repeatMode : repeatMode;
        List resolvedPlaylistSongIds = (mask2 & 0x200) != 0 ? source.playlistSongIds : playlistSongIds;
        source.getClass();
        source.getClass();
        // These null checks run on resolved values, so a null argument is rejected only when its
        // bit is clear; when the bit is set the argument is ignored and may be null. searchQuery
        // is among the values checked.
        resolvedSongs.getClass();
        resolvedLatestSongs.getClass();
        resolvedArtists.getClass();
        resolvedAlbums.getClass();
        resolvedSearchResults.getClass();
        resolvedSearchArtistResults.getClass();
        resolvedSearchAlbumResults.getClass();
        resolvedParsedLyrics.getClass();
        resolvedArtistSongs.getClass();
        resolvedAlbumSongs.getClass();
        resolvedPlaylists.getClass();
        resolvedPlaylistsWithSongs.getClass();
        resolvedCurrentRankSongs.getClass();
        resolvedCurrentRankSongsLoaded.getClass();
        resolvedSearchQuery.getClass();
        resolvedPlaylist.getClass();
        resolvedRepeatMode.getClass();
        resolvedPlaylistSongIds.getClass();

        // Hands the resolved values to the 44-argument constructor, which runs its own null checks
        // on the same references.
        return new PlaybackState2(
                resolvedIsLoading,
                resolvedIsLoadingMore,
                resolvedSongs,
                resolvedLatestSongs,
                resolvedArtists,
                resolvedAlbums,
                resolvedSearchResults,
                resolvedSearchArtistResults,
                resolvedSearchAlbumResults,
                resolvedIsSearching,
                resolvedCurrentSong,
                resolvedCurrentLyrics,
                resolvedParsedLyrics,
                resolvedCurrentArtist,
                resolvedArtistSongs,
                resolvedCurrentAlbum,
                resolvedAlbumSongs,
                resolvedPlaylists,
                resolvedPlaylistsWithSongs,
                resolvedCurrentRankPlaylist,
                resolvedCurrentRankSongs,
                resolvedCurrentRankSongsLoaded,
                resolvedIsLoadingRankSongs,
                resolvedErrorMessage,
                resolvedArtistsPage,
                resolvedHasMoreArtists,
                resolvedTotalArtists,
                resolvedAlbumsPage,
                resolvedHasMoreAlbums,
                resolvedTotalAlbums,
                resolvedSearchQuery,
                resolvedIsPlaying,
                resolvedCurrentPosition,
                resolvedDuration,
                resolvedCurrentLyricIndex,
                resolvedPlaylist,
                resolvedCurrentPlaylistIndex,
                resolvedShuffleEnabled,
                resolvedRepeatMode,
                resolvedPlaylistSongIds,
                // The home rows have no argument here and always come from source.
                source.trendingSongs,
                source.genreSongs,
                source.genreOrder,
                source.relatedSongs
        );
    }

    /**
     * Field-by-field equality over all 44 fields. Reference fields go through Intrinsics.areEqual,
     * which treats two nulls as equal and otherwise calls equals, so lists and maps compare by
     * contents rather than identity.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a PlaybackState2, null included, falls through to false.
        if (other instanceof PlaybackState2) {
            PlaybackState2 state = (PlaybackState2) other;
            return this.isLoading == state.isLoading
                    && this.isLoadingMore == state.isLoadingMore
                    && Intrinsics.areEqual(this.songs, state.songs)
                    && Intrinsics.areEqual(this.latestSongs, state.latestSongs)
                    && Intrinsics.areEqual(this.artists, state.artists)
                    && Intrinsics.areEqual(this.albums, state.albums)
                    && Intrinsics.areEqual(this.searchResults, state.searchResults)
                    && Intrinsics.areEqual(this.searchArtistResults, state.searchArtistResults)
                    && Intrinsics.areEqual(this.searchAlbumResults, state.searchAlbumResults)
                    && this.isSearching == state.isSearching
                    && Intrinsics.areEqual(this.currentSong, state.currentSong)
                    && Intrinsics.areEqual(this.currentLyrics, state.currentLyrics)
                    && Intrinsics.areEqual(this.parsedLyrics, state.parsedLyrics)
                    && Intrinsics.areEqual(this.currentArtist, state.currentArtist)
                    && Intrinsics.areEqual(this.artistSongs, state.artistSongs)
                    && Intrinsics.areEqual(this.currentAlbum, state.currentAlbum)
                    && Intrinsics.areEqual(this.albumSongs, state.albumSongs)
                    && Intrinsics.areEqual(this.playlists, state.playlists)
                    && Intrinsics.areEqual(this.playlistsWithSongs, state.playlistsWithSongs)
                    && Intrinsics.areEqual(this.currentRankPlaylist, state.currentRankPlaylist)
                    && Intrinsics.areEqual(this.currentRankSongs, state.currentRankSongs)
                    && Intrinsics.areEqual(this.currentRankSongsLoaded, state.currentRankSongsLoaded)
                    && this.isLoadingRankSongs == state.isLoadingRankSongs
                    && Intrinsics.areEqual(this.errorMessage, state.errorMessage)
                    && this.artistsPage == state.artistsPage
                    && this.hasMoreArtists == state.hasMoreArtists
                    && this.totalArtists == state.totalArtists
                    && this.albumsPage == state.albumsPage
                    && this.hasMoreAlbums == state.hasMoreAlbums
                    && this.totalAlbums == state.totalAlbums
                    && this.searchQuery.equals(state.searchQuery)
                    && this.isPlaying == state.isPlaying
                    && this.currentPosition == state.currentPosition
                    && this.duration == state.duration
                    && this.currentLyricIndex == state.currentLyricIndex
                    && Intrinsics.areEqual(this.playlist, state.playlist)
                    && this.currentPlaylistIndex == state.currentPlaylistIndex
                    && this.shuffleEnabled == state.shuffleEnabled
                    && this.repeatMode == state.repeatMode
                    && Intrinsics.areEqual(this.playlistSongIds, state.playlistSongIds)
                    && Intrinsics.areEqual(this.trendingSongs, state.trendingSongs)
                    && Intrinsics.areEqual(this.genreSongs, state.genreSongs)
                    && Intrinsics.areEqual(this.genreOrder, state.genreOrder)
                    && Intrinsics.areEqual(this.relatedSongs, state.relatedSongs);
        }
        return false;
    }

    /**
     * Folds every field into one int in declaration order, each step adding the next value to the
     * running hash and multiplying by 31. The fixed values 1, true and false are mixed in at the
     * positions toString prints them, so those positions must stay where they are for the chain to
     * keep its order.
     */
    @Override
    public final int hashCode() {
        // Seeds the chain from isLoading and isLoadingMore before any list is mixed in.
        int hash = HashUtils2.combineBoolean(Boolean.hashCode(this.isLoading) * 31, 31, this.isLoadingMore);
        int hash2 = BuildHelpers.combineListHash(hash, 31, this.songs);
        int hash3 = BuildHelpers.combineListHash(hash2, 31, this.latestSongs);
        int hash4 = BuildHelpers.combineListHash(hash3, 31, this.artists);
        int hash5 = BuildHelpers.combineListHash(hash4, 31, this.albums);
        int hash6 = BuildHelpers.combineListHash(hash5, 31, this.searchResults);
        int hash7 = BuildHelpers.combineListHash(hash6, 31, this.searchArtistResults);
        int hash8 = HashUtils2.combineBoolean(BuildHelpers.combineListHash(hash7, 31, this.searchAlbumResults), 31, this.isSearching);
        Song song = this.currentSong;
        // A null reference adds 0 before the multiply, so with currentSong null hash9 is just
        // hash8 * 31.
        int hash9 = (hash8 + (song == null ? 0 : song.hashCode())) * 31;
        LyricData lyrics = this.currentLyrics;
        int hash10 = BuildHelpers.combineListHash((hash9 + (lyrics == null ? 0 : lyrics.hashCode())) * 31, 31, this.parsedLyrics);
        ArtistDetail artist = this.currentArtist;
        int hash11 = BuildHelpers.combineListHash((hash10 + (artist == null ? 0 : artist.hashCode())) * 31, 31, this.artistSongs);
        AlbumInfo album = this.currentAlbum;
        int hash12 = BuildHelpers.combineListHash((hash11 + (album == null ? 0 : album.hashCode())) * 31, 31, this.albumSongs);
        int hash13 = BuildHelpers.combineListHash(hash12, 31, this.playlists);
        // The map's own hashCode is added directly rather than through a helper; genreSongs is
        // handled the same way further down.
        int hash14 = (this.playlistsWithSongs.hashCode() + hash13) * 31;
        PlaylistItem currentRank = this.currentRankPlaylist;
        int hash15 = BuildHelpers.combineListHash((hash14 + (currentRank == null ? 0 : currentRank.hashCode())) * 31, 31, this.currentRankSongs);
        int hash16 = HashUtils2.combineBoolean(BuildHelpers.combineListHash(hash15, 31, this.currentRankSongsLoaded), 31, this.isLoadingRankSongs);
        String errorMessage = this.errorMessage;
        // currentPage is always 1 and hasMorePages always true
        int hash17 = HashUtils2.combineBoolean(HashUtil.combineInt(1, (hash16 + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31, 31), 31, true);
        int hash18 = HashUtils2.combineBoolean(HashUtil.combineInt(this.artistsPage, hash17, 31), 31, this.hasMoreArtists);
        int hash19 = HashUtil.combineInt(this.totalArtists, hash18, 31);
        int hash20 = HashUtils2.combineBoolean(HashUtil.combineInt(this.albumsPage, hash19, 31), 31, this.hasMoreAlbums);
        int hash21 = HashUtils2.combineBoolean(StringHashes.combineString(HashUtil.combineInt(this.totalAlbums, hash20, 31), 31, this.searchQuery), 31, this.isPlaying);
        // The two long fields go through their own helper, taking the running hash and the
        // multiplier like the other helpers.
        int hash22 = BuildHelpers.longHash(this.currentPosition, hash21, 31);
        int hash23 = BuildHelpers.longHash(this.duration, hash22, 31);
        int hash24 = BuildHelpers.combineListHash(HashUtil.combineInt(this.currentLyricIndex, hash23, 31), 31, this.playlist);
        int hash25 = HashUtils2.combineBoolean(HashUtil.combineInt(this.currentPlaylistIndex, hash24, 31), 31, this.shuffleEnabled);
        // repeatMode is dereferenced without a null test because the constructor already rejected
        // null.
        int hash26 = BuildHelpers.combineListHash((this.repeatMode.hashCode() + hash25) * 31, 31, this.playlistSongIds);
        // isLoadingNextSong is always false
        int hash27 = (Boolean.hashCode(false) + hash26) * 31;
        // The home rows come last, in the same order the constructor takes them.
        int hash28 = BuildHelpers.combineListHash(hash27, 31, this.trendingSongs);
        int hash29 = (this.genreSongs.hashCode() + hash28) * 31;
        int hash30 = BuildHelpers.combineListHash(hash29, 31, this.genreOrder);
        // relatedSongs is added with no final multiply, which ends the chain.
        return this.relatedSongs.hashCode() + hash30;
    }

    /**
     * Renders name=value pairs in field order inside a label that reads MusicUiState rather than
     * the class name. It adds the fixed entries currentPage=1, hasMorePages=true and
     * isLoadingNextSong=false, which have no field.
     */
    @Override
    public final String toString() {
        // Reads the fields into locals before appending; the four home rows are instead read
        // straight from the fields at the end.
        boolean isLoading = this.isLoading;
        boolean isLoadingMore = this.isLoadingMore;
        List songs = this.songs;
        List latestSongs = this.latestSongs;
        List artists = this.artists;
        List albums = this.albums;
        List searchResults = this.searchResults;
        List searchArtistResults = this.searchArtistResults;
        List searchAlbumResults = this.searchAlbumResults;
        boolean isSearching = this.isSearching;
        Song song = this.currentSong;
        LyricData lyrics = this.currentLyrics;
        List parsedLyrics = this.parsedLyrics;
        ArtistDetail artist = this.currentArtist;
        List artistSongs = this.artistSongs;
        AlbumInfo album = this.currentAlbum;
        List albumSongs = this.albumSongs;
        List playlists = this.playlists;
        Map playlistsWithSongs = this.playlistsWithSongs;
        PlaylistItem currentRankPlaylist = this.currentRankPlaylist;
        List currentRankSongs = this.currentRankSongs;
        List currentRankSongsLoaded = this.currentRankSongsLoaded;
        boolean isLoadingRankSongs = this.isLoadingRankSongs;
        String errorMessage = this.errorMessage;
        int artistsPage = this.artistsPage;
        boolean hasMoreArtists = this.hasMoreArtists;
        int totalArtists = this.totalArtists;
        int albumsPage = this.albumsPage;
        boolean hasMoreAlbums = this.hasMoreAlbums;
        int totalAlbums = this.totalAlbums;
        String searchQuery = this.searchQuery;
        boolean isPlaying = this.isPlaying;
        long currentPosition = this.currentPosition;
        long duration = this.duration;
        int lyricIndex = this.currentLyricIndex;
        List playlist = this.playlist;
        int playlistIndex = this.currentPlaylistIndex;
        boolean shuffleEnabled = this.shuffleEnabled;
        RepeatMode2 repeatMode = this.repeatMode;
        List playlistSongIds = this.playlistSongIds;
        StringBuilder stringBuilder = new StringBuilder("MusicUiState(isLoading=");
        stringBuilder.append(isLoading);
        stringBuilder.append(", isLoadingMore=");
        stringBuilder.append(isLoadingMore);
        stringBuilder.append(", songs=");
        // Each helper call is handed two values together with the labels that follow each, in the
        // same order as the plain appends around it.
        PathShapes.appendListsAndStrings(stringBuilder, songs, ", latestSongs=", latestSongs, ", artists=");
        PathShapes.appendListsAndStrings(stringBuilder, artists, ", albums=", albums, ", searchResults=");
        PathShapes.appendListsAndStrings(stringBuilder, searchResults, ", searchArtistResults=", searchArtistResults, ", searchAlbumResults=");
        stringBuilder.append(searchAlbumResults);
        stringBuilder.append(", isSearching=");
        stringBuilder.append(isSearching);
        stringBuilder.append(", currentSong=");
        stringBuilder.append(song);
        stringBuilder.append(", currentLyrics=");
        stringBuilder.append(lyrics);
        stringBuilder.append(", parsedLyrics=");
        stringBuilder.append(parsedLyrics);
        stringBuilder.append(", currentArtist=");
        stringBuilder.append(artist);
        stringBuilder.append(", artistSongs=");
        stringBuilder.append(artistSongs);
        stringBuilder.append(", currentAlbum=");
        stringBuilder.append(album);
        stringBuilder.append(", albumSongs=");
        // albumSongs and playlists go through the helper, and its last label opens the
        // playlistsWithSongs entry appended next.
        PathShapes.appendListsAndStrings(stringBuilder, albumSongs, ", playlists=", playlists, ", playlistsWithSongs=");
        stringBuilder.append(playlistsWithSongs);
        stringBuilder.append(", currentRankPlaylist=");
        stringBuilder.append(currentRankPlaylist);
        stringBuilder.append(", currentRankSongs=");
        PathShapes.appendListsAndStrings(stringBuilder, currentRankSongs, ", currentRankSongsLoaded=", currentRankSongsLoaded, ", isLoadingRankSongs=");
        stringBuilder.append(isLoadingRankSongs);
        stringBuilder.append(", errorMessage=");
        stringBuilder.append(errorMessage);
        // These labels carry constant values, matching what hashCode mixes in at the same point.
        stringBuilder.append(", currentPage=1, hasMorePages=true, artistsPage=");
        stringBuilder.append(artistsPage);
        stringBuilder.append(", hasMoreArtists=");
        stringBuilder.append(hasMoreArtists);
        stringBuilder.append(", totalArtists=");
        // totalArtists and albumsPage are passed as ints with the labels that follow each.
        BuildHelpers.appendMixed(stringBuilder, totalArtists, ", albumsPage=", albumsPage, ", hasMoreAlbums=");
        stringBuilder.append(hasMoreAlbums);
        stringBuilder.append(", totalAlbums=");
        stringBuilder.append(totalAlbums);
        stringBuilder.append(", searchQuery=");
        stringBuilder.append(searchQuery);
        stringBuilder.append(", isPlaying=");
        stringBuilder.append(isPlaying);
        stringBuilder.append(", currentPosition=");
        stringBuilder.append(currentPosition);
        // duration is passed with the label before it and the label that opens currentLyricIndex.
        BuildHelpers.appendLong(stringBuilder, ", duration=", duration, ", currentLyricIndex=");
        stringBuilder.append(lyricIndex);
        stringBuilder.append(", playlist=");
        stringBuilder.append(playlist);
        stringBuilder.append(", currentPlaylistIndex=");
        stringBuilder.append(playlistIndex);
        stringBuilder.append(", shuffleEnabled=");
        stringBuilder.append(shuffleEnabled);
        stringBuilder.append(", repeatMode=");
        stringBuilder.append(repeatMode);
        stringBuilder.append(", playlistSongIds=");
        stringBuilder.append(playlistSongIds);
        // The isLoadingNextSong entry is fixed text, followed by the four home rows.
        stringBuilder.append(", isLoadingNextSong=false, trendingSongs=");
        stringBuilder.append(this.trendingSongs);
        stringBuilder.append(", genreSongs=");
        stringBuilder.append(this.genreSongs);
        stringBuilder.append(", genreOrder=");
        stringBuilder.append(this.genreOrder);
        stringBuilder.append(", relatedSongs=");
        stringBuilder.append(this.relatedSongs);
        // Closes the label opened by the first append.
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
