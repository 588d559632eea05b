/*
 * Builds a playing video view from a Context. It inflates a PlayerView and creates an ExoPlayer
 * whose buffer scales with the heap. When headers are given, loading goes through an HLS source
 * that sends them. The player is pointed at url and given a PlayerStateListener that shares the
 * holder, ready and error states. It is then prepared, started and published through playerRef.
 * Controller, focus and full-size layout are set before the view is returned, and a
 * SourceSelectorTask is posted to run afterwards.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.ui.PlayerView;

import cv.tvplus.R;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerViewFactory implements Function1 {
    public final boolean autoFocus;
    public final CoroutineScope controller;
    public final MutableState errorState;
    public final Map headers;
    public final Function1 onVisibilityChanged;
    public final MutableState playerHolder;
    public final MutableState playerRef;
    public final MutableState readyState;
    public final Function0 focusAction;
    public final String url;

    public PlayerViewFactory(Map map, String str, MutableState playerHolder, MutableState readyState, MutableState errorState, CoroutineScope controller, MutableState playerRef, Function1 onVisibilityChanged, boolean autoFocus, Function0 focusAction) {
        this.headers = map;
        this.url = str;
        this.playerHolder = playerHolder;
        this.readyState = readyState;
        this.errorState = errorState;
        this.controller = controller;
        this.playerRef = playerRef;
        this.onVisibilityChanged = onVisibilityChanged;
        this.autoFocus = autoFocus;
        this.focusAction = focusAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // Throws NullPointerException on a null context before any work is done.
        context.getClass();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        // Inflating without a parent drops the layout root's params, which is why full-size params
        // are set at the end; the layout's root must be a PlayerView for the cast below.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.custom_player_view, null);
        viewInflate.getClass();
        PlayerView playerView = (PlayerView) viewInflate;
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        // Buffer an eighth of the heap, kept between 8 MiB and 32 MiB
        long jMaxMemory = RangesKt.coerceIn(Runtime.getRuntime().maxMemory() / 8L, 8388608L, 33554432L);
        // Example: a 256 MiB heap gives 32 MiB; 512 MiB gives 64, capped to 32; 48 MiB gives 6,
        // raised to 8. The int cast cannot overflow since the value is at most 33554432.
        DefaultLoadControl defaultLoadControlBuild = new DefaultLoadControl.Builder().setTargetBufferBytes((int) jMaxMemory).build();
        builder.setLoadControl(defaultLoadControlBuild);
        builder.getClass();
        Map map = this.headers;
        // With null or empty headers the builder keeps its default media source factory.
        if (map != null && !map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
            }
            DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory().setDefaultRequestProperties(map);
            // A User-Agent entry in headers wins; otherwise a fixed desktop browser string is
            // sent.
            String userAgent = (String) map.get("User-Agent");
            // Connect and read each time out after 30000 ms, and redirects between http and https
            // are followed.
            DefaultHttpDataSource.Factory allowCrossProtocolRedirects = factory.setUserAgent(userAgent == null
                    ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/143.0.0.0 Safari/537.36"
                    : userAgent).setConnectTimeoutMs(30000).setReadTimeoutMs(30000).setAllowCrossProtocolRedirects(true);
            allowCrossProtocolRedirects.getClass();
            // Chunkless preparation lets HLS streams prepare from playlist data without first
            // downloading a media segment.
            HlsMediaSource.Factory allowChunklessPreparation = new HlsMediaSource.Factory(allowCrossProtocolRedirects).setAllowChunklessPreparation(true);
            allowChunklessPreparation.getClass();
            builder.setMediaSourceFactory(allowChunklessPreparation).getClass();
        }
        ExoPlayer exoPlayerBuild = builder.build();
        MediaItem.Builder builder2 = new MediaItem.Builder();
        String str3 = this.url;
        MediaItem mediaItemBuild = builder2.setUri(str3).build();
        mediaItemBuild.getClass();
        exoPlayerBuild.setMediaItem(mediaItemBuild);
        exoPlayerBuild.addListener(new PlayerStateListener(str3, this.playerHolder, this.readyState, this.errorState, map, this.controller, exoPlayerBuild));
        exoPlayerBuild.prepare();
        exoPlayerBuild.setPlayWhenReady(true);
        playerView.setPlayer(exoPlayerBuild);
        Player player = playerView.getPlayer();
        // Reads the player back from the view; playerRef gets null if it is not an ExoPlayer.
        this.playerRef.setValue(player instanceof ExoPlayer ? (ExoPlayer) player : null);
        playerView.setUseController(true);
        // Controls hide 4000 ms after showing, and touches do not hide them.
        playerView.setControllerShowTimeoutMs(4000);
        playerView.setControllerHideOnTouch(false);
        playerView.setControllerVisibilityListener(new ControlsAlignmentAdapter(this.onVisibilityChanged, (byte) 1));
        // Posted so the task runs on a later pass of the view's message queue, after this factory
        // has returned the view.
        playerView.post(new SourceSelectorTask(playerView, this.autoFocus, this.focusAction));
        playerView.setFocusable(true);
        playerView.setFocusableInTouchMode(true);
        playerView.requestFocus();
        // -1 is MATCH_PARENT, so the view fills its container in both directions.
        playerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return playerView;
    }
}
