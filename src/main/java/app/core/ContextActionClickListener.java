package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.car.app.CarContext;
import androidx.car.app.model.OnClickListener;

import cv.tvplus.MainActivity;

/**
 * The play action of the car screens (play icon, primary color). Kind 0 opens the app through the
 * car host, as CategoryScreen's play action does.
 */
public final class ContextActionClickListener implements OnClickListener {
    public final Context context;
    public final byte kind;

    public ContextActionClickListener(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        Context context = this.context;
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((CarContext) context).startCarApp(intent);
    }
}
