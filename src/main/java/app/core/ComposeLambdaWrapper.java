package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final boolean $enabled;
    public final FocusRequester $focusRequester;
    // 0 renders the all-artists card, anything else the music screen's artist card
    public final byte $selector;
    public final ArtistSummary $this_with;
    public final int $changed;
    public final String $tag;
    public final Function0 $onClick;

    public ComposeLambdaWrapper(ArtistSummary artistSummary, String str, Function0 nodeFactory, FocusRequester focusRequester, boolean z, int i, byte selector) {
        this.$selector = selector;
        this.$this_with = artistSummary;
        this.$tag = str;
        this.$onClick = nodeFactory;
        this.$focusRequester = focusRequester;
        this.$enabled = z;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.$selector) {
            // Kind 0 is left out (README): the AllArtistsScreen composable (AllArtistCard) is declared nowhere and its uses don't show enough to write it; nothing builds kind 0.
            /* case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AllArtistsScreen.AllArtistCard(this.$this_with, this.$tag, this.$onClick, this.$focusRequester, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unitValue; */
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MusicScreenKt.ArtistCard(this.$this_with, this.$tag, this.$onClick, this.$focusRequester, this.$enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unitValue;
        }
    }
}
