/*
 * Composes one row of an indexed lazy list of music search results and serves as the per-item
 * body. kind picks the row type: 0 gives an album row, and any other value gives an artist row.
 * Each call reads the item at the index, remembers a click action that wraps itemContent and the
 * item, and passes the one-based position, that action, a focus requester for the first row only
 * and the enabled flag to the row composable. The caller's change flags decide whether the row
 * runs or is skipped.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemsContent2 implements Function4 {

    /**
     * Its elements must be of the type the chosen kind casts to, or invoke throws
     * ClassCastException.
     */
    public final List items;
    public final Function1 itemContent;
    public final FocusRequester firstFocusRequester;
    public final boolean enabled;

    public LazyItemsContent2(
            final List items,
            final Function1 itemContent,
            final FocusRequester firstFocusRequester,
            final boolean enabled,
            final byte kind
    ) {
        this.kind = kind;
        this.items = items;
        this.itemContent = itemContent;
        this.firstFocusRequester = firstFocusRequester;
        this.enabled = enabled;
    }

    /**
     * 0 selects album rows, and every other value selects artist rows.
     */
    public final byte kind;

    @Override
    public final Object invoke(
            final Object o,
            final Object o2,
            final Object composerArg,
            final Object o3
    ) {
        return switch (this.kind) {
            default -> {
                final LazyItemScope lazyItemScope$receiver = (LazyItemScope) o;
                int index = ((Number) o2).intValue();
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) o3).intValue();
                int dirtyFlags = changed;

                // When the caller has not reported the receiver's state, the composer is asked and
                // 4 (changed) or 2 (same) is set. The index gets 32 or 16 in the same way.
                if ((changed & 6) == 0) {
                    dirtyFlags |= ((composer.changed(lazyItemScope$receiver) ? 4 : 2));
                }

                if ((changed & 48) == 0) {
                    dirtyFlags |= (composer.changed(index) ? 32 : 16);
                }

                // Runs unless (dirty & 147) is 146, which takes bits 2 and 16 (both arguments the
                // same) plus bit 128, and only the caller's flags can set that bit. Example: flags
                // 0 with both arguments the same give 18, and 18 & 147 is 18, so the row runs.
                if (composer.shouldExecute((dirtyFlags & 147) != 146, (dirtyFlags & 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                2039820996,
                                dirtyFlags,
                                -1,
                                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        );
                    }

                    // A negative index or one at or past the list's end throws
                    // IndexOutOfBoundsException.
                    final ArtistSummary item = (ArtistSummary) items.get(index);

                    // The group key differs from the one kind 0 uses, so the two row types keep
                    // separate groups.
                    composer.startReplaceGroup(-2071024619);

                    // Rows are numbered from one, so index 0 shows 1.
                    final int artistIndex = index + 1;

                    // The non-short-circuit | always makes both change checks, so the composer
                    // sees the same calls on every recomposition.
                    final boolean invalid = composer.changed(itemContent) | composer.changedInstance(item);

                    final Object artistList = composer.rememberedValue();

                    final Function0 artistListAction;
                    // The action is rebuilt on first composition or when itemContent or the item
                    // changes, and is otherwise reused from the slot.
                    if (invalid || artistList == Composer.Companion.getEmpty()) {
                        artistListAction = new ArtistActionTask(itemContent, item, (byte) 2);
                        composer.updateRememberedValue(artistListAction);
                    } else {
                        artistListAction = (Function0) artistList;
                    }

                    final FocusRequester requester = (index == 0) ? firstFocusRequester : null;

                    // Places the item type's stability flags in the change bits for the row's
                    // second argument.
                    final int focusRequester = (ArtistSummary.STABILITY << 3);

                    MusicSearchScreenKt.artistListItem(
                            artistIndex,
                            item,
                            artistListAction,
                            requester,
                            enabled,
                            composer,
                            (focusRequester)
                    );

                    composer.endReplaceGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the row output from the last composition.
                    composer.skipToGroupEnd();
                }

                yield Unit.INSTANCE;
            }
            // Mirrors the default branch for albums, using AlbumSummary, ActionTask, albumListItem
            // and its own group key.
            case 0 -> {
                final LazyItemScope lazyItemScope$receiver = (LazyItemScope) o;
                int index = ((Number) o2).intValue();
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) o3).intValue();
                int dirtyFlags = changed;

                if ((changed & 6) == 0) {
                    dirtyFlags |= ((composer.changed(lazyItemScope$receiver) ? 4 : 2));
                }

                if ((changed & 48) == 0) {
                    dirtyFlags |= (composer.changed(index) ? 32 : 16);
                }

                if (composer.shouldExecute((dirtyFlags & 147) != 146, (dirtyFlags & 1))) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                2039820996,
                                dirtyFlags,
                                -1,
                                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        );
                    }

                    final AlbumSummary item = (AlbumSummary) items.get(index);

                    composer.startReplaceGroup(-1317917042);

                    final int albumIndex = index + 1;

                    final boolean invalid = composer.changed(itemContent) | composer.changedInstance(item);

                    final Object albumList = composer.rememberedValue();

                    final Function0 albumListAction;
                    if (invalid || albumList == Composer.Companion.getEmpty()) {
                        albumListAction = new ActionTask(itemContent, item, (byte) 2);
                        composer.updateRememberedValue(albumListAction);
                    } else {
                        albumListAction = (Function0) albumList;
                    }

                    final FocusRequester requester = (index == 0) ? firstFocusRequester : null;

                    final int focusRequester = (AlbumSummary.STABILITY << 3);

                    MusicSearchScreenKt.albumListItem(
                            albumIndex,
                            item,
                            albumListAction,
                            requester,
                            enabled,
                            composer,
                            (focusRequester)
                    );

                    composer.endReplaceGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                yield Unit.INSTANCE;
            }
        };
    }
}
