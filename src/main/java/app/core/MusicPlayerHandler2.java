/*
 * Callback with two behaviours chosen by mode: mode 0 takes a song id and asks the view model to
 * play it, passing a mode-1 handler that shares the same view model and navigation controller as
 * the follow-up; mode 1 takes a Song and navigates to a route built from its id and
 * "music_player/".
 */
package app.core;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class MusicPlayerHandler2 implements Function1 {
   public final byte mode;
   public final MusicViewModel player;
   public final NavHostController messenger;

   public MusicPlayerHandler2(MusicViewModel player, NavHostController messenger, byte mode) {
      this.mode = mode;
      this.player = player;
      this.messenger = messenger;
   }

   @Override
   public final Object invoke(Object argument) {
      byte mode = this.mode;
      Unit unitValue = Unit.INSTANCE;
      NavHostController apiClient = this.messenger;
      MusicViewModel viewModel = this.player;
      switch (mode) {
         case 0:
            long songId = (Long)argument;
            ((PlaybackState2)viewModel.getUiState().getValue()).playlist.size();
            viewModel.playSongOrShowError(songId, new MusicPlayerHandler2(viewModel, apiClient, (byte)1));
            return unitValue;
         default:
            Song song = (Song)argument;
            ((PlaybackState2)viewModel.getUiState().getValue()).playlist.size();
            String musicPlayerKey = HashUtils.joinKey(song.getId(), "music_player/");
            // A SessionConfigurer in mode 8 is passed as the navigate options argument.
            apiClient.navigate(musicPlayerKey, new SessionConfigurer((byte)8));
            return unitValue;
      }
   }
}
