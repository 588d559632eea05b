/*
 * Runs one of two player callbacks, chosen by callId. With id 0 it attaches a TextureView to the
 * ExoPlayer and sets a scale matrix on the view according to the KeyHandler mode held in the
 * shared state. With any other id it runs as a DisposableEffect body: it registers an
 * ErrorListener2 on the player, writes the current cue list into that same state and returns an
 * EffectDisposer. The one MutableState therefore holds a KeyHandler in the first case and a cue
 * list in the second.
 */
package app.core;

import android.graphics.Matrix;
import android.view.TextureView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoAspectFunction implements Function1 {
    /**
     * 0 selects the TextureView layout branch; every other value selects the effect set-up branch.
     */
    public final byte callId;
    public final ExoPlayer player;
    public final MutableState aspectRatio;

    public VideoAspectFunction(ExoPlayer exoPlayer, MutableState mutableState, byte callId) {
        this.callId = callId;
        this.player = exoPlayer;
        this.aspectRatio = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        final byte callId = this.callId;
        final MutableState state = this.aspectRatio;
        final ExoPlayer player = this.player;
        
        switch (callId) {
            case 0:
                final TextureView view = (TextureView) arg;
                // A null view throws NullPointerException here, before the player is touched.
                view.getClass();
                
                // The view is attached before the size check, so the player renders into it even
                // when no transform is set yet.
                player.setVideoTextureView(view);
                final KeyHandler aspectRatio = (KeyHandler) state.getValue();
                final float width = view.getWidth();
                final float height = view.getHeight();
                
                // A view that has not been laid out yet (zero width or height) gets no transform,
                // which also keeps the ratio divisions below from dividing by zero.
                if (!(width <= 0.0f) && !(height <= 0.0f)) {
                    // A new Matrix is the identity, so any branch that sets it unscaled stretches
                    // the video over the whole view.
                    final Matrix matrix = new Matrix();
                    final KeyHandler auto = KeyHandler.AUTO;
                    
                    if (aspectRatio == auto) {
                        final Format format = player.getVideoFormat();
                        // Without a known format the view's own size is used, so both ratios match
                        // and the fit gives scale 1 by 1.
                        final float videoWidth = (format != null) ? (float) format.width : width;
                        final Format format2 = player.getVideoFormat();
                        final float videoHeight = (format2 != null) ? (float) format2.height : height;
                        
                        if (!(videoWidth <= 0.0f) && !(videoHeight <= 0.0f)) {
                            final float aspectRatio2 = videoWidth / videoHeight;
                            final float aspectRatio3 = width / height;
                            
                            float scaleX;
                            float scaleY;
                            // Example: a 1920x1080 video (ratio 1.778) in a 1000x1000 view is
                            // wider, so scaleY = (1000 / 1.778) / 1000 = 0.5625, a 1000x562.5
                            // picture with bars above and below.
                            if (aspectRatio2 > aspectRatio3) {
                                // Video is wider than view, fit to width
                                scaleX = 1.0f;
                                scaleY = (width / aspectRatio2) / height;
                            } else {
                                // Video is taller than view, fit to height
                                scaleX = (aspectRatio2 * height) / width;
                                scaleY = 1.0f;
                            }
                            
                            // Scaling about the view's centre keeps the bars equal on both sides.
                            matrix.setScale(scaleX, scaleY, width / 2.0f, height / 2.0f);
                            view.setTransform(matrix);
                        } else {
                            view.setTransform(matrix);
                        }
                    } else {
                        if (aspectRatio == KeyHandler.FILL) {
                            view.setTransform(matrix);
                        } else {
                            // Any mode other than AUTO, FILL and FIT is a fixed ratio taken from
                            // its own width and height instead of the video format, then fitted
                            // the same way.
                            if (aspectRatio != KeyHandler.FIT) {
                                float customAspectRatio = aspectRatio.width / aspectRatio.height;
                                float scaleX;
                                float scaleY;
                                if (customAspectRatio > (width / height)) {
                                    scaleX = 1.0f;
                                    scaleY = (width / customAspectRatio) / height;
                                } else {
                                    scaleX = (customAspectRatio * height) / width;
                                    scaleY = 1.0f;
                                }
                                
                                matrix.setScale(scaleX, scaleY, width / 2.0f, height / 2.0f);
                                view.setTransform(matrix);
                            } else {
                                // FIT repeats the AUTO calculation, letterboxing the video at its
                                // own ratio.
                                final Format format3 = player.getVideoFormat();
                                final float videoWidth = (format3 != null) ? (float) format3.width : width;
                                final Format format4 = player.getVideoFormat();
                                final float videoHeight = (format4 != null) ? (float) format4.height : height;
                                
                                if (!(videoWidth <= 0.0f) && !(videoHeight <= 0.0f)) {
                                    final float aspectRatio2 = videoWidth / videoHeight;
                                    final float aspectRatio3 = width / height;
                                    
                                    float scaleX;
                                    float scaleY;
                                    if (aspectRatio2 > aspectRatio3) {
                                        // Video is wider than view, fit to width
                                        scaleX = 1.0f;
                                        scaleY = (width / aspectRatio2) / height;
                                    } else {
                                        // Video is taller than view, fit to height
                                        scaleX = (aspectRatio2 * height) / width;
                                        scaleY = 1.0f;
                                    }
                                    
                                    matrix.setScale(scaleX, scaleY, width / 2.0f, height / 2.0f);
                                    view.setTransform(matrix);
                                } else {
                                    view.setTransform(matrix);
                                }
                            }
                        }
                    }
                }
                
                return Unit.INSTANCE;
                
            default:
                final DisposableEffectScope scope = (DisposableEffectScope) arg;
                scope.getClass();
                
                final ErrorListener2 errorListener = new ErrorListener2(state);
                player.addListener(errorListener);
                // Seeds the state with the cues present now rather than leaving it empty until a
                // later player event.
                final ImmutableList cues = player.getCurrentCues().cues;
                cues.getClass();
                state.setValue(cues);
                // The player and the listener go to the EffectDisposer, which is the result this
                // effect returns for its clean-up.
                return new EffectDisposer(player, errorListener, (byte) 8);
        }
    }
}
