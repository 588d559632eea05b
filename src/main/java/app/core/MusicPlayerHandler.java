/*
 * Two-argument callback that, given a Song and the list it came from, starts queue playback at
 * that song and then navigates the NavHostController to a route built from the song id and
 * "music_player/"; kind only picks the SessionConfigurer code sent with that navigation.
 */
package app.core;

import androidx.navigation.NavHostController;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MusicPlayerHandler implements Function2 {
    /**
     * Selects the navigation option code: 0 gives 26, 1 gives 21, and any other value gives 10.
     */
    public final byte kind;
    public final MusicViewModel viewModel;
    public final NavHostController repository;

    public MusicPlayerHandler(MusicViewModel musicViewModel, NavHostController channelRepository2, byte kind) {
        this.kind = kind;
        this.viewModel = musicViewModel;
        this.repository = channelRepository2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        NavHostController channelRepository2 = this.repository;
        MusicViewModel musicViewModel = this.viewModel;
        Song song = (Song) obj;
        List list = (List) obj2;
        switch (b) {
            case 0:
                // getClass() on each argument throws NullPointerException if it is null, before
                // any playback or navigation happens.
                song.getClass();
                list.getClass();
                musicViewModel.playFromQueue(list, song);
                channelRepository2.navigate(HashUtils.combine(song.getId(), "music_player/"), new SessionConfigurer((byte) 26));
                return unitValue;
            case 1:
                song.getClass();
                list.getClass();
                musicViewModel.playFromQueue(list, song);
                channelRepository2.navigate(HashUtils.combine(song.getId(), "music_player/"), new SessionConfigurer((byte) 21));
                return unitValue;
            // Covers every kind other than 0 and 1, not just 2.
            default:
                song.getClass();
                list.getClass();
                musicViewModel.playFromQueue(list, song);
                channelRepository2.navigate(HashUtils.combine(song.getId(), "music_player/"), new SessionConfigurer((byte) 10));
                return unitValue;
        }
    }
}
