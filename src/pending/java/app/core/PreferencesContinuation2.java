/*
 * Resume state for BaseUrlProvider.loadPinnedBaseUrl. On resume it records the result and sets the
 * sign bit of flags to mark a resumed call. It then reads the selected base URL key from the
 * companion and re-enters the method with itself.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesContinuation2 extends ContinuationImpl {
   public Object result;
   public int flags;
   public final BaseUrlProvider owner;

   public PreferencesContinuation2(BaseUrlProvider owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      Preferences.Key key = BaseUrlProvider.Companion.getSelectedBaseUrlKey();
      return this.owner.loadPinnedBaseUrl(this);
   }
}
