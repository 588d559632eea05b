package app.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.IInterface;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.mlkit_translate.zzt;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import cv.tvplus.R;

import java.io.DataInputStream;
import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Single Runnable that picks one task by kind and runs it against target. The runtime type of
 * target must match what that kind's case casts it to, or run() throws ClassCastException. Any
 * kind without its own case falls to the default branch.
 */
public final class TaskRunnable3 implements Runnable {
    // Selects which task run() performs on the target
    public final byte kind;
    public Object target;

    public TaskRunnable3(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Both TimerState arguments are ignored; kind is fixed at 13, so run() streams the request's
     * input into its writer.
     */
    // Kind 13 is left out (README): ConnectionRequest and TimerState are declared nowhere; nothing builds kind 13.
    /*
    public TaskRunnable3(ConnectionRequest connectionRequest, TimerState timerState, TimerState timerState2) {
        this.kind = (byte) 13;
        this.target = connectionRequest;
    }
    */

    /**
     * Leaves target null. Every case reads target, so it must be assigned before run().
     */
    public TaskRunnable3(byte kind) {
        this.kind = kind;
    }

    /**
     * Keeps only the handler's view; kind 22 destroys it as a WebView.
     */
    // This constructor of kind 22 is left out (README): ClickHandler is declared nowhere; nothing calls it (kind 22's body itself stays).
    /*
    public TaskRunnable3(ClickHandler clickHandler) {
        this.kind = (byte) 22;
        this.target = clickHandler.view;
    }
    */

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 is left out (README): its only builder SocketManager belongs to the reliable-UDP island (SocketManager/NetworkSession/SessionManager/PeerConnection/ProxyRouter/FetchItemBlock) that nothing outside it names, and CacheEntry2 is declared nowhere; nothing builds kind 0.
                /*
                // Never returns: every 5 ms it releases every CacheEntry2 and installs an empty
                // map, so it needs a thread of its own. The work is done while holding this
                // runnable's lock.
                while (true) {
                    synchronized (this) {
                        for (Integer num : (Set<Integer>) ((HashMap) target).keySet()) {
                            ((CacheEntry2) ((HashMap) target).get(num)).release();
                        }
                        ((HashMap) target).clear();
                        target = null;
                        target = new HashMap<>();
                    }
                    try {
                        // An interrupt is only logged and the loop goes on.
                        Thread.sleep(5L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                */
                return;
            case 1:
                // Kind 1 is left out (README): CallbackResult and ReferenceEntry (a reference-queue watcher) are declared nowhere; nothing builds kind 1.
                /*
                CallbackResult callbackResult = (CallbackResult) target;
                // Blocks on the reference queue with no exit. An interrupt restores the thread's
                // flag and the loop continues.
                while (true) {
                    try {
                        callbackResult.onReferenceEnqueued((ReferenceEntry) ((ReferenceQueue) callbackResult.queue).remove());
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                */
                return;
            case 2:
                // Kind 2 is left out (README): AutoScroller, SelectableGroup, FlingScroller and ViewAccessibilityCompat (androidx AutoScrollHelper's private scroll runnable) are declared nowhere; nothing builds kind 2.
                /*
                SelectableGroup selectableGroup = ((AutoScroller) target).recyclerView;
                FlingScroller flingScroller = ((AutoScroller) target).scroller;
                if (((AutoScroller) target).running) {
                    // The first frame sets up timing. An endTime of -1 keeps the elapsed-time stop
                    // test below false until an end is set.
                    if (((AutoScroller) target).firstRun) {
                        ((AutoScroller) target).firstRun = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        flingScroller.startTime = currentAnimationTimeMillis;
                        flingScroller.endTime = -1L;
                        flingScroller.lastTime = currentAnimationTimeMillis;
                        flingScroller.speed = 0.5f;
                    }
                    // Stops once endTime plus duration has passed, or as soon as the list cannot
                    // scroll.
                    if ((flingScroller.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > flingScroller.endTime + flingScroller.duration) || !((AutoScroller) target).canScroll()) {
                        ((AutoScroller) target).running = false;
                        return;
                    }
                    // Sends ACTION_CANCEL (3) so the view drops any touch gesture in progress
                    // before the list is scrolled from code.
                    if (((AutoScroller) target).needsStop) {
                        ((AutoScroller) target).needsStop = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        selectableGroup.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    if (flingScroller.lastTime != 0) {
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float interpolate = flingScroller.interpolate(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - flingScroller.lastTime;
                        flingScroller.lastTime = currentAnimationTimeMillis2;
                        // The factor 4t - 4t² is 0 at t = 0 and at t = 1 and peaks at 1 when t =
                        // 0.5. For example, 16 ms elapsed, t = 0.5 and targetVelocity 2 gives 16 *
                        // 1 * 2 = 32 px. The cast truncates toward zero.
                        int scrollDelta = (int) (elapsed * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * flingScroller.targetVelocity);
                        ((AutoScroller) target).listHost.scrollListBy(scrollDelta);
                        WeakHashMap weakHashMap = ViewAccessibilityCompat.tagMap;
                        // Reposts itself each animation frame until one of the stop checks
                        // returns.
                        selectableGroup.postOnAnimation(this);
                        return;
                    }
                    // A lastTime of 0 means the timing fields were never set.
                    ThrowHelper.throwRuntime("Cannot compute scroll delta before calling start()");
                    return;
                }
                */
                return;
            case 3:
                // Kind 3 is left out (README): its only builder NetworkSession belongs to the reliable-UDP island that nothing outside it names, and ReliableConnection is declared nowhere; nothing builds kind 3.
                /*
                ReliableConnection reliableConnection = (ReliableConnection) target;
                // Marked finished before closing, so the retry loop of kind 16 no longer resends
                // for this connection.
                reliableConnection.finished = true;
                reliableConnection.close(true);
                return;
                */
                return;
            case 4:
                // Kind 4 is left out (README): DialogFragment.mDialog and mOnDismissListener are private (the library's mDismissRunnable; no public member reaches them); nothing builds kind 4.
                /*
                DialogFragment dialogFragment = (DialogFragment) target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                */
                return;
            case 5:
                // Kind 5 is left out (README): SelectableGroup is declared nowhere; nothing builds kind 5.
                /*
                ((SelectableGroup) target).overlay = null;
                ((SelectableGroup) target).drawableStateChanged();
                */
                return;
            case 6:
                // Kind 6 is left out (README): ScrollbarController (RecyclerView FastScroller's private hide runnable) is declared nowhere; nothing builds kind 6.
                /*
                ScrollbarController scrollbarController = (ScrollbarController) target;
                ValueAnimator valueAnimator = scrollbarController.animator;
                byte currentState = scrollbarController.state;
                // From state 1, the running animation is cancelled first; from state 2 the fade
                // starts at once; any other state is left alone. The fade goes from the current
                // value to 0 over 500 ms in state 3. The animator must hold float values for the
                // Float cast.
                if (currentState == 1) {
                    valueAnimator.cancel();
                } else if (currentState != 2) {
                    return;
                }
                scrollbarController.state = (byte) 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                */
                return;
            case 7:
                // Kind 7 is left out (README): androidx.fragment.app.vjspxkHoffCjRmriWH is a made-up name declared nowhere (a fragment library internal); nothing builds kind 7.
                /*
                ((androidx.fragment.app.vjspxkHoffCjRmriWH) target).BKlRxusYMqJ3AAGzuF();
                */
                return;
            case 8:
                // Kind 8 is left out (README): androidx.fragment.app.dHQmRkySS5AYO46uWx is a made-up name declared nowhere (a fragment library internal); nothing builds kind 8.
                /*
                ((androidx.fragment.app.dHQmRkySS5AYO46uWx) target).pPNDMSFtxs1J5PVnRk(true);
                */
                return;
            case 9:
                // Kind 9 is left out (README): DataProviderListener, OpenConnectionTask and ConnectCallback are declared nowhere; nothing builds kind 9.
                /*
                DataProviderListener dataProviderListener = (DataProviderListener) target;
                // pending is moved to previous and cleared before dispatch, so a new pending value
                // can be set while the open runs.
                dataProviderListener.previous = dataProviderListener.pending;
                dataProviderListener.pending = null;
                OpenConnectionTask openConnectionTask = new OpenConnectionTask(dataProviderListener, (byte) 1);
                dataProviderListener.dispatch("fireOpenConnection", new ConnectCallback(dataProviderListener, openConnectionTask, (byte) 2));
                */
                return;
            case 10:
                // Kind 10 is left out (README): LockedSlot is declared nowhere; nothing builds kind 10.
                /*
                Object value;
                LockedSlot lockedSlot = (LockedSlot) target;
                // The value is swapped for EMPTY under the lock, so each value is taken once.
                // deliver() runs after the lock is released.
                synchronized (lockedSlot.lock) {
                    value = lockedSlot.value;
                    lockedSlot.value = LockedSlot.EMPTY;
                }
                lockedSlot.deliver(value);
                */
                return;
            case 11:
                // Kind 11 is left out (README): AnimatedListHost and LayoutListener are declared nowhere; nothing builds kind 11.
                /*
                AnimatedListHost animatedListHost = (AnimatedListHost) target;
                animatedListHost.setAnimating(true);
                animatedListHost.viewHost.requestLayout();
                // The listener is added after requestLayout so it sees the layout pass that call
                // triggers.
                animatedListHost.viewHost.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(animatedListHost, (byte) 3));
                */
                return;
            case 12:
                // Kind 12 is left out (README): LayoutOwner and AnimatedListHost are declared nowhere; nothing builds kind 12.
                /*
                AnimatedListHost ownerHost = ((LayoutOwner) target).entity;
                // pendingLayout is cleared before the relayout. Nothing happens when no layout was
                // pending.
                if (ownerHost.pendingLayout != null) {
                    ownerHost.pendingLayout = null;
                    if (ownerHost.needsRelayout) {
                        ownerHost.relayout(ownerHost.layoutArgs);
                        return;
                    }
                    return;
                }
                */
                return;
            case 13:
                // Kind 13 is left out (README): ConnectionRequest is declared nowhere and ModelBridgeAdapter.writeInChunks is left out with it; nothing builds kind 13.
                /*
                ConnectionRequest connectionRequest = (ConnectionRequest) target;
                try {
                    DataInputStream dataInputStream = (DataInputStream) connectionRequest.stream;
                    ModelBridgeAdapter modelBridgeAdapter = (ModelBridgeAdapter) connectionRequest.writer;
                    // Reads in 100 KB chunks (102400 = 100 * 1024) until read returns -1 at end of
                    // stream. Errors are discarded, and the finally block closes the request on
                    // every path.
                    byte[] buffer = new byte[102400];
                    boolean dataRead = false;
                    while (true) {
                        int read = dataInputStream.read(buffer);
                        if (read > 0) {
                            dataRead = true;
                            modelBridgeAdapter.writeInChunks(read, buffer);
                        } else {
                            return;
                        }
                    }
                } catch (Exception ignored) {
                    return;
                } finally {
                    connectionRequest.close();
                }
                */
                return;
            case 14:
                // Kind 14 is left out (README): ProviderDiscovery is declared nowhere; nothing builds kind 14.
                /*
                ((ProviderDiscovery) target).discoverProviders();
                */
                return;
            case 15:
                // Kind 15 is left out (README): Flow2 with owner.onFlowReady (not kotlinx Flow) is declared nowhere; nothing builds kind 15.
                /*
                Flow2 flow2 = (Flow2) target;
                flow2.owner.onFlowReady(flow2);
                */
                return;
            case 16:
                // Kind 16 is left out (README): its only builder SessionManager belongs to the reliable-UDP island that nothing outside it names, and RetryRequest, Packet, PacketSender and ReliableConnection are declared nowhere; nothing builds kind 16.
                /*
                LinkedBlockingQueue linkedBlockingQueue = (LinkedBlockingQueue) target;
                while (true) {
                    try {
                        // take() blocks, so the stop flag is checked only after an item arrives.
                        // Requests whose connection is no longer open are dropped and not queued
                        // again.
                        RetryRequest retryRequest = (RetryRequest) linkedBlockingQueue.take();
                        if (retryRequest.connection.open) {
                            long currentTimeMillis = retryRequest.dueTime - System.currentTimeMillis();
                            if (currentTimeMillis > 0) {
                                Thread.sleep(currentTimeMillis);
                            }
                            retryRequest.attempts++;
                            // Resends only while the packet is still in pendingPackets and the
                            // connection is not finished.
                            if ((Packet) retryRequest.connection.sender.pendingPackets.get(retryRequest.sequence) != null) {
                                ReliableConnection retryConnection = retryRequest.connection;
                                if (!retryConnection.finished) {
                                    PacketSender sender = retryConnection.sender;
                                    HashMap pendingPackets = sender.pendingPackets;
                                    if (pendingPackets.containsKey(retryRequest.sequence)) {
                                        Packet packet = (Packet) pendingPackets.get(retryRequest.sequence);
                                        if (packet != null) {
                                            sender.sendPacket(packet, true, false);
                                        }
                                    }
                                }
                            }
                            // At most 10 passes per request. The delay is minDelay plus 37%, never
                            // under 100 ms. For example, minDelay 200 gives 200 + 74 = 274 ms, and
                            // minDelay 50 gives 68, raised to 100.
                            if (retryRequest.attempts < 10) {
                                int jitter = (int) (retryRequest.connection.manager.minDelay * 0.37f);
                                int delay = retryRequest.connection.manager.minDelay + jitter;
                                if (delay < 100) {
                                    delay = 100;
                                }
                                retryRequest.dueTime = System.currentTimeMillis() + delay;
                                linkedBlockingQueue.add(retryRequest);
                            }
                        }
                        if (retryRequest.connection.manager.stopped) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                */
                return;
            case 17:
                // Kind 17 is left out (README): SearchView.SearchAutoComplete's pending-show flag is private and showSoftInputIfNecessary() package-private (no public member reaches them); nothing builds kind 17.
                /*
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
                // Shows the keyboard once per raised flag, then clears the flag.
                if (searchAutoComplete.hXY4itPke1QVrbAcw8) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.hXY4itPke1QVrbAcw8 = false;
                    return;
                }
                */
                return;
            case 18:
                // Kind 18 is left out (README): StaggeredGridLayoutManager.checkForGaps() is package-private (the library's mCheckForGapsRunnable); nothing builds kind 18.
                /*
                ((StaggeredGridLayoutManager) target).gc8DMjswkHoi55rMD3();
                */
                return;
            case 19:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 20:
                // Kind 20 is left out (README): MenuHolder and PanelMenu (ToolbarActionBar's private menu invalidator) are declared nowhere; nothing builds kind 20.
                /*
                MenuHolder menuHolder = (MenuHolder) target;
                Window.Callback callback = menuHolder.callback;
                Menu createMenu = menuHolder.createMenu();
                // beginUpdate/endUpdate bracket the rebuild when the menu supports it, and the
                // finally block runs endUpdate even if a callback throws.
                PanelMenu panelMenu = createMenu instanceof PanelMenu ? (PanelMenu) createMenu : null;
                if (panelMenu != null) {
                    panelMenu.beginUpdate();
                }
                try {
                    createMenu.clear();
                    // If either callback declines, the menu is cleared so no partly built menu
                    // stays visible.
                    if (!callback.onCreatePanelMenu(0, createMenu) || !callback.onPreparePanel(0, null, createMenu)) {
                        createMenu.clear();
                    }
                    return;
                } finally {
                    if (panelMenu != null) {
                        panelMenu.endUpdate();
                    }
                }
                */
                return;
            case 21:
                // Kind 21 is left out (README): AsyncHost, ViewTreeTracker, ObjectTriple and QueuedTaskImpl are declared nowhere; nothing builds kind 21.
                /*
                AsyncHost asyncHost = ((ViewTreeTracker) target).nodeDispatcher;
                // first is the executor, second the waiting tasks, third the task now running. A
                // new task starts only when none is running; otherwise it waits in the deque.
                ObjectTriple taskQueue = (ObjectTriple) asyncHost.taskQueue;
                QueuedTask queuedTask = new QueuedTaskImpl(asyncHost);
                queuedTask.executor = taskQueue;
                ArrayDeque pendingTasks = (ArrayDeque) taskQueue.second;
                pendingTasks.add(queuedTask);
                if (((QueuedTask) taskQueue.third) == null) {
                    AsyncTask nextTask = (QueuedTask) pendingTasks.poll();
                    taskQueue.third = nextTask;
                    if (nextTask != null) {
                        nextTask.executeOnExecutor((ThreadPoolExecutor) taskQueue.first);
                        return;
                    }
                    return;
                }
                */
                return;
            case 22:
                ((WebView) target).destroy();
                return;
            case 23:
                // Kind 23 is left out (README): its only builder ComponentFactories is named by nothing, and AppScope, ModelException, ModelNameUtil and ModelType (ML Kit translate model-migration internals) are declared nowhere; nothing builds kind 23.
                /*
                AppScope appScope = (AppScope) target;
                Context context = appScope.context;
                // Moves model files from this folder into directories from modelManager, then
                // deletes the whole folder. Entries that were skipped are removed by that delete
                // too. The callback always gets a null result.
                File file = new File(context.getNoBackupFilesDir(), "com.google.firebase.ml.translate.models");
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (int dirIndex = 0; dirIndex < listFiles.length; dirIndex++) {
                        File file2 = listFiles[dirIndex];
                        // Model folders are named as two URL-safe Base64 parts joined by '+'
                        String[] nameParts = file2.getName().split("\\+", -1);
                        if (nameParts.length == 2) {
                            try {
                                Base64Utils.decodeUrlSafeNoPadding(nameParts[0]);
                                Base64Utils.decodeUrlSafeNoPadding(nameParts[1]);
                            } catch (IllegalArgumentException invalidBase64) {
                                continue;
                            }
                            if (file2.isDirectory()) {
                                File[] listFiles2 = file2.listFiles();
                                if (listFiles2 != null) {
                                    for (int modelIndex = 0; modelIndex < listFiles2.length; modelIndex++) {
                                        File file3 = listFiles2[modelIndex];
                                        String name = file3.getName();
                                        zzt modelTable = ModelNameUtil.MODEL_TABLE;
                                        // The name must be two runs of 2–3 lowercase letters
                                        // joined by '_', such as "ab_cd". Anything else is
                                        // skipped.
                                        if (!name.matches("[a-z]{2,3}_[a-z]{2,3}")) {
                                            try {
                                                throw new IllegalArgumentException("Model name expected to be matching [a-z]{2,3}_[a-z]{2,3}");
                                            } catch (IllegalArgumentException invalidName) {
                                                continue;
                                            }
                                        }
                                        if (name.split("_", -1).length == 2 && file3.isDirectory()) {
                                            File file4;
                                            try {
                                                file4 = appScope.modelManager.createModelDir(name, ModelType.TRANSLATE, false);
                                            } catch (ModelException modelException) {
                                                "Error creating model directory for ".concat(name);
                                                continue;
                                            }
                                            List listModels = ModelNameUtil.listModels(name);
                                            int size = listModels.size();
                                            for (int fileIndex = 0; fileIndex < size; fileIndex++) {
                                                String fileName = (String) listModels.get(fileIndex);
                                                File file5 = new File(file3, fileName);
                                                File file6 = new File(file4, fileName);
                                                if (file5.exists()) {
                                                    // A file is moved only when the target is missing.
                                                    // The source is deleted afterwards either way, so an
                                                    // existing target is kept.
                                                    if (!file6.exists() && !file5.renameTo(file6)) {
                                                        String.valueOf(file5);
                                                        String.valueOf(file6);
                                                    }
                                                    if (file5.exists() && !file5.delete()) {
                                                        "Error deleting model file ".concat(String.valueOf(file5));
                                                    }
                                                }
                                            }
                                            AppScope.deleteRecursive(file3);
                                        }
                                    }
                                    AppScope.deleteRecursive(file2);
                                }
                            }
                        }
                    }
                    AppScope.deleteRecursive(file);
                }
                appScope.callback.setResult(null);
                return;
                */
                return;
            case 24:
                TranslatorImpl resultHolder = (TranslatorImpl) target;
                resultHolder.timeoutTask.cancel();
                // getAndSet(null) allows only one release. A second run finds null and checkState
                // throws IllegalStateException.
                ModelResource translateJni = (TranslateJni) resultHolder.jniRef.getAndSet(null);
                Preconditions.checkState(translateJni != null);
                translateJni.unpin(resultHolder.executor);
                return;
            case 25:
                // Kind 25 is left out (README): ObjectTriple, ActivityRunnable and DisplayUtils (Play Core hsdp loading UI, not served) are declared nowhere; nothing builds kind 25.
                /*
                ObjectTriple windowHolder = (ObjectTriple) target;
                Activity activity = (Activity) windowHolder.first;
                View view = (View) windowHolder.third;
                if (view != null) {
                    // In picture-in-picture mode the window is not resized; an ActivityRunnable of
                    // kind 22 is posted to the UI thread instead.
                    if (activity.isInPictureInPictureMode()) {
                        View view2 = (View) ((ObjectTriple) target).third;
                        if (view2 != null) {
                            ((Activity) ((ObjectTriple) target).first).runOnUiThread(new ActivityRunnable(windowHolder, view2, (byte) 22));
                            return;
                        }
                        return;
                    }
                    try {
                        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
                        if (layoutParams != null) {
                            // Height is the smaller of the dimension resource and 60% of screen
                            // height; a 2000 px screen caps it at 1200 px. Width is 640 dp on
                            // screens wider than 640 dp, otherwise -1 (MATCH_PARENT).
                            layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (DisplayUtils.getScreenHeight(activity) * 0.6f));
                            if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                layoutParams.width = DisplayUtils.dpToPx(activity, 640);
                            } else {
                                layoutParams.width = -1;
                            }
                            ((WindowManager) ((ObjectTriple) target).second).updateViewLayout(view, layoutParams);
                            return;
                        }
                        return;
                    } catch (RuntimeException layoutError) {
                        return;
                    }
                }
                */
                return;
            case 26:
                // Kind 26 is left out (README): BinderHolder has no deathRecipient, release() or connected and DeathWatcher is declared nowhere (an SDK service-connection manager); BinderOwner's default kind, its only builder, is left out; nothing builds kind 26.
                /*
                BinderHolder entity = (BinderHolder) ((BinderOwner) target).entity;
                IInterface iInterface = (IInterface) entity.binder;
                if (iInterface != null) {
                    // The death recipient is unlinked before the binder reference is dropped.
                    // connected is cleared even when no binder was held.
                    iInterface.asBinder().unlinkToDeath((DeathWatcher) entity.deathRecipient, 0);
                    entity.binder = null;
                    entity.release();
                }
                entity.connected = false;
                */
                return;
            case 27:
                // Kind 27 is left out (README): its only builder TranslateModelLoader (a copy of ML Kit's model loader) is named by nothing, and the body reads that copy's LOGGER (lead ruling, session 4); nothing builds kind 27.
                /*
                GmsLogger gmsLogger = TranslateModelLoader.LOGGER;
                ((TaskCompletionSource) target).trySetResult(null);
                return;
                */
                return;
            default:
                // Kinds 28 and above (default) are left out (README): ChannelRegistry and ChannelEntry are declared nowhere; nothing builds kinds 28 and above.
                /*
                // Closes every channel with code 4. Removal goes through the iterator so the map
                // can change during the loop.
                Iterator it = ((ChannelRegistry) target).channels.values().iterator();
                while (it.hasNext()) {
                    ((ChannelEntry) it.next()).closeWithCode(4);
                    it.remove();
                }
                */
                return;
        }
    }
}
