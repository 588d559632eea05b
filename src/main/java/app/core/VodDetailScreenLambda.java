/*
 * A Function2 that takes a Composer and an int and calls VodDetailScreen again with every argument
 * captured at construction. invoke discards the int it is given. It passes the stored changedFlags
 * and flagsExtra through RecomposeScopeImplKt.updateChangedFlags, after setting the lowest bit of
 * changedFlags. The screen's item, callbacks, indices, title and modifier are held unchanged in
 * final fields, so every invocation renders from the same inputs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class VodDetailScreenLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke; value 0 takes the first case and any other value the
     * default, and both make the same VodDetailScreen call.
     */
    public final byte variant;
    public final VodItem item;
    public final Function0 onPlay;
    public final Function2 header;
    public final int position;
    public final Integer seasonIndex;
    public final Integer episodeIndex;
    public final Function0 onSeasonSelect;
    public final boolean isFavorite;
    public final Function0 onFavorite;
    public final String title;
    public final Function0 onShare;
    public final Modifier modifier;
    /**
     * The lowest bit is set before this value is passed on; for example, 6 is sent to
     * updateChangedFlags as 7.
     */
    public final int changedFlags;
    /**
     * Passed to updateChangedFlags as stored, without setting any bit.
     */
    public final int flagsExtra;
    public VodDetailScreenLambda(VodItem item, Function0 onPlay, Function2 header, int position, Integer seasonIndex, Integer episodeIndex, Function0 onSeasonSelect, boolean isFavorite, Function0 onFavorite, String title, Function0 onShare, Modifier modifier, int changedFlags, int flagsExtra, byte b) {
        this.variant = b;
        this.item = item;
        this.onPlay = onPlay;
        this.header = header;
        this.position = position;
        this.seasonIndex = seasonIndex;
        this.episodeIndex = episodeIndex;
        this.onSeasonSelect = onSeasonSelect;
        this.isFavorite = isFavorite;
        this.onFavorite = onFavorite;
        this.title = title;
        this.onShare = onShare;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flagsExtra = flagsExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        int flagsExtra = this.flagsExtra;
        int changedFlags = this.changedFlags;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flagsExtra);
                // The last argument is always 0 here, whatever the captured fields hold.
                VodDetailComposablesKt.VodDetailScreen(this.item, this.onPlay, this.header, this.position, this.seasonIndex, this.episodeIndex, this.onSeasonSelect, this.isFavorite, this.onFavorite, this.title, this.onShare, this.modifier, composer, updateChangedFlags, updateChangedFlags2, 0);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(flagsExtra);
                VodDetailComposablesKt.VodDetailScreen(this.item, this.onPlay, this.header, this.position, this.seasonIndex, this.episodeIndex, this.onSeasonSelect, this.isFavorite, this.onFavorite, this.title, this.onShare, this.modifier, composer2, updateChangedFlags3, updateChangedFlags4, 0);
                return unit;
        }
    }
}
