/*
 * A single-method contract: given an activity and prompt details, an implementation shows the
 * prompt.
 */
package app.core;

import android.app.Activity;

public interface ActivityDisplayer {
   void show(Activity activity, ReviewPromptInfo promptInfo);
}
