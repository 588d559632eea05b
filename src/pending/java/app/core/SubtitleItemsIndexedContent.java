/*
 * Renders one entry of an indexed Jetpack Compose lazy row of songs. invoke receives the item
 * scope, index, composer and change flags, looks up the song at that index and draws it with
 * MusicScreenKt.SongCard. The fields hold values captured when the instance is built, and invoke
 * only reads them. Each call chooses the song's action and focus requester inside a replace group,
 * so the composer can skip the work when its inputs are unchanged.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SubtitleItemsIndexedContent implements Function4 {
    // Captured state
    public final List songs;
    public final Function3 clickHandler;
    public final PlaybackState2 selectionHandler;
    public final Long selectedId;
    public final Integer index;
    public final String query;
    public final String language;
    public final FocusRequester initialFocusRequester;
    public final Map focusRequesters;
    public final boolean selected;

    public SubtitleItemsIndexedContent(
            List songs,
            Function3 clickHandler,
            PlaybackState2 selectionHandler,
            Long selectedId,
            Integer index,
            String query,
            String language,
            FocusRequester initialFocusRequester,
            Map focusRequesters,
            boolean selected
    ) {
        this.songs = songs;
        this.clickHandler = clickHandler;
        this.selectionHandler = selectionHandler;
        this.selectedId = selectedId;
        this.index = index;
        this.query = query;
        this.language = language;
        this.initialFocusRequester = initialFocusRequester;
        this.focusRequesters = focusRequesters;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object $this$itemsIndexed, Object indexValue, Object composer$parameter, Object changed$parameter) {
        LazyItemScope $this$LazyRow = (LazyItemScope) $this$itemsIndexed;
        int index = ((Number) indexValue).intValue();
        Composer $composer = (Composer) composer$parameter;
        int $changed = ((Number) changed$parameter).intValue();

        int $dirty = $changed;
        // When the caller leaves a parameter's change state unknown (both bits clear), the
        // composer is asked. 4 or 32 marks the parameter changed, and 2 or 16 marks it unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed($this$LazyRow) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }

        // The body runs unless the dirty bits show the tracked inputs unchanged. Otherwise
        // skipToGroupEnd reuses the earlier output.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }

            // Item at this index
            Song song = (Song) this.songs.get(index);

            $composer.startReplaceGroup(-1135834788);
            Function3 clickHandler = this.clickHandler;
            boolean invalid = $composer.changed(clickHandler) | $composer.changedInstance(song);
            PlaybackState2 selectionHandler = this.selectionHandler;
            invalid |= $composer.changedInstance(selectionHandler);
            // The action object is remembered across recompositions. It is rebuilt when the click
            // handler, the song instance or the selection handler changes, or when the slot is
            // still empty on first composition.
            Object it$iv = $composer.rememberedValue();
            if (invalid || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ItemActionLambda(clickHandler, song, selectionHandler, (byte)0);
                $composer.updateRememberedValue(it$iv);
            }

            Function0 itemAction = (Function0)it$iv;
            FocusRequester focusRequester = null;
            // Only the first item gets the initial focus requester, and only when no selected id,
            // index, query or language was captured. For example, index 0 with all four null uses
            // initialFocusRequester, while index 0 with a query set falls back to the per-id map.
            boolean shouldAttachInitialFocus = index == 0 && this.selectedId == null && this.index == null && this.query == null && this.language == null;
            if (shouldAttachInitialFocus) {
                focusRequester = this.initialFocusRequester;
            } else {
                Map requesters = this.focusRequesters;
                Long id = song.getId();
                // The requester is looked up by the song's id. Map.get yields null when that id
                // has no requester, and the null is passed on to SongCard.
                focusRequester = (FocusRequester)requesters.get(id);
            }

            MusicScreenKt.SongCard(song, itemAction, focusRequester, this.selected, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
