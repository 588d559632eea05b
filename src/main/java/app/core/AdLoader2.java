/*
 * Declares one load call taking an Android Context, another argument and a Kotlin Continuation.
 */
package app.core;

import android.content.Context;

public interface AdLoader2 {

  Object load(Context context, ads_mobile_sdk.oa adParams, kotlin.coroutines.Continuation continuation);
}
