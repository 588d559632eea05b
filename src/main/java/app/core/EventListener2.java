/*
 * Callbacks taking a parameter map: plain event, event with context and view, error.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public  interface EventListener2 {

    void onEvent(HashMap params);


    void onEventWithView(HashMap params, Context context, View view);
    void onError(HashMap params);
}
