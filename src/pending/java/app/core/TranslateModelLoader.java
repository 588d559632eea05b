/*
 * Builds one model-loading task chain and then hands each caller its own continuation of it. On
 * the first call, a completion source is created and a runnable holding it is posted to run after
 * the configured timeout. The load step (AsyncHost) and a ModelLoadContinuation are then chained
 * onto its task, and the chain is stored in pendingTask.
 */
package app.core;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.internal.mlkit_translate.zzbm;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Loads a translation model on the handler thread. The first load task is kept and every
 * later request continues from it.
 */
public final class TranslateModelLoader {
  public static final GmsLogger LOGGER = new GmsLogger("TranslateModelLoader", "");
  public Task pendingTask;
  public final ModelSource modelLoader;
  public final LoaderOptions options;

  public TranslateModelLoader(ModelSource modelSource, LoaderOptions loaderOptions) {
    this.modelLoader = modelSource;
    this.options = loaderOptions;
  }

  public final Task loadModel(TaskOptions taskOptions) {
    zza handler = (zza) ContentHolder.getInstance().value;
    // Throws unless called on the handler's thread, which also keeps the null check and the
    // assignment of pendingTask on one thread.
    Preconditions.checkHandlerThread(handler);
    if (this.pendingTask == null) {
      LOGGER.d("TranslateModelLoader", "Initial loading, check for model updates.");
      CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
      TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
      // Converts seconds to milliseconds for postDelayed. For example, 2.5 gives 2500.0, and then
      // 2500 after the long cast, which drops any fractional millisecond.
      double d = this.options.timeoutSeconds * 1000.0d;
      ContentHolder orCreateInstance = ContentHolder.getInstance();
      TaskRunnable3 TaskRunnable3 = new TaskRunnable3(taskCompletionSource, (byte) 27);
      ((zza) orCreateInstance.value).postDelayed(TaskRunnable3, (long) d);
      this.pendingTask = taskCompletionSource.getTask().continueWithTask(zzbm.zza(), new AsyncHost(this, false, taskOptions, (byte) 21)).continueWith(zzbm.zza(), new ModelLoadContinuation(this, (byte) 0));
    }
    // Each call, the first included, gets a new continuation, so callers share one load but
    // receive separate result tasks.
    return this.pendingTask.continueWith(zzbm.zza(), new ModelLoadContinuation(this, (byte) 1));
  }
}
