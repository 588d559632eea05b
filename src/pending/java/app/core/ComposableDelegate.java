package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Set;

/**
 * One delegate serves three composables. Fields are typed Object so each variant can store its own
 * argument types, and invoke casts them back. A field read under the wrong variant fails with
 * ClassCastException.
 */
public final class ComposableDelegate implements BinaryFunction {
    // Selects which composable invoke() calls: 0, 1 or 2.
    public final byte variant;
    public final Object primary;
    public final Object secondary;
    public final boolean firstFlag;
    public final Transform transform;
    public final Transform transform2;
    public final Object extra;
    public final Object focusOrText;
    public final boolean secondFlag;
    public final int changed;

    /**
     * Variant 2 holds EpisodeNumberCard arguments: the modifier in extra, the FocusRequester in
     * focusOrText.
     */
    public ComposableDelegate(ArgumentHolder argumentHolder, NodeFactory nodeFactory, FocusRequester focusRequester, boolean z, boolean z2, Transform transform, Transform transform2, Modifier modifier, int i) {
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

    /**
     * Variant 1 holds SubtitleSearchPanelContent arguments: strings in extra and focusOrText, the
     * list in primary.
     */
    public ComposableDelegate(NodeFactory nodeFactory, Transform transform, Transform transform2, List list, boolean z, String str, boolean z2, String str2, int i) {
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

    /**
     * Variant 0 holds searchSongsList arguments: the song set in extra.
     */
    public ComposableDelegate(List list, Song song, boolean z, Transform transform, Transform transform2, Set set, FocusRequester focusRequester, boolean z2, int i) {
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
                // Sets the low bit of changed before updateChangedFlags, as in every branch.
                MusicSearchScreenKt.searchSongsList(list, song, this.firstFlag, this.transform, this.transform2, set, focusRequester, this.secondFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                SubtitleSearchDialogKt.SubtitleSearchPanelContent((NodeFactory) this.secondary, this.transform, this.transform2, (List) this.primary, this.firstFlag, (String) this.extra, this.secondFlag, (String) this.focusOrText, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            // Catches variant 2 and any other value.
            default:
                VodDetailComposables.EpisodeNumberCard((ArgumentHolder) this.primary, (NodeFactory) this.secondary, (FocusRequester) this.focusOrText, this.firstFlag, this.secondFlag, this.transform, this.transform2, (Modifier) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
