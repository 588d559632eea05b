/*
 * Task executor that runs disk work on a fixed pool of four threads and posts other work to the
 * main thread through a lazily built asynchronous Handler. isMainThread compares the current
 * thread with the main looper's thread.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor3 extends androidx.arch.core.executor.TaskExecutor {
  public volatile Handler mMainHandler;

  public final Object mLock = new Object();
  public final ExecutorService mDiskIO = Executors.newFixedThreadPool(4, new DiskIoThreadFactory());

  @Override
  public void executeOnDiskIO(Runnable runnable) {
    mDiskIO.execute(runnable);
  }

  @Override
  public void postToMainThread(Runnable runnable) {
    // Double-checked locking: the volatile field lets the unlocked check see a published handler,
    // and the second check under mLock stops concurrent first callers from building two.
    if (mMainHandler == null) {
      synchronized (mLock) {
        if (mMainHandler == null) {
          mMainHandler = createHandler(Looper.getMainLooper());
        }
      }
    }
    mMainHandler.post(runnable);
  }

  @Override
  public boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static Handler createHandler(Looper looper) {
    if (Build.VERSION.SDK_INT >= 28) {
      return PlatformApi.createMainAsyncHandler(looper);
    }

    // Below API 28 the hidden three-argument constructor is reached by reflection, passing true
    // for async; any reflective failure falls back to an ordinary synchronous Handler.
    try {
      Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
          Looper.class, Handler.Callback.class, boolean.class);
      return constructor.newInstance(looper, null, true);
    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
      // ignore and fall through
    } catch (InvocationTargetException ignored) {
      // fall back to a plain handler as well
    }
    return new Handler(looper);
  }
}
