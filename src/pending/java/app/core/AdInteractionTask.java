/*
 * Future-chaining step that ignores its Void input and, according to its type, calls load or show
 * on a ValueHolder5 taken from the component. The stored context, identifier, view and activity
 * are passed on unchanged, and the future that call returns becomes this step's result.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

public final class AdInteractionTask implements com.google.common.util.concurrent.AsyncFunction {
    public final byte type;
    public final ads_mobile_sdk.f7 component;
    public final Context context;
    public final String identifier;
    public final View view;
    public final Activity activity;

    public AdInteractionTask(ads_mobile_sdk.f7 f7Var, Context context, String str, View view, Activity activity, byte b) {
        this.type = b;
        this.component = f7Var;
        this.context = context;
        this.identifier = str;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        byte b = this.type;
        Activity activity = this.activity;
        View view = this.view;
        String str = this.identifier;
        Context context = this.context;
        ads_mobile_sdk.f7 f7Var = this.component;
        // The input only fills the AsyncFunction slot, and its value is never read.
        Void input = (Void) obj;
        // Type 0 loads. Every other type, for example 1, shows.
        switch (b) {
            case 0:
                return ((ValueHolder5) f7Var.b.f.get()).load(context, str, view, activity);
            default:
                return ((ValueHolder5) f7Var.b.f.get()).show(context, str, view, activity);
        }
    }
}
