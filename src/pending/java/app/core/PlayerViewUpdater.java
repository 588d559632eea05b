/*
 * Acts as the update callback for a Compose-hosted media3 PlayerView. Each call pushes the current
 * state into the view: which player it shows, the resize mode, caption style, bottom padding,
 * horizontal caption offset and caption visibility. The values are read from State objects when it
 * runs, so each invocation applies the latest ones. Repeated calls with unchanged state leave the
 * view as it was.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerViewUpdater implements Function1 {
    public final ExoPlayer player;
    public final MutableState resizeMode;
    public final float bottomFraction;
    public final boolean hideSubtitles;
    public final State sizeLabel;
    public final State subtitleLabel;
    public final State translationFraction;
    public final MutableState isLoading;
    public final MutableState isError;

    public PlayerViewUpdater(ExoPlayer player, MutableState resizeMode, float bottomFraction, boolean hideSubtitles, State sizeLabel, State subtitleLabel, State translationFraction, MutableState isLoading, MutableState isError) {
        this.player = player;
        this.resizeMode = resizeMode;
        this.bottomFraction = bottomFraction;
        this.hideSubtitles = hideSubtitles;
        this.sizeLabel = sizeLabel;
        this.subtitleLabel = subtitleLabel;
        this.translationFraction = translationFraction;
        this.isLoading = isLoading;
        this.isError = isError;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerView playerView = (PlayerView) obj;
        playerView.getClass();

        final Player currentPlayer = playerView.getPlayer();
        final ExoPlayer targetPlayer = this.player;
        // Rebinding happens only when the player differs, so repeated updates do not reattach the
        // same player.
        if (currentPlayer != targetPlayer) playerView.setPlayer(targetPlayer);

        AspectMode aspectMode = (AspectMode) this.resizeMode.getValue();
        int resizeMode;
        // An AspectMode whose table entry is 1 maps to media3 resize mode 3 (fill), and every
        // other mode maps to 0 (fit). A null mode throws on ordinal.
        switch (LifecycleSwitchMap.$SwitchMap$app$core$AspectMode[aspectMode.ordinal()]) {
            case 1:
                resizeMode = 3;
                break;
            default:
                resizeMode = 0;
        }

        playerView.setResizeMode(resizeMode);
        final SubtitleView subtitleView = playerView.getSubtitleView();
        // A layout without a subtitle view skips all caption styling and visibility updates.
        if (subtitleView != null) {
            final List sizeOptions = CaptionStyles.sizeOptions;
            final Context ctx = playerView.getContext();
            ctx.getClass();
            CaptionStyles.applyCaptionStyle(subtitleView, ctx, (String) this.sizeLabel.getValue(), (String) this.subtitleLabel.getValue());
            // The padding is a fraction of the view's height, taken from the constructor and fixed
            // for this updater.
            subtitleView.setBottomPaddingFraction(this.bottomFraction);
            final Float translation = (Float) this.translationFraction.getValue();
            final float adjust = CaptionStyles.clampSizeAdjust(translation);
            // The offset is the adjusted fraction times the current width in pixels. For example,
            // 0.1 on a 1000-pixel-wide view moves the captions 100 pixels right. Before layout the
            // width is 0, so there is no shift.
            subtitleView.setTranslationX(adjust * (float) subtitleView.getWidth());
            // Captions hide while loading or on error even when the flag is false. Unboxing throws
            // if either state holds null.
            boolean hidden = this.hideSubtitles || ((Boolean) this.isLoading.getValue()).booleanValue() || ((Boolean) this.isError.getValue()).booleanValue();
            // 8 is View.GONE, which frees the layout space, and 0 is View.VISIBLE.
            subtitleView.setVisibility((hidden) ? 8 : 0);
        }

        return Unit.INSTANCE;
    }

}
