/*
 * Declares a Retrofit service whose methods take a Kotlin Continuation and return Object, which is
 * the suspend-function calling convention; each call resolves to a Retrofit Response of the typed
 * body. Several endpoints share a path and differ only in query parameters. For example, cvk/30
 * lists songs by page and limit, searches them by "search", or fetches one by "id". The static
 * $default helpers fill in omitted arguments from a bit mask and then call the real method.
 * DefaultImpls exposes those helpers under the plain method names.
 */
package app.core;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;

/**
 * Retrofit service interface for accessing the music API endpoints.
 */
public interface MusicApi {

	/**
	 * Bit 1 of $mask replaces page with 1, and bit 2 replaces limit with 20. For example, mask 3
	 * becomes getArtists(1, 20, completion), while mask 2 with page 4 becomes getArtists(4, 20,
	 * completion). A non-null $handler is reported through ErrorReporter and returns null without
	 * making any request.
	 */
	static Object getArtists$default(final MusicApi $this, int page, int limit, Continuation<? super Response<ArtistsListResponse>> $completion, int $mask, Object $handler) {
		if ($handler != null) {
			ErrorReporter.unsupported("Super calls with default arguments not supported in this target, function: getArtists");
			return null;
		}
		if (($mask & 1) != 0) {
			page = 1;
		}
		if (($mask & 2) != 0) {
			limit = 20;
		}
		return $this.getArtists(page, limit, $completion);
	}

	/**
	 * Uses the same mask rules as getArtists$default: bit 1 sets page to 1 and bit 2 sets limit to
	 * 20. A non-null $handler stops the call and returns null.
	 */
	static Object getAlbums$default(final MusicApi $this, int page, int limit, Continuation<? super Response<AlbumDetailResponse>> $completion, int $mask, Object $handler) {
		if ($handler != null) {
			ErrorReporter.unsupported("Super calls with default arguments not supported in this target, function: getAlbums");
			return null;
		}
		if (($mask & 1) != 0) {
			page = 1;
		}
		if (($mask & 2) != 0) {
			limit = 20;
		}
		return $this.getAlbums(page, limit, $completion);
	}

	/**
	 * Only one argument can default: bit 1 sets count to 50. The value is then sent as the "n"
	 * query parameter of cvk/32.
	 */
	static Object getLatestSongs$default(final MusicApi $this, int count, Continuation<? super Response<PlaylistResponse>> $completion, int $mask, Object $handler) {
		if ($handler != null) {
			ErrorReporter.unsupported("Super calls with default arguments not supported in this target, function: getLatestSongs");
			return null;
		}
		if (($mask & 1) != 0) {
			count = 50;
		}
		return $this.getLatestSongs(count, $completion);
	}

	/**
	 * Bit 1 sets page to 1 and bit 2 sets limit to 20. Mask 0 passes both caller values through
	 * unchanged to cvk/30.
	 */
	static Object getAllSongs$default(final MusicApi $this, int page, int limit, Continuation<? super Response<PlaylistResponse>> $completion, int $mask, Object $handler) {
		if ($handler != null) {
			ErrorReporter.unsupported("Super calls with default arguments not supported in this target, function: getAllSongs");
			return null;
		}
		if (($mask & 1) != 0) {
			page = 1;
		}
		if (($mask & 2) != 0) {
			limit = 20;
		}
		return $this.getAllSongs(page, limit, $completion);
	}

	/**
	 * Bit 1 sets count to 50, which is sent as the "count" query parameter of cvk/31. A non-null
	 * $handler returns null without calling the endpoint.
	 */
	static Object getRandomSongs$default(final MusicApi $this, int count, Continuation<? super Response<PlaylistResponse>> $completion, int $mask, Object $handler) {
		if ($handler != null) {
			ErrorReporter.unsupported("Super calls with default arguments not supported in this target, function: getRandomSongs");
			return null;
		}
		if (($mask & 1) != 0) {
			count = 50;
		}
		return $this.getRandomSongs(count, $completion);
	}

	/**
	 * Retrieves a paginated list of songs.
	 */
	@GET("cvk/30")
	Object getAllSongs(@Query("page") final int page, @Query("limit") final int limit, Continuation<? super Response<PlaylistResponse>> continuation);

