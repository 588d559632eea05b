/*
 * Static helpers that set and read a View's autofill importance mode.
 */
package app.core;

import android.view.View;

public abstract class ViewAutofill {
    public static void setImportantForAutofill(View view, int mode) {
        view.setImportantForAutofill(mode);
    }

    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }
}
