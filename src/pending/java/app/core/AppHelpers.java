/*
 * Static helpers used across the app: string building, parcel reading, suppressed exceptions,
 * SQLite row counters, suspending on a ListenableFuture, coroutine result handling, status bar
 * appearance, a bitmap config check, a SHA-1 header hash and WorkManager assembly. Most stand
 * alone. getLastInsertRowId builds on getChangesCount, and canUseHardwareBitmap reads the shared
 * lazy defaultScheduler flag. Checked exceptions from futures and coroutine bodies leave through
 * sneakyThrow without being declared. The instance part is a random long generator and three empty
 * callbacks, which subclasses of this abstract class can override.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.SerialExecutorImpl;

import com.google.common.util.concurrent.ListenableFuture;

import cv.tvplus.R;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.work.Configuration;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletedExceptionally;
import androidx.work.impl.WorkManagerImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;
import androidx.concurrent.futures.DirectExecutor;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class AppHelpers {
    public static final int DEFAULT_MODE = 0;
    /**
     * Lazily evaluated flag, consulted only by canUseHardwareBitmap.
     */
    public static final LazyBoolean defaultScheduler = new LazyBoolean(new AppLog((byte) 1));
    public static final ByteSentinel sentinel = new ByteSentinel((byte) 17);
    public static final ClassPair2 classRegistry = new ClassPair2(KeyProtoType.class, AssociatedDataCipher.class, new ErrorReporter((byte) 17));
    public static final ConfigProvider byteHelper = new ConfigProvider((byte) 2);

    /**
     * A given formatter always wins. Otherwise a Character is appended as one char and other
     * non-CharSequence values via toString, so 42 appends "42". CharSequence and null go straight
     * to append, and StringBuilder writes "null" for null.
     */
    public static void appendFormatted(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            sb.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj != null && !(obj instanceof CharSequence)) {
            if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
                return;
            } else {
                sb.append((CharSequence) obj.toString());
                return;
            }
        }
        sb.append((CharSequence) obj);
    }

    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A leading int acts as a presence flag: 0 means null and nothing more is read. Any other
        // value is followed by the object itself, so the writer must use the same layout.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Both arguments must be non-null. Adding a throwable to itself is skipped, since
     * Throwable.addSuppressed rejects self-suppression. With a known SDK below 19, the reflective
     * method is used if it was found; otherwise the throwable is not recorded. Any failure along
     * the way is rethrown unchecked.
     */
    public static void addSuppressedThrowable(Throwable th, Throwable th2) {
        try {
            th.getClass();
            th2.getClass();
            if (th != th2) {
                Integer num = kotlin.internal.jdk7.JDK7PlatformImplementations.ReflectSdkVersion.sdkVersion;
                if (num == null || num.intValue() >= 19) {
                    th.addSuppressed(th2);
                    return;
                }
                Method method = SuppressedMethods.addSuppressedMethod;
                if (method != null) {
                    method.invoke(th, th2);
                }
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static final int getChangesCount(SQLiteConnection sQLiteConnection) {
        sQLiteConnection.getClass();
        // SQLite's changes() reports how many rows the most recent INSERT, UPDATE or DELETE on
        // this connection touched.
        SQLiteStatement sQLiteConnectionPrepare = sQLiteConnection.prepare("SELECT changes()");
        long j;
        try {
            sQLiteConnectionPrepare.step();
            j = sQLiteConnectionPrepare.getLong(0);
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                // On failure the statement is still closed, and closeFinally attaches any close
                // error to the original one as suppressed.
                AutoCloseableKt.closeFinally(sQLiteConnectionPrepare, th);
                throw th2;
            }
        }
        AutoCloseableKt.closeFinally(sQLiteConnectionPrepare, null);
        // The long count is narrowed to int.
        return (int) j;
    }

    public static final Object awaitFuture(ListenableFuture listenableFuture, Continuation continuation2) {
        try {
            try {
                // An already finished future returns its value at once without suspending.
                if (listenableFuture.isDone()) {
                    return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(listenableFuture);
                }
            } catch (ExecutionException e) {
                // ExecutionException is unwrapped so callers see the future's own failure.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            // Otherwise the coroutine suspends on a cancellable continuation. The listener runs on
            // DirectExecutor, on whichever thread completes the future. Cancelling the coroutine
            // passes the future to CallbackLambda.
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation2), 1);
            cancellableContinuation.initCancellability();
            listenableFuture.addListener(new FutureContinuation(listenableFuture, cancellableContinuation, (byte) 1), DirectExecutor.INSTANCE);
            cancellableContinuation.invokeOnCancellation(new CallbackLambda(listenableFuture, (byte) 8));
            // Returns COROUTINE_SUSPENDED if suspension happened, or the result if the
            // continuation was already resumed.
            return cancellableContinuation.getResult();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static com.google.protobuf.Internal.ProtobufList doubleCapacity(com.google.protobuf.Internal.ProtobufList growableBuffer) {
        // Asks for twice the current size, so a 10-element list gets capacity 20, while an empty
        // list asks for 0.
        return growableBuffer.mutableCopyWithCapacity(growableBuffer.size() * 2);
    }

    public static void setLightStatusBars(Window window, boolean z) {
        int systemUiVisibility;
        // API 35 and later, and API 30 to 34, use the CutoutHelper paths; older versions edit the
        // decor view's flags directly.
        if (Build.VERSION.SDK_INT >= 35) {
            CutoutHelper.applyLightStatusBars35(window, z);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            CutoutHelper.applyLightStatusBars30(window, z);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility2 = decorView.getSystemUiVisibility();
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        if (z) {
            // -1793 is ~0x700, so true clears the three flags: 0x704 becomes 0x004. 1792 is 0x700,
            // so false sets them.
            systemUiVisibility = systemUiVisibility2 & (-1793);
        } else {
            systemUiVisibility = systemUiVisibility2 | 1792;
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
    }

    public static final Object runInTransaction(CoroutineContext coroutineContext, Object obj, Object obj2, kotlin.jvm.functions.Function2 suspendLambda, Continuation continuation2) {
        Object objInvoke;
        // obj2 is installed as thread context for the call only. The finally block restores the
        // previous context even if the lambda throws.
        Object objUpdateThreadContext = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(coroutineContext, obj2);
        try {
            kotlinx.coroutines.flow.internal.StackFrameContinuation transactionContinuation = new kotlinx.coroutines.flow.internal.StackFrameContinuation(continuation2, coroutineContext);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendLambda, 2);
            // The lambda receives receiver obj and a StackFrameContinuation wrapping the caller's
            // continuation. Its result, including COROUTINE_SUSPENDED, is passed back as is.
            objInvoke = suspendLambda.invoke(obj, transactionContinuation);
        } finally {
            kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(coroutineContext, objUpdateThreadContext);
        }
        if (objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation2.getClass();
            return objInvoke;
        }
        return objInvoke;
    }

    public static final Object runAndHandleResult(DispatchedContinuation dispatchedContinuation, boolean z, Object obj, kotlin.jvm.functions.Function2 suspendLambda) {
        try {
            Object objInvoke;
            try {
                if (!(suspendLambda instanceof BaseContinuationImpl)) {
                    objInvoke = IntrinsicsKt.wrapWithContinuationImpl(suspendLambda, obj, dispatchedContinuation);
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendLambda, 2);
                    objInvoke = suspendLambda.invoke(obj, dispatchedContinuation);
                }
            } catch (kotlinx.coroutines.DispatchException e) {
                Throwable th = e.cause;
                dispatchedContinuation.dispatchFailure(new CompletedExceptionally(th, false));
                throw th;
            } catch (Throwable th2) {
                // Any other throwable becomes a CompletedExceptionally result, so it goes through
                // processResult like a normal value.
                objInvoke = new CompletedExceptionally(th2, false);
            }
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (objInvoke == coroutineSingletons) {
                return coroutineSingletons;
            }
            Object objProcessResult = dispatchedContinuation.processResult(objInvoke);
            // If the job still waits for children, the caller sees suspension instead of a result.
            if (objProcessResult == kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                return coroutineSingletons;
            }
            dispatchedContinuation.finishDispatch();
            if (!(objProcessResult instanceof CompletedExceptionally)) {
                return SpeechModelHelper.unwrapValue(objProcessResult);
            }
            // When z is false and the failure is a ScopeCancellationException for this same job,
            // the lambda's own outcome is used: its exception is thrown, or its raw result
            // returned. Every other failure throws the processed cause.
            if (!z) {
                Throwable th3 = ((CompletedExceptionally) objProcessResult).cause;
                if ((th3 instanceof ScopeCancellationException) && ((ScopeCancellationException) th3).job == dispatchedContinuation) {
                    if (objInvoke instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) objInvoke).cause;
                    }
                    return objInvoke;
                }
            }
            throw ((CompletedExceptionally) objProcessResult).cause;
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    public static boolean canUseHardwareBitmap(BitmapFactory.Options options) {
        // Only API 34 with a HARDWARE preferred config reaches the flag; API 33 with HARDWARE, for
        // example, returns false.
        if (Build.VERSION.SDK_INT != 34 || options.inPreferredConfig != Bitmap.Config.HARDWARE) {
            return false;
        }
        return ((Boolean) defaultScheduler.get()).booleanValue();
    }

    public static final long getLastInsertRowId(SQLiteConnection sQLiteConnection) {
        // With no rows changed by the last statement, -1 is returned, because last_insert_rowid
        // would still report an earlier insert's rowid.
        if (getChangesCount(sQLiteConnection) == 0) {
            return -1L;
        }
        SQLiteStatement sQLiteConnectionPrepare = sQLiteConnection.prepare("SELECT last_insert_rowid()");
        long j;
        try {
            sQLiteConnectionPrepare.step();
            j = sQLiteConnectionPrepare.getLong(0);
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                AutoCloseableKt.closeFinally(sQLiteConnectionPrepare, th);
                throw th2;
            }
        }
        AutoCloseableKt.closeFinally(sQLiteConnectionPrepare, null);
        return j;
    }

    public static final byte[] computeHeaderHash(byte[] bArr, byte[] bArr2) throws NoSuchAlgorithmException {
        // SHA-1 over a fixed four-byte prefix followed by both arrays, in that order.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        messageDigest.update(new byte[]{0, 0, 0, 16});
        messageDigest.update(bArr);
        messageDigest.update(bArr2);
        byte[] bArrDigest = messageDigest.digest();
        if (bArrDigest.length >= 4) {
            // The result is 5 bytes: a zero byte, then the first 4 digest bytes. A SHA-1 digest is
            // 20 bytes long.
            return new byte[]{0, bArrDigest[0], bArrDigest[1], bArrDigest[2], bArrDigest[3]};
        }
        return null;
    }

    public static final WorkManagerImpl buildWorkManagerImpl(Context context, Configuration workConfiguration) {
        context.getClass();
        workConfiguration.getClass();
        // The configuration's task executor is wrapped once, and the database, trackers, processor
        // and WorkManagerImpl all share that wrapper.
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(workConfiguration.getTaskExecutor());
        WorkDatabase.Companion workDatabaseCompanion = WorkDatabase.Companion;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        SerialExecutorImpl taskExecutor2 = mainThreadExecutor.executor;
        taskExecutor2.getClass();
        // A resource boolean decides whether the database is created in test configuration.
        boolean testConfiguration = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
        workDatabaseCompanion.getClass();
        WorkDatabase databaseBuild = workDatabaseCompanion.create(applicationContext, taskExecutor2, workConfiguration.getClock(), testConfiguration);
        androidx.work.impl.constraints.trackers.Trackers taskLauncher = new androidx.work.impl.constraints.trackers.Trackers(Objects.requireNonNull(context.getApplicationContext()), mainThreadExecutor);
        // Built after the database because the Processor takes it.
        androidx.work.impl.Processor foregroundTracker2 = new androidx.work.impl.Processor(context.getApplicationContext(), workConfiguration, mainThreadExecutor, databaseBuild);
        // ProcessorLoader.instance turns all the assembled parts into the List handed to
        // WorkManagerImpl.
        return new WorkManagerImpl(context.getApplicationContext(), workConfiguration, mainThreadExecutor, databaseBuild, (List) ProcessorLoader.instance.invoke(context, workConfiguration, mainThreadExecutor, databaseBuild, taskLauncher, foregroundTracker2), foregroundTracker2, taskLauncher);
    }

    public static void scanParentViews(EditorInfo editorInfo, InputConnection inputConnection, TextView view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the view parents; nothing is collected.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Generic inference lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(t). It never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Random long that is never Long.MIN_VALUE, -1 or 0.
    public long nextRandomLong() {
        // The bounds give [-(2^63-1), 2^63-3). Values from -1 up are shifted by 2, so -1 → 1, 0 →
        // 2, and the top value becomes 2^63-2.
        long jNextLong = ThreadLocalRandom.current().nextLong(-9223372036854775807L, 9223372036854775805L);
        return jNextLong >= -1 ? jNextLong + 2 : jNextLong;
    }

    /**
     * Empty here; it is non-final, so subclasses can override it.
     */
    public void onCallback(CallbackData callbackData) {
    }

    public void onDelayElapsed(long j, DelayedWork delayedWork) {
    }

    public void onPlaybackUpdate(long j, PlaybackOptions playbackOptions, PlaybackState playbackState) {
    }
}
