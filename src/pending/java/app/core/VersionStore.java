/*
 * Tracks whether the app is in the foreground and which Activity is current, and exposes
 * foreground, timeout and pending flags as read-only StateFlows. The created, started and resumed
 * callbacks keep a weak reference to the latest activity. onStop records the stop time and cancels
 * the job started in onStart. onStart marks the app as foreground, then either raises the timeout
 * flag after a long absence or launches a background task. It starts a new job unless one is still
 * active. Coroutines run on a supervisor scope using the IO dispatcher.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import dagger.Lazy;

import java.lang.ref.WeakReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class VersionStore implements LifecycleEventHandler, Application.ActivityLifecycleCallbacks {
  public final Application application;
  public final Lazy componentLazy;

  /**
   * With a SupervisorJob, one failing child coroutine does not cancel the scope or its other
   * children.
   */
  public final CoroutineScope scope;

  public final MutableStateFlow foregroundState;
  public final StateFlow foregroundFlow;

  public final MutableStateFlow timeoutState;
  public final StateFlow timeoutFlow;

  public final MutableStateFlow pendingState;
  public final StateFlow pendingFlow;

  /**
   * Held weakly so the store does not keep an Activity alive. It is null before the first callback
   * and after its activity is destroyed.
   */
  public WeakReference currentActivity;
  public boolean isRestored;
  /**
   * Wall-clock milliseconds of the last onStop. 0 means onStart skips the resume check.
   */
  public long stoppedAt;
  public CoroutineJob stopJob;

  public VersionStore(Application application, Lazy<TokenSyncRepository> componentLazy, LocalProxyManager proxyManager) {
    application.getClass();
    componentLazy.getClass();
    proxyManager.getClass();
    this.application = application;
    this.componentLazy = componentLazy;
    scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    foregroundState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    foregroundFlow = FlowKt.asStateFlow(foregroundState);
    timeoutState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    timeoutFlow = FlowKt.asStateFlow(timeoutState);
    pendingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    pendingFlow = FlowKt.asStateFlow(pendingState);
  }

  /**
   * Resolves the Lazy on demand. The getClass call throws if it yields null.
   */
  public final TokenSyncRepository getComponent() {
    Object obj = componentLazy.get();
    obj.getClass();
    return (TokenSyncRepository) obj;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    activity.getClass();
    currentActivity = new WeakReference<>(activity);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    activity.getClass();
    WeakReference ref = currentActivity;
    // The reference is cleared only when the destroyed activity is the one being held, so a newer
    // activity from a later callback stays.
    Object value = ref != null ? ((Activity) ref.get()) : null;
    if (value == activity) {
      currentActivity = null;
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    activity.getClass();
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    activity.getClass();
    currentActivity = new WeakReference<>(activity);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    activity.getClass();
    bundle.getClass();
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    activity.getClass();
    currentActivity = new WeakReference<>(activity);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    activity.getClass();
  }

  @Override
  public final void onStart(LifecycleOwner lifecycleOwner) {
    Boolean fg = Boolean.TRUE;
    foregroundState.setValue(fg);

    if (stoppedAt > 0L) {
      // Background for more than three hours
      if (System.currentTimeMillis() - stoppedAt > 10_800_000L) {
        timeoutState.setValue(fg);
      } else {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskLambda(this, null, (byte) 0));
      }
      // Reset so a later onStart without an onStop in between skips this check.
      stoppedAt = 0L;
    }

    CoroutineJob job = stopJob;
    // Keeps one job at a time. An active job from an earlier onStart is left running rather than
    // duplicated.
    if (job != null && job.isActive()) {
      return;
    }
    stopJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateContinuation(this, null));
  }

  @Override
  public final void onStop(LifecycleOwner lifecycleOwner) {
    foregroundState.setValue(Boolean.FALSE);

    stoppedAt = System.currentTimeMillis();

    CoroutineJob job = stopJob;
    if (job != null) {
      // Cancelling and clearing lets the next onStart launch a fresh job.
      job.cancel(null);
      stopJob = null;
    }
  }
}
