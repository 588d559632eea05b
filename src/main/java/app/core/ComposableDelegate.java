/*
 * Packs the arguments of one of three composable calls so they can be replayed later as a
 * two-argument function that takes a Composer. Each constructor stores its arguments in the shared
 * fields and fixes variant. invoke casts the fields back according to variant and calls the
 * matching composable, passing the stored changed flags with bit 1 set through updateChangedFlags.
 * Which field holds a given value depends on the constructor, so each field's meaning changes with
 * variant.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
    // Selects which composable invoke() calls: 0, 1 or 2.
    public final byte variant;
    /**
     * Holds the List for variants 0 and 1, and the EpisodeItem for variant 2.
     */
    public final Object primary;
    /**
     * Holds the Song for variant 0, and a Function0 for variants 1 and 2.
     */
    public final Object secondary;
    public final boolean firstFlag;
    public final Function1 transform;
    public final Function1 transform2;
    /**
     * Holds the Set for variant 0, the first String for variant 1, and the Modifier for variant 2.
     */
    public final Object extra;
    /**
     * Holds a FocusRequester for variants 0 and 2, and the second String for variant 1.
     */
    public final Object focusOrText;
    public final boolean secondFlag;
    /**
     * Changed-flags bitmask from the caller; invoke ORs in 1 before it passes the mask on.
     */
    public final int changed;

    public ComposableDelegate(EpisodeItem argumentHolder, Function0 nodeFactory, FocusRequester focusRequester, boolean z, boolean z2, Function1 transform, Function1 transform2, Modifier modifier, int i) {
        this.variant = 2;
        this.primary = argumentHolder;
        this.secondary = nodeFactory;
        this.focusOrText = focusRequester;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.transform = transform;
        this.transform2 = transform2;
        this.extra = modifier;
        this.changed = i;
    }

    public ComposableDelegate(Function0 nodeFactory, Function1 transform, Function1 transform2, List list, boolean z, String str, boolean z2, String str2, int i) {
        this.variant = 1;
        this.secondary = nodeFactory;
        this.transform = transform;
        this.transform2 = transform2;
        this.primary = list;
        this.firstFlag = z;
        this.extra = str;
        this.secondFlag = z2;
        this.focusOrText = str2;
        this.changed = i;
    }

    public ComposableDelegate(List list, Song song, boolean z, Function1 transform, Function1 transform2, Set set, FocusRequester focusRequester, boolean z2, int i) {
        this.variant = 0;
        this.primary = list;
        this.secondary = song;
        this.firstFlag = z;
        this.transform = transform;
        this.transform2 = transform2;
        this.extra = set;
        this.focusOrText = focusRequester;
        this.secondFlag = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                List list = (List) this.primary;
                Song song = (Song) this.secondary;
                Set set = (Set) this.extra;
                FocusRequester focusRequester = (FocusRequester) this.focusOrText;
                MusicSearchScreenKt.searchSongsList(list, song, this.firstFlag, this.transform, this.transform2, set, focusRequester, this.secondFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                SubtitleSearchDialogKtKt.SubtitleSearchPanelContent((Function0) this.secondary, this.transform, this.transform2, (List) this.primary, this.firstFlag, (String) this.extra, this.secondFlag, (String) this.focusOrText, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here; the EpisodeItem constructor sets 2.
            default:
                EpisodeFormatterKt.EpisodeNumberCard((EpisodeItem) this.primary, (Function0) this.secondary, (FocusRequester) this.focusOrText, this.firstFlag, this.secondFlag, this.transform, this.transform2, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