	/**
	 * Retrieves a random selection of songs.
	 */
	@GET("cvk/31")
    Object getRandomSongs(@Query("count") final int count, Continuation<? super Response<PlaylistResponse>> continuation);

	/**
	 * Retrieves the list of albums.
	 */
	@GET("cvk/35")
	Object getAlbums(@Query("page") final int page, @Query("limit") final int limit, Continuation<? super Response<AlbumDetailResponse>> continuation);

	/**
	 * Retrieves the latest added songs.
	 */
	@GET("cvk/32")
    Object getLatestSongs(@Query("n") final int count, Continuation<? super Response<PlaylistResponse>> continuation);

	/**
	 * Retrieves the list of artists.
	 */
	@GET("cvk/34")
	Object getArtists(@Query("page") final int page, @Query("limit") final int limit, Continuation<? super Response<ArtistsListResponse>> continuation);

	/**
	 * Retrieves the details of a single artist.
	 */
	@GET("cvk/34")
	Object findArtist(@Query("name") final String id, Continuation<? super Response<ArtistDetailResponse>> continuation);

	/**
	 * Retrieves the details of a single album.
	 */
	@GET("cvk/35")
	Object findPlaylist(@Query("name") final String id, Continuation<? super Response<SongListResponse>> continuation);

	/**
	 * Searches for artists matching the provided query.
	 */
	@GET("cvk/34")
	Object searchSongs(@Query("search") final String query, Continuation<? super Response<ArtistsListResponse>> continuation);

	/**
	 * Searches for albums matching the provided query.
	 */
	@GET("cvk/35")
	Object searchAlbums(@Query("search") final String query, Continuation<? super Response<AlbumDetailResponse>> continuation);

	/**
	 * Searches for songs matching the provided query.
	 */
	@GET("cvk/30")
	Object searchAll(@Query("search") final String query, Continuation<? super Response<PlaylistResponse>> continuation);

	/**
	 * Retrieves the list of genres.
	 */
	@GET("cvk/36")
	Object getGenres(Continuation<? super Response<PlaylistsResponse>> continuation);

	/**
	 * Retrieves details for a song by its ID.
	 */
	@GET("cvk/30")
	Object getSong(@Query("id") final long id, Continuation<? super Response<MusicDetailResponse>> continuation);

	/**
	 * Retrieves details for an album by its ID
	 */
	@GET("cvk/33")
	Object getAlbum(@Query("id") final long id, Continuation<? super Response<ApiEnvelope>> continuation);

	/**
	 * Fetches content from a dynamic URL.
	 */
	@GET
	Object fetchUrl(@Url String url, Continuation<? super Response<PlaylistDetailResponse>> continuation);


	/**
	 * Each static method here only forwards its arguments, mask and handler to the matching
	 * $default helper. All defaulting and handler checks therefore happen in the helpers above.
	 */
	final class DefaultImpls {
		public static Object getAllSongs(final MusicApi $this, int page, int limit, Continuation<? super Response<PlaylistResponse>> $completion, int $mask, Object $handler) {
			return MusicApi.getAllSongs$default($this, page, limit, $completion, $mask, $handler);
		}

		public static Object getRandomSongs(final MusicApi $this, int count, Continuation<? super Response<PlaylistResponse>> $completion, int $mask, Object $handler) {
			return MusicApi.getRandomSongs$default($this, count, $completion, $mask, $handler);
		}

		public static Object getAlbums(final MusicApi $this, int page, int limit, Continuation<? super Response<AlbumDetailResponse>> $completion, int $mask, Object $handler) {
			return MusicApi.getAlbums$default($this, page, limit, $completion, $mask, $handler);
		}

		public static Object getLatestSongs(final MusicApi $this, int count, Continuation<? super Response<PlaylistResponse>> $completion, int $mask, Object $handler) {
			return MusicApi.getLatestSongs$default($this, count, $completion, $mask, $handler);
		}

		public static Object getArtists(final MusicApi $this, int page, int limit, Continuation<? super Response<ArtistsListResponse>> $completion, int $mask, Object $handler) {
			return MusicApi.getArtists$default($this, page, limit, $completion, $mask, $handler);
		}
	}
}
