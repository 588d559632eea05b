/*
 * Re-runs one of two album card composables with arguments captured at construction, taking the
 * Composer and Integer pair that Compose passes to a restart callback. $id chooses the target: 0
 * calls albumSummaryCard and any other value calls AllAlbumCard. Both branches pass the same
 * album, node factory, focus requester and enabled flag.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlbumCardContentLambda implements Function2 {
    public final byte $id;
    public final AlbumSummary album;
    public final Function0 nodeFactory;
    public final FocusRequester focusRequester;
    public final boolean enabled;
    /**
     * Flags captured when the lambda was made; invoke ignores the Integer it receives and derives
     * the flags from this value instead.
     */
    public final int changed;

    public AlbumCardContentLambda(AlbumSummary albumSummary, Function0 composeNodeFactory, FocusRequester focusRequester, boolean z, int i, byte b) {
        this.$id = b;
        this.album = albumSummary;
        this.nodeFactory = composeNodeFactory;
        this.focusRequester = focusRequester;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$id;
        Unit unitValue = Unit.INSTANCE;
        int changed = this.changed;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before normalising, so captured flags of 6 become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MusicScreenKt.albumSummaryCard(this.album, this.nodeFactory, this.focusRequester, this.enabled, composer, updateChangedFlags);
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AllAlbumsScreenKtKt.AllAlbumCard(this.album, this.nodeFactory, this.focusRequester, this.enabled, composer, updateChangedFlags);
                return unitValue;
            }
        }
    }
}
