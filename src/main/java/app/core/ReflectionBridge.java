package app.core;

// Left out (README): the ads SDK form (ads_mobile_sdk wo3, wi0, v6, le, sq: obfuscated internals of an ads SDK we don't have) is declared nowhere; nothing builds this form.
//import ads_mobile_sdk.wo3;

import android.os.Trace;
import android.util.Base64;
import android.view.MotionEvent;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each constructor gives target, pendingTasks and callback a different role. Only the methods that
 * match the constructor used may be called.
 */
public final class ReflectionBridge implements Provider2 {
    public final Object target;
    public final Object pendingTasks;
    public boolean running;
    public final Object callback;

    // Left out (README): the ads SDK form (ads_mobile_sdk wo3, wi0, v6, le, sq: obfuscated internals of an ads SDK we don't have) is declared nowhere; nothing builds this form.
    //public ReflectionBridge(Object target, ads_mobile_sdk.wi0 config, ads_mobile_sdk.v6 reporter, boolean running) {
    //    this.target = target;
    //    this.pendingTasks = config;
    //    this.callback = reporter;
    //    this.running = running;
    //}

    public ReflectionBridge(com.bumptech.glide.Glide glide, List modules, com.bumptech.glide.module.AppGlideModule speechModelHelper) {
        this.target = glide;
        this.pendingTasks = modules;
        this.callback = speechModelHelper;
    }

    public ReflectionBridge(com.bumptech.glide.util.GlideSuppliers.GlideSupplier sessionProvider, com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener sessionListener) {
        this.callback = new ConnectivityCallback(this, (byte) 6);
        this.pendingTasks = sessionProvider;
        this.target = sessionListener;
    }

    // Left out (README): the DiskLruCache editor form (EditorHost/EditSession, a copy of Glide's DiskLruCache Editor/Entry, whose real Entry is private) is declared nowhere; nothing builds this form.
    //public ReflectionBridge(EditorHost editorSession, EditSession editSession) {
    //    this.callback = editorSession;
    //    this.target = editSession;
    //    // Null when the entry is already committed. Otherwise the array has length 1 for a single
    //    // entry, or length 0.
    //    this.pendingTasks = editSession.committed ? null : new boolean[editorSession.singleEntry ? 1 : 0];
    //}

    // Left out (README): the ads SDK form (ads_mobile_sdk wo3, wi0, v6, le, sq: obfuscated internals of an ads SDK we don't have) is declared nowhere; nothing builds this form.
    ///**
    // * Calls close() on the target by reflection and reports the elapsed milliseconds under 3001.
    // * Any failure is rethrown wrapped, with code 2003.
    // */
    //public synchronized void closeTarget() throws wo3 {
    //    try {
    //        com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = new com.google.android.gms.tasks.TaskCompletionSource<>();
    //        long currentTimeMillis = System.currentTimeMillis();
    //        this.target.getClass().getDeclaredMethod("close", new Class[0]).invoke(this.target, new Object[0]);
    //        ((ads_mobile_sdk.v6) this.callback).a.a(3001, System.currentTimeMillis() - currentTimeMillis, null, null);
    //        taskCompletionSource.setResult(Boolean.TRUE);
    //        taskCompletionSource.getTask();
    //    } catch (Exception e) {
    //        throw new wo3(2003, e);
    //    }
    //}
//
    //public static String encodeToBase64(byte[] bytes) {
    //    if (bytes == null) {
    //        return null;
    //    }
    //    // Returns null for null input. Otherwise the bytes are wrapped in a message, and the
    //    // serialized form is Base64-encoded.
    //    ads_mobile_sdk.au0 builder = ads_mobile_sdk.le.o();
    //    builder.b();
    //    ads_mobile_sdk.le.EygNpP5QQLZqvsQ7ZA((ads_mobile_sdk.le) builder.b, ProtoEnums.forNumber(5));
    //    ads_mobile_sdk.le message = (ads_mobile_sdk.le) builder.b;
    //    ads_mobile_sdk.le.rhX8YioBegr6AUv9Lo(message, ads_mobile_sdk.le.fqgfJP0XvsUMBqsh4U(message) | 4);
    //    ads_mobile_sdk.qq byteString = ads_mobile_sdk.sq.a(0, bytes.length, bytes);
    //    builder.b();
    //    ((ads_mobile_sdk.le) builder.b).a(byteString);
    //    // Flag 11 is URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1), giving a single line with no '='
    //    // padding.
    //    return Base64.encodeToString(((ads_mobile_sdk.le) builder.a()).a(), 11);
    //}
//
    ///**
    // * On any failure the elapsed time is reported under 2007 and null is returned instead of
    // * throwing.
    // */
    //public synchronized byte[] runXss(HashMap hashMap) {
    //    byte[] result;
    //    long currentTimeMillis = System.currentTimeMillis();
    //    try {
    //        Method declaredMethod = this.target.getClass().getDeclaredMethod("xss", Map.class, Map.class);
    //        result = (byte[]) declaredMethod.invoke(this.target, null, hashMap);
    //    } catch (Exception e) {
    //        ((ads_mobile_sdk.v6) this.callback).a(2007, System.currentTimeMillis() - currentTimeMillis, e);
    //        result = null;
    //    }
    //    return result;
    //}

