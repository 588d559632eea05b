package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of an artist row (LazyItemsContent2 builds kind 2): passes the row's artist to the
 * captured click callback.
 */
public final class ArtistActionTask implements Function0 {
    public final byte kind;
    public final Function1 onClick;
    public final ArtistSummary artist;

    public ArtistActionTask(Function1 onClick, ArtistSummary artist, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.artist = artist;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.artist);
        return Unit.INSTANCE;
    }
}
