/*
 * Launches one coroutine per entry of the inherited map, in the inherited scope, each running an
 * ads_mobile_sdk.ha built from the entry's key and value and the scheduleTask flag.
 */
package app.core;

import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ParamsDispatcher extends AbstractRequestTask2 {
   public final void dispatchAll(boolean scheduleTask) {
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.map).entrySet()) {
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         CoroutineScope provider = (CoroutineScope)this.scopeProvider;
         ads_mobile_sdk.ha task = new ads_mobile_sdk.ha(key, value, null, scheduleTask);
         SuspendDelegate delegate = new SuspendDelegate(task, null, (byte)1);
         // CoroutineStart.DEFAULT schedules each launch at once with no added context; an empty
         // map launches nothing, and the loop does not wait for any launch to finish.
         BuildersKt.launch(provider, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delegate);
      }
   }

   public ParamsDispatcher(CoroutineScope coroutineScopeProvider, Map map) {
      super(coroutineScopeProvider, map);
   }
}
