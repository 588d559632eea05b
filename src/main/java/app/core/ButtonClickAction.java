package app.core;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of CVTVApp's "Exit App" buttons (ButtonContentLambda), made from the activity's context. The code
 * tells the buttons apart: 4 is the ad-blocker dialog's, 2 the app-restart dialog's and 3 the no-internet
 * dialog's; each finishes the activity, as the exit dialog's Yes does.
 */
public final class ButtonClickAction implements Function0 {
    public final Context context;
    public final byte code;

    public ButtonClickAction(Context context, byte code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        ((Activity) context).finish();
        return Unit.INSTANCE;
    }
}
