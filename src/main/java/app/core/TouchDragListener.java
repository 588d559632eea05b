/*
 * Drags a floating overlay view around the screen by following raw touch coordinates. The kind
 * byte picks which overlay class the layout is cast to: 0 for FloatingLabelView, anything else for
 * DraggableTitleOverlay. Both branches follow the same steps. On ACTION_DOWN the listener stores
 * the finger's offset from the window position. On ACTION_MOVE it subtracts that offset, clamps
 * the result to the screen and pushes the new position to the window manager.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cv.tvplus.service.MusicPlaybackService;

public final class TouchDragListener implements View.OnTouchListener {
    /**
     * Must match the concrete type of layout, or the cast in onTouch throws.
     */
    public final byte kind;
    public final LinearLayout layout;
    public final MusicPlaybackService service;

    public TouchDragListener(LinearLayout linearLayout, MusicPlaybackService musicPlaybackService, byte kind) {
        this.kind = kind;
        this.layout = linearLayout;
        this.service = musicPlaybackService;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte kind = this.kind;
        boolean handled = false;
        MusicPlaybackService musicPlaybackService = this.service;
        LinearLayout linearLayout = this.layout;
        switch (kind) {
            case 0: {
                FloatingLabelView floatingLabelView = (FloatingLabelView) linearLayout;
                WindowManager.LayoutParams layoutParams = floatingLabelView.layoutParams;
                // Raw action codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE; any
                // other action returns false.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action != 2) {
                            return handled;
                        }
                        // dragStartY holds the x offset and dragStartX the y offset, and the move
                        // step subtracts them in that same pairing.
                        int rawX = (int) (motionEvent.getRawX() - floatingLabelView.dragStartY);
                        int rawY = (int) (motionEvent.getRawY() - floatingLabelView.dragStartX);
                        int screenWidth = musicPlaybackService.getResources().getDisplayMetrics().widthPixels;
                        int screenHeight = musicPlaybackService.getResources().getDisplayMetrics().heightPixels;
                        int width = floatingLabelView.getWidth();
                        int height = floatingLabelView.getHeight();
                        // Example: with a 1080 px screen and a 300 px wide view, maxX is 780; a
                        // finger at rawX 900 with an offset of 50 gives 850, which is clamped to
                        // 780.
                        int maxX = screenWidth - width;
                        // A negative limit, from a view wider than the screen, is raised to 0
                        // because coerceIn throws when the lower bound exceeds the upper one.
                        layoutParams.x = kotlin.ranges.RangesKt.coerceIn(rawX, 0, maxX < 0 ? 0 : maxX);
                        int maxY = screenHeight - height;
                        layoutParams.y = kotlin.ranges.RangesKt.coerceIn(rawY, 0, maxY < 0 ? 0 : maxY);
                        // Any exception from updateViewLayout is swallowed, so a failed move drops
                        // only that frame and the gesture continues.
                        try {
                            floatingLabelView.windowManager.updateViewLayout(floatingLabelView, layoutParams);
                        } catch (Exception unused) {
                        }
                    }
                } else {
                    // Remember where inside the view the drag started
                    floatingLabelView.dragStartY = motionEvent.getRawX() - layoutParams.x;
                    floatingLabelView.dragStartX = motionEvent.getRawY() - layoutParams.y;
                }
                // Down, up and move are all reported as handled, so the view keeps receiving the
                // rest of the gesture; up changes nothing.
                return true;
            }
            // Same steps as kind 0, but the offsets go into touchOffsetX and touchOffsetY in
            // matching axis order.
            default: {
                DraggableTitleOverlay draggableTitleOverlay = (DraggableTitleOverlay) linearLayout;
                WindowManager.LayoutParams layoutParams2 = draggableTitleOverlay.layoutParams;
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 != 2) {
                            return handled;
                        }
                        int rawX2 = (int) (motionEvent.getRawX() - draggableTitleOverlay.touchOffsetX);
                        int rawY2 = (int) (motionEvent.getRawY() - draggableTitleOverlay.touchOffsetY);
                        int screenWidth2 = musicPlaybackService.getResources().getDisplayMetrics().widthPixels;
                        int screenHeight2 = musicPlaybackService.getResources().getDisplayMetrics().heightPixels;
                        int width2 = draggableTitleOverlay.getWidth();
                        int height2 = draggableTitleOverlay.getHeight();
                        // As above, a view larger than the screen pins the position to 0 on that
                        // axis.
                        int maxX2 = screenWidth2 - width2;
                        layoutParams2.x = kotlin.ranges.RangesKt.coerceIn(rawX2, 0, maxX2 < 0 ? 0 : maxX2);
                        int maxY2 = screenHeight2 - height2;
                        layoutParams2.y = kotlin.ranges.RangesKt.coerceIn(rawY2, 0, maxY2 < 0 ? 0 : maxY2);
                        try {
                            draggableTitleOverlay.windowManager.updateViewLayout(draggableTitleOverlay, layoutParams2);
                        } catch (Exception unused2) {
                        }
                    }
                } else {
                    draggableTitleOverlay.touchOffsetX = motionEvent.getRawX() - layoutParams2.x;
                    draggableTitleOverlay.touchOffsetY = motionEvent.getRawY() - layoutParams2.y;
                }
                return true;
            }
        }
    }
}
