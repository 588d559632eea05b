package app.core;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.dash.offline.DashDownloader;

import java.util.List;

/**
 * Stores the arguments of one of two calls and makes that call only when get() runs. The
 * constructor used decides which call it is.
 */
public final class DeferredDashOrPlayerCall implements Supplier2 {
    // Selects the call made by get(): 0 goes to DashDownloader, 1 to SimpleBasePlayer.
    public final byte state;
    public final Object target;
    public final Object source;
    /**
     * index and extra swap places between the calls. They go third and fourth for the downloader,
     * but fourth and third for the player.
     */
    public final int index;
    public final Object extra;

    @Override
    public final Object get() {
        byte b = this.state;
        int i = this.index;
        Object obj = this.extra;
        Object obj2 = this.source;
        Object obj3 = this.target;
        switch (b) {
            // Kind 0 is left out (README): DashDownloader private getSegmentIndex lambda builds the package-private DashDownloader$1; nothing builds kind 0.
            /* case 0:
                return DashDownloader.rhX8YioBegr6AUv9Lo((DashDownloader) obj3, (DataSource) obj2, i, (Representation) obj);
            */
            // Kind 1 is left out (README): SimpleBasePlayer private addMediaItems lambda uses private buildMutablePlaylistFromState/period/window; nothing builds kind 1.
            /* // Any state other than 0 lands here, and only the second constructor sets another
            // value.
            default:
                return SimpleBasePlayer.Hhq8bRy5zQVO8LiPjH((SimpleBasePlayer) obj3, (SimpleBasePlayer.State) obj2, (List) obj, i);
            */
        }
        return null;
    }

    public DeferredDashOrPlayerCall(DashDownloader dashDownloader, DataSource dataSource, int i, Representation representation) {
        this.state = (byte) 0;
        this.target = dashDownloader;
        this.source = dataSource;
        this.index = i;
        this.extra = representation;
    }

    public DeferredDashOrPlayerCall(SimpleBasePlayer player, SimpleBasePlayer.State playerState, List list, int i) {
        this.state = (byte) 1;
        this.target = player;
        this.source = playerState;
        this.extra = list;
        this.index = i;
    }
}
