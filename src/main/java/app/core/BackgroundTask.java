package app.core;

import ads_mobile_sdk.ap3;
import ads_mobile_sdk.bp3;
import ads_mobile_sdk.ew1;
import ads_mobile_sdk.f32;
import ads_mobile_sdk.ul2;
import ads_mobile_sdk.zm3;

import android.app.AppOpsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import java.net.HttpURLConnection;

/**
 * Runs one of several actions selected by kind. The target must have the type that the matching
 * case casts to, or run throws ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    public final byte kind;
    public final Object target;

    public BackgroundTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 is left out (README): DatabaseOwner, DatabaseBase and EventDatabase (datatransport WorkInitializer/SQLiteEventStore copies, whose real members are private) are declared nowhere; nothing builds kind 0.
            /*
            case 0: {
                DatabaseOwner owner = (DatabaseOwner) target;
                DatabaseBase database = owner.database;
                MultiTaskHandler handler = new MultiTaskHandler(owner, (byte) 7);
                ((EventDatabase) database).post(handler);
                return;
            }
            */

            case 1: {
                bp3 watcher = (bp3) target;
                ap3 listener = new ap3(watcher);
                try {
                    Object systemService = watcher.b.getSystemService("appops");
                    // Throws NullPointerException when the service is absent, and the catch below
                    // absorbs it, so no watch is started.
                    systemService.getClass();
                    ((AppOpsManager) systemService).startWatchingActive(bp3.h, watcher.c, listener);
                } catch (Throwable ex) {
                    // ignore failures silently
                }
                return;
            }

            case 2: {
                ew1 holder = (ew1) target;
                // All view work happens while holding the lock on holder, and it stops early when
                // holder.d is set or when no context is available.
                synchronized (holder) {
                    if (holder.d.get()) return;
                    Context context = holder.b.getContext();
                    if (context == null) return;
                    View view = holder.e;
                    if (view == null) {
                        view = new View(context);
                        // -1 is MATCH_PARENT width and 0 is the height, so the view is full width
                        // and zero high.
                        view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                        holder.e = view;
                    }
                    // The view is added only when holder.b is not already its parent, so repeated
                    // runs do not add it twice.
                    if (!holder.b.equals(view.getParent())) {
                        holder.b.addView(holder.e);
                    }
                    return;
                }
            }
            case 3: {
                f32 helper = (f32) target;
                ConnectivityCallback callback = new ConnectivityCallback(helper, (byte) 1);
                try {
                    Object systemService = helper.a.getSystemService("connectivity");
                    systemService.getClass();
                    ((ConnectivityManager) systemService).registerDefaultNetworkCallback(callback);
                } catch (Throwable ex) {
                    // ignore failures silently
                }
                return;
            }

            case 4:
                ((HttpURLConnection) target).disconnect();
                return;

            // Kind 5 is left out (README): the type of zm3.e (an ads SDK scheduler with a(long, Runnable)) is declared nowhere; nothing builds kind 5.
            /*
            case 5: {
                ul2 delayed = (ul2) target;
                zm3 scheduler = (zm3) delayed.a.get();
                long delay = delayed.e;
                // A positive delay reschedules through kind 6, which reaches the default case and
                // calls a(). A zero or negative delay calls it now.
                if (delay > 0L) {
                    scheduler.e.a(delay, new BackgroundTask(scheduler, (byte) 6));
                } else {
                    scheduler.a();
                }
                return;
            }
            */

            // Kind 6 and any unlisted kind land here, and target must be a zm3.
            default:
                ((zm3) target).a();
                return;
        }
    }
}
