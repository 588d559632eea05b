/*
 * Builds a rounded, half-transparent panel with a bold title line above a smaller grey subtitle
 * line, to be shown through a WindowManager. The constructor keeps the window manager and the
 * window layout params so that the attached TouchDragListener can move the panel. The listener
 * moves it by rewriting params.x and params.y and calling updateViewLayout. touchOffsetX and
 * touchOffsetY carry the finger's offset inside the panel from the down event to the move events
 * of a drag.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import cv.tvplus.service.MusicPlaybackService;

@SuppressLint("ViewConstructor")
public final class DraggableTitleOverlay extends LinearLayout {
    public final WindowManager windowManager;
    /**
     * Not null-checked, unlike the window manager; the drag listener writes x and y into this same
     * object.
     */
    public final WindowManager.LayoutParams layoutParams;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Set on ACTION_DOWN and read on each ACTION_MOVE.
     */
    public float touchOffsetX, touchOffsetY;

    public DraggableTitleOverlay(@NonNull MusicPlaybackService context, WindowManager wm, WindowManager.LayoutParams params) {
        super(context);
        windowManager = Objects.requireNonNull(wm);
        layoutParams = params;

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts dp to pixels; with density 2.0, dp10 is 20 px and dp6 is 12 px.
        float density = context.getResources().getDisplayMetrics().density;
        int dp10 = (int)(10 * density);
        int dp6 = (int)(6 * density);
        setPadding(dp10, dp6, dp10, dp6);
        GradientDrawable bg = new GradientDrawable();
        // Black at about half opacity.
        bg.setColor(Color.parseColor("#80000000"));
        bg.setCornerRadius(16 * density);
        setBackground(bg);
        setMinimumWidth((int)(140 * density));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxLines(2);
        // Caps the title at 70% of the screen width, e.g. 756 px on a 1080 px wide screen.
        titleView.setMaxWidth((int)(context.getResources().getDisplayMetrics().widthPixels * 0.7));
        int titlePadTopBottom = (int)(3 * density);
        // The bottom padding is half the top padding (6 and 3 px at density 2), which keeps the
        // title close to the subtitle.
        titleView.setPadding(dp6, titlePadTopBottom, dp6, titlePadTopBottom / 2);
        titleView.setSingleLine(false);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        subtitleView = new TextView(context);
        subtitleView.setTextColor(Color.parseColor("#BBBBBB"));
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setMaxLines(1);
        subtitleView.setMaxWidth((int)(context.getResources().getDisplayMetrics().widthPixels * 0.7));
        int subtitlePadTopBottom = (int)(2 * density);
        // The subtitle's bottom padding is double its top padding, giving the panel extra space
        // below the last line.
        subtitleView.setPadding(dp6, subtitlePadTopBottom, dp6, subtitlePadTopBottom * 2);
        subtitleView.setSingleLine(false);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Any kind other than 0 selects the DraggableTitleOverlay branch of TouchDragListener.
        setOnTouchListener(new TouchDragListener(this, context,(byte) 1));
    }
}
