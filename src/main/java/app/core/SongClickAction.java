package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click action of a playlist row: passes the row's song and its index to the row callback.
 */
public final class SongClickAction implements Function0 {
    public final byte kind;
    public final Function2 callback;
    public final Song song;
    public final int index;

    public SongClickAction(Function2 callback, Song song, int index, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.song = song;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.song, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
