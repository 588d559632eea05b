/*
 * Maps API song records into app song models and cleans text on the way: names are trimmed, blank
 * values get placeholders such as Unknown Song, and non-positive ids, durations and counts are
 * dropped or zeroed. Single-record mappers return null for records they cannot use. The list
 * mappers skip those nulls and return an empty list for null input. The $default variants fill in
 * defaults selected by bit mask before delegating.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TrackMapper {

    /**
     * Bit 1 of mask replaces fallback with an empty string, so with mask 1 the result is never
     * null: a blank value comes back as "".
     */
    public static String nonBlankOrDefault$default(String str, String fallback, int mask, Object ignored) {

        if ((mask & 1) != 0) {
            fallback = "";
        }

        return nonBlankOrDefault(str, fallback);
    }

    /**
     * Bit 1 resets requireSerializableName to false and bit 2 resets fallbackId to null; other
     * bits are ignored.
     */
    public static Song toEntry$default(ApiSong songResponse, boolean requireSerializableName, Long fallbackId, int mask, Object ignored) {

        if ((mask & 1) != 0) {
            requireSerializableName = false;
        }

        if ((mask & 2) != 0) {
            fallbackId = null;
        }

        return toEntry(songResponse, requireSerializableName, fallbackId);
    }

    public static List toEntries$default(Iterable songResponses, boolean requireSerializableName, int mask, Object ignored) {

        if ((mask & 1) != 0) {
            requireSerializableName = false;
        }

        return toEntries(songResponses, requireSerializableName);
    }

    /**
     * Returns null for a null record or one without an id; every other field gets a placeholder or
     * is nulled rather than rejecting the record.
     */
    public static final PlaylistSong toSong(ApiPlaylistSong songResponse) {

        if (songResponse == null) {
            return null;
        }

        Long id = songResponse.getIdValue();

        if (id == null) {
            return null;
        }

        long playlistSongId = id;
        String songName = nonBlankOrDefault(songResponse.getName(), "Unknown Song");
        List<String> artistNames = cleanArtists(songResponse.getArtists());

        String albumName = nonBlankOrDefault(
                songResponse.getAlbumName(),
                "Unknown Album");

        // An empty cover id is turned into null just below, so a blank pic id ends up as null
        // rather than "".
        String coverId = nonBlankOrDefault$default(songResponse.getPicIdValue(), null, 1, null);

        if (coverId.length() <= 0) {
            coverId = null;
        }

        Long urlId = songResponse.getUrlId();

        // Ids of zero or below count as absent; a null id stays null.
        if (urlId != null && urlId <= 0L) {
            urlId = null;
        }

        Long lyricId = songResponse.getLyricIdValue();

        if (lyricId != null && lyricId <= 0L) {
            lyricId = null;
        }

        // Unlike the cover id, a blank source is kept as an empty string.
        String source = nonBlankOrDefault$default(songResponse.getSource(), null, 1, null);

        return new PlaylistSong(playlistSongId, songName, artistNames, albumName, coverId, urlId,
                lyricId, source);
    }

    // Drops blank artist names; an empty result becomes a single placeholder artist.
    private static final List<String> cleanArtists(List<String> artists) {

        Object cleaned = null;

        if (artists != null) {
            Collection<String> destination = new ArrayList<>();

            for (String artist : artists) {
                // Each name is trimmed, and blank names come back empty and are skipped, so [" The
                // Band ", "  "] becomes ["The Band"].
                String name = nonBlankOrDefault$default(artist, null, 1, null);

                if (name.length() <= 0) {
                    name = null;
                }

                if (name != null) {
                    destination.add(name);
                }
            }

            cleaned = destination;
        }

        // A null input and a list with no usable names both end as the single placeholder list
        // ["Unknown Artist"].
        Collection collection = (Collection) (cleaned == null ? CollectionsKt.emptyList() : cleaned);
        return (List) (collection.isEmpty() ? CollectionsKt.listOf("Unknown Artist") : collection);
    }

    public static final List<Song> toEntries(Iterable<ApiSong> songResponses,
            boolean requireSerializableName) {

        ArrayList<Song> entries = null;

        if (songResponses != null) {
            entries = new ArrayList<>();

            for (ApiSong songResponse : songResponses) {
                // Mask 2 forces fallbackId to null, so songs without their own id are dropped from
                // the result.
                Song entry = toEntry$default(songResponse, requireSerializableName, null, 2, null);

                if (entry != null) {
                    entries.add(entry);
                }
            }
        }

        // Null input gives an empty list rather than null.
        if (entries == null) {
            return CollectionsKt.emptyList();
        }

        return entries;
    }

    public static final List<PlaylistSong> toSongs(Iterable<ApiPlaylistSong> songResponses) {

        ArrayList<PlaylistSong> songs;

        if (songResponses != null) {
            songs = new ArrayList<>();

            for (ApiPlaylistSong songResponse : songResponses) {
                // Records that toSong rejects are skipped, so the output can be shorter than the
                // input.
                PlaylistSong song = toSong(songResponse);

                if (song != null) {
                    songs.add(song);
                }
            }
        } else {
            songs = null;
        }

        if (songs == null) {
            return CollectionsKt.emptyList();
        }

        return songs;
    }

    // Trimmed value, or the fallback when the value is null or blank.
    private static final String nonBlankOrDefault(String value,
            String fallback) {

        if (value != null) {

            // Trimming can leave an empty string, which then falls through to the fallback.
            String trimmed = StringsKt.trim((CharSequence) value).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }

                if (trimmed != null) {
                    return trimmed;
                }
            }
        }

        return fallback;
    }

    /**
     * Uses the record's id, or else fallbackId; with neither, it returns null. When
     * requireSerializableName is true, a record whose audio url is null or blank is also rejected.
     */
    public static final Song toEntry(ApiSong apiSong, boolean requireSerializableName,
            Long fallbackId) {

        if (apiSong == null) {
            return null;
        }

        Long id = apiSong.getId();
        long id1;

        if (id != null) {

            id1 = id;
        } else {

            if (fallbackId == null) {
                return null;
            }

            id1 = fallbackId;
        }

        // With mask 1 this yields the trimmed url or "", never null, so the blank check below is
        // what rejects a missing url.
        String serializableName = nonBlankOrDefault$default(apiSong.getAudioUrl(), null, 1,
                null);

        if (requireSerializableName && (serializableName == null || StringsKt.isBlank(serializableName))) {
            return null;
        }

        String songName = nonBlankOrDefault(apiSong.getName(), "Unknown Song");

        List<String> artistNames = cleanArtists(apiSong.getArtist());

        String albumName = nonBlankOrDefault(apiSong.getAlbum(), "Unknown Album");

        String source = nonBlankOrDefault$default(apiSong.getSource(), null, 1, null);

        String coverEndpoint = nonBlankOrDefault$default(apiSong.getImageUrl(), null, 1,
                null);

        // Zero and negative values count as missing: a duration of -5 or null both become 0
        // seconds, and the same holds for bitrate and play count below.
        Integer duration = apiSong.getDuration();
        Integer positiveDuration;

        if (duration != null) {

            positiveDuration = duration <= 0 ? null : duration;
        } else {
            positiveDuration = null;
        }

        int durationSeconds;
        Integer bitrate;
        int bitrateKbps;
        Integer playCount;
        Integer positivePlayCount;
        int playCount1;

        if (positiveDuration != null) {

            durationSeconds = (int) positiveDuration;
        } else {
            durationSeconds = 0;
        }

        bitrate = apiSong.getBitrate();

        if (bitrate != null) {

            bitrateKbps = bitrate <= 0 ? 0 : bitrate;
        } else {
            bitrateKbps = 0;
        }

        playCount = apiSong.getPlayCount();

        if (playCount != null) {

            positivePlayCount = playCount <= 0 ? null : playCount;
        } else {
            positivePlayCount = null;
        }

        if (positivePlayCount != null) {

            playCount1 = (int) positivePlayCount;
        } else {
            playCount1 = 0;
        }

        return new Song(id1, songName, artistNames, albumName, source, serializableName,
                coverEndpoint, durationSeconds, bitrateKbps, playCount1);
    }
}
