/*
 * Compose content for items in lazy lists and grids, where the $state byte picks one of three
 * renderers: 0 draws an album card per album name, 1 a ranking card per playlist, and any other
 * value a song card per song. Each call receives the item scope, an index into $items, the
 * Composer and a change bitmask, and first decides whether it may skip. When it must run, it opens
 * a replace group and derives the card's data. It then remembers a click lambda keyed on that
 * data, looks up the item's FocusRequester and calls the matching MusicScreenKt card before
 * closing the group.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

public final class LazyItemContent implements Function4 {
    /**
     * Selects the renderer in invoke, and with it the type and meaning of $onAlbumClick and
     * $songCoverTransform.
     */
    public final byte $state;
    public final List $items;
    /**
     * Holds a List of Song in state 0, used for covers and counts, a PlaybackState2 in state 1,
     * and a Function3 key handler otherwise.
     */
    public final Object $onAlbumClick;
    /**
     * Holds a Function1 click target in states 0 and 1, and otherwise the PlaybackState2 handed to
     * each song's click lambda.
     */
    public final Object $songCoverTransform;
    /**
     * Keyed by album name in state 0, by playlist id in state 1 and by song id otherwise. A
     * missing key yields a null FocusRequester.
     */
    public final Map $focusRequesters;
    public final boolean $isLight;

    /**
     * Parameters come in a different order than the fields, with the state byte last, after the
     * isLight flag.
     */
    public LazyItemContent(List list, Object object, Object object2, Map map, boolean bl, byte by) {
        this.$state = by;
        this.$items = list;
        this.$onAlbumClick = object;
        this.$songCoverTransform = object2;
        this.$focusRequesters = map;
        this.$isLight = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.$state) {
            case 0: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope)object;
                int n2 = ((Number)object2).intValue();
                Composer composer = (Composer)object3;
                int n = ((Number)object4).intValue();
                Function1 actionTarget = (Function1)this.$songCoverTransform;
                List list = (List)this.$onAlbumClick;
                // Record which of the scope and index arguments changed since the last composition.
                if ((n & 6) == 0) {
                    n |= composer.changed(lazyGridItemScope) ? 4 : 2;
                }
                if ((n & 48) == 0) {
                    n |= composer.changed(n2) ? 32 : 16;
                }
                // bl is false only when the masked bits equal 146 (2 + 16 + 128), the pattern
                // where scope and index were reported unchanged. For example, n = 146 gives 146 &
                // 147 = 146, so bl is false, and shouldExecute then runs the body only if bit 1
                // forces it.
                boolean bl = (n & 147) != 146;
                if (composer.shouldExecute(bl, n & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Start and end of the trace are each guarded by isTraceInProgress, so
                        // every started event is closed after the card is drawn.
                        ComposerKt.traceEventStart(-1117249557, n, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                    }
                    // In state 0, $items holds album name strings, so the index picks the album
                    // this grid cell shows.
                    String string2 = (String)this.$items.get(n2);
                    // The replace group keeps this cell's remembered lambda in its own slot, and
                    // endReplaceGroup must follow before returning.
                    composer.startReplaceGroup(-1971393543);
                    Iterable iterable = (Iterable)list;
                    Iterator iterator = iterable.iterator();
                    Object match;
                    // Linear search for the first song whose album name equals this cell's name.
                    // match stays null if no song matches.
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        if (Intrinsics.areEqual(((Song)match).getAlbumName(), string2)) {
                            break;
                        }
                    }
                    Song firstSong = (Song)match;
                    String string;
                    // A missing song or a null cover URL both fall back to an empty string, so
                    // albumCard never gets a null URL.
                    if (firstSong == null || (string = firstSong.getCoverUrl()) == null) {
                        string = "";
                    }
                    int songCount;
                    // Counts the songs with this album name. For example, songs with albums A, B,
                    // A and the name A take the cover from the first song and give songCount 2.
                    // The empty-collection check only skips the loop.
                    if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                        songCount = 0;
                    } else {
                        songCount = 0;
                        for (Object song : iterable) {
                            // An increment past Integer.MAX_VALUE wraps negative, and
                            // throwCountOverflow then throws instead of returning a wrong count.
                            if (Intrinsics.areEqual(((Song)song).getAlbumName(), string2) && ++songCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The non-short-circuit | runs both changed checks, so the Composer records
                    // both values on every composition.
                    boolean changed = composer.changed(actionTarget) | composer.changed(string2);
                    Object remembered = composer.rememberedValue();
                    // A new lambda is built only when the target or the album name changed, or
                    // when nothing was remembered yet. Otherwise the earlier lambda is reused
                    // across recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchActionLambda(actionTarget, string2, (byte)7);
                        composer.updateRememberedValue(remembered);
                    }
                    MusicScreenKt.albumCard(string2, string, songCount, (Function0)remembered, (FocusRequester)this.$focusRequesters.get(string2), this.$isLight, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously composed card in place without reading
                    // $items.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope)object;
                int n = ((Number)object2).intValue();
                Composer composer = (Composer)object3;
                int n3 = ((Number)object4).intValue();
                Function1 actionTarget = (Function1)this.$songCoverTransform;
                // Same change-bit bookkeeping as in state 0, here for the LazyItemScope and the
                // index.
                if ((n3 & 6) == 0) {
                    n3 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((n3 & 48) == 0) {
                    n3 |= composer.changed(n) ? 32 : 16;
                }
                boolean bl = (n3 & 147) != 146;
                if (composer.shouldExecute(bl, n3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, n3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // In state 1, $items holds PlaylistItem values, picked by the index argument.
                    PlaylistItem playlistItem = (PlaylistItem)this.$items.get(n);
                    composer.startReplaceGroup(-771961955);
                    // Songs come from the playlistsWithSongs map keyed by playlist id, and a
                    // missing entry becomes an empty list.
                    List playlistSongs = (List)((PlaybackState2)this.$onAlbumClick).playlistsWithSongs.get(playlistItem.getIdValue());
                    List songs = playlistSongs == null ? CollectionsKt.emptyList() : playlistSongs;
                    // changedInstance compares by identity, so a different PlaylistItem object
                    // rebuilds the lambda even if it is equal to the old one.
                    boolean changed = composer.changed(actionTarget) | composer.changedInstance(playlistItem);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchActionLambda(actionTarget, playlistItem, (byte)8);
                        composer.updateRememberedValue(remembered);
                    }
                    // RankCard gets the lambda tagged 8, and PlaylistItem.SCHEMA_VERSION is passed
                    // in the position of the Composer change flags.
                    MusicScreenKt.RankCard(playlistItem, songs, (Function0)remembered, (FocusRequester)this.$focusRequesters.get(playlistItem.getIdValue()), this.$isLight, composer, PlaylistItem.SCHEMA_VERSION);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any $state other than 0 or 1: song rows. Here $songCoverTransform holds the
        // PlaybackState2 and $onAlbumClick the key handler.
        LazyItemScope lazyItemScope = (LazyItemScope)object;
        int n = ((Number)object2).intValue();
        Composer composer = (Composer)object3;
        int n4 = ((Number)object4).intValue();
        PlaybackState2 musicUiState = (PlaybackState2)this.$songCoverTransform;
        Function3 keyEventHandler = (Function3)this.$onAlbumClick;
        if ((n4 & 6) == 0) {
            n4 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((n4 & 48) == 0) {
            n4 |= composer.changed(n) ? 32 : 16;
        }
        boolean bl = (n4 & 147) != 146;
        if (composer.shouldExecute(bl, n4 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, n4, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // In the remaining states, $items holds Song values, and the index picks the row.
            Song song = (Song)this.$items.get(n);
            composer.startReplaceGroup(-489851563);
            // The click lambda captures the handler, the song and the UI state, so a change in any
            // of the three rebuilds it.
            boolean changed = composer.changed(keyEventHandler) | composer.changedInstance(song) | composer.changedInstance(musicUiState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemActionLambda(keyEventHandler, song, musicUiState, (byte)1);
                composer.updateRememberedValue(remembered);
            }
            // Focus requesters for song rows are looked up by song id.
            MusicScreenKt.SongCard(song, (Function0)remembered, (FocusRequester)this.$focusRequesters.get(song.getId()), this.$isLight, composer, Song.VERSION);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