    /**
     * Serial-executor form: target is the lock, pendingTasks the queue, and running marks a task
     * in flight.
     */
    public ReflectionBridge() {
        this.target = new Object();
        this.pendingTasks = new ArrayDeque();
        this.callback = new AtomicReference();
    }

    /**
     * running is cleared only under the lock and only when the queue is empty. A concurrent
     * execute() therefore either queues behind it or starts a new run.
     */
    public void drainNext() {
        QueuedTask queuedTask;
        synchronized (this.target) {
            if (((ArrayDeque) this.pendingTasks).isEmpty()) {
                this.running = false;
                return;
            }
            queuedTask = (QueuedTask) ((ArrayDeque) this.pendingTasks).remove();
        }
        // Dispatch happens outside the lock so the executor never runs while the lock is held.
        runOn(queuedTask.runnable, queuedTask.executor);
    }

    /**
     * Only one task is in flight at a time; later ones wait in FIFO order, each with its own
     * executor.
     */
    public void execute(Runnable runnable, Executor executor) {
        synchronized (this.target) {
            if (this.running) {
                ((ArrayDeque) this.pendingTasks).add(new QueuedTask(runnable, executor));
                return;
            }
            this.running = true;
        }
        runOn(runnable, executor);
    }

    /**
     * If the executor rejects the task, the queue moves on to the next one. Without that, running
     * would stay true and every later task would stall.
     */
    public void runOn(Runnable runnable, Executor executor) {
        TaskRunnable4 taskRunnable4 = new TaskRunnable4(this, runnable, (byte) 28);
        try {
            executor.execute(taskRunnable4);
        } catch (RejectedExecutionException e) {
            drainNext();
        }
    }

    // Left out (README): the ads SDK form (ads_mobile_sdk wo3, wi0, v6, le, sq: obfuscated internals of an ads SDK we don't have) is declared nowhere; nothing builds this form. flushEntry: the DiskLruCache editor form (EditorHost/EditSession, a copy of Glide's DiskLruCache Editor/Entry, whose real Entry is private) is declared nowhere; nothing builds this form.
    ///**
    // * Passes the event to the target's "he" method along with the current stack as "t". Success
    // * reports 3003, and failure is rethrown wrapped with code 2005.
    // */
    //public synchronized void dispatchMotionEvent(MotionEvent motionEvent) throws wo3 {
    //    try {
    //        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
    //        long currentTimeMillis = System.currentTimeMillis();
    //        ((ads_mobile_sdk.wi0) this.pendingTasks).getClass();
    //        HashMap hashMap = new HashMap();
    //        hashMap.put("t", new Throwable());
    //        hashMap.put("aid", null);
    //        hashMap.put("evt", motionEvent);
    //        this.target.getClass().getDeclaredMethod("he", Map.class).invoke(this.target, hashMap);
    //        ((ads_mobile_sdk.v6) this.callback).a.a(3003, System.currentTimeMillis() - currentTimeMillis, null, null);
    //        taskCompletionSource.setResult(Boolean.TRUE);
    //        taskCompletionSource.getTask();
    //    } catch (Exception e) {
    //        throw new wo3(2005, e);
    //    }
    //}
//
    //public void flushEntry() throws IOException {
    //    ((EditorHost) this.callback).writeEntry(this, false);
    //}

    /**
     * running guards against re-entry while the registry is being built. The finally block clears
     * it even if building throws.
     */
    @Override
    public Object get() {
        if (!this.running) {
            com.bumptech.glide.util.pool.GlideTrace.beginSection("Glide registry");
            this.running = true;
            try {
                // RegistryFactory.createAndInitRegistry is package-private in Glide.
                return createAndInitRegistry((com.bumptech.glide.Glide) this.target, (List) this.pendingTasks, (com.bumptech.glide.module.AppGlideModule) this.callback);
            } finally {
                this.running = false;
                Trace.endSection();
            }
        }
        kotlin.jvm.internal.Intrinsics.throwIllegalState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        return null;
    }

    // Left out (README): the DiskLruCache editor form (EditorHost/EditSession, a copy of Glide's DiskLruCache Editor/Entry, whose real Entry is private) is declared nowhere; nothing builds this form.
    ///**
    // * Only the entry's active editor may ask for the file. The directory is created before
    // * returning so the caller can write straight away.
    // */
    //public File getFile() {
    //    File file;
    //    synchronized (this.callback) {
    //        EditSession editSession = (EditSession) this.target;
    //        if (editSession.activeEditor != this) {
    //            throw new IllegalStateException();
    //        }
    //        if (!editSession.committed) {
    //            ((boolean[]) this.pendingTasks)[0] = true;
    //        }
    //        file = editSession.getFile(0);
    //        ((EditorHost) this.callback).directory.mkdirs();
    //    }
    //    return file;
    //}

    private static Object createAndInitRegistry(com.bumptech.glide.Glide glide, List modules, com.bumptech.glide.module.AppGlideModule module) {
        try {
            Class<?> owner = Class.forName("com.bumptech.glide.RegistryFactory");
            Method method = owner.getDeclaredMethod("createAndInitRegistry", com.bumptech.glide.Glide.class, List.class, com.bumptech.glide.module.AppGlideModule.class);
            method.setAccessible(true);
            return method.invoke(null, glide, modules, module);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
