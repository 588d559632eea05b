/*
 * Builds a horizontal, centred overlay container with a translucent black rounded background
 * holding one white single-line TextView, with all sizes scaled from density-independent values,
 * and attaches a TouchDragListener to it. The window manager and layout params are kept in public
 * fields alongside the drag start coordinates. This constructor does not add the view to any
 * window.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cv.tvplus.service.MusicPlaybackService;

/**
 * Pill-shaped overlay holding a single-line, ellipsized text label.
 * Touch handling is delegated to a separate listener.
 */
public final class FloatingLabelView extends LinearLayout {

    public final TextView label;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public float dragStartX;
    public float dragStartY;

    public FloatingLabelView(MusicPlaybackService context, WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        super(context);
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Sizes scale by the density d. On a 3.0-density screen the padding is 36 by 15 pixels,
        // the corner radius 54 pixels and the minimum width 300 pixels.
        float d = context.getResources().getDisplayMetrics().density;
        int hPad = (int)(12f * d);
        int vPad = (int)(5f * d);
        setPadding(hPad, vPad, hPad, vPad);
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setColor(Color.parseColor("#4D000000"));
        bg.setCornerRadius(18f * d);
        setBackground(bg);
        setMinimumWidth((int)(100f * d));

            TextView tv = new TextView(context);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            tv.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            tv.setGravity(Gravity.CENTER);
            tv.setMaxLines(1);
            // The label is capped at 60% of the screen width in pixels, so on a 1080-pixel-wide
            // screen the cap is 648. Longer text ends in an ellipsis because of the single-line
            // and END settings below.
            int maxWidthPx = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.6);
            tv.setMaxWidth(maxWidthPx);
            tv.setSingleLine(true);
            tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
            tv.setPadding(0, 0, 0, 0);
            label = tv;
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnTouchListener(new TouchDragListener(this, context, (byte) 0));
    }
}
