package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/**
 * One class serves several callback interfaces; type picks the branch in execute, and target is
 * cast to whatever each callback expects.
 */
// Consumer and TaskCallable (datatransport's critical section) are left out (README) with accept and execute below.
public final class MultiTaskHandler implements /* Consumer, TaskCallable, */ Continuation, WebViewCompat.WebViewStartUpCallback, SupportSQLiteOpenHelper.Factory, EventListener.Factory {
    public final byte type;
    public final Object target;

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // okhttp's EventListener.asFactory lambda: every call gets the same listener.
        return (EventListener) this.target;
    }

    public MultiTaskHandler(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    // The Consumer use (accept) is left out (README): CueSink is declared nowhere and no media3 class on the class path calls onCues(CuesWithTiming); nothing builds it.
    /*
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((CueSink) this.target).onCues((CuesWithTiming) obj);
    }
    */

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        // A null context throws here, before the configuration is read.
        context.getClass();
        String str = configuration.name;
        SupportSQLiteOpenHelper.Callback jsonStreamAdapter = configuration.callback;
        jsonStreamAdapter.getClass();
        // A null or empty name is rejected, because the no-backup directory needs a named database
        // file.
        if (str == null || str.length() == 0) {
            Intrinsics.throwIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new FrameworkSQLiteOpenHelperFactory().create(new SupportSQLiteOpenHelper.Configuration(context, str, jsonStreamAdapter, true, true));
    }

    // Kinds 1, 2, 3 and 7 (execute) are left out (README): datatransport SQLiteEventStore/WorkInitializer copies (EventDatabase, TransportContextCleaner, ErrorMessages, TransportContext...) are declared nowhere and the real members are private; nothing builds kinds 1-3, and kind 7 only BackgroundTask kind 0, which needs DatabaseOwner (declared nowhere).
    /*
    @Override
    public Object execute() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 1:
                TaskContext taskContext = (TaskContext) obj;
                EventDatabase eventDatabase = (EventDatabase) taskContext.database;
                eventDatabase.getClass();
                // Type 1 hands its work to the event database to run there.
                eventDatabase.runInDatabase(new TaggedDispatcher(eventDatabase, (byte) 24));
                return null;
            case 2:
                EventDatabase eventDatabase2 = (EventDatabase) ((ControlMarker) obj);
                eventDatabase2.getClass();
                int defaultValue = ContextMenuData.DEFAULT_VALUE;
                final CodecProbeBuilder codecProbeBuilder = new CodecProbeBuilder((byte) 9, false);
                codecProbeBuilder.owner = null;
                codecProbeBuilder.items = new ArrayList();
                codecProbeBuilder.filter = null;
                codecProbeBuilder.source = "";
                final HashMap map = new HashMap();
                SQLiteDatabase database = eventDatabase2.openDatabase();
                // Reading happens inside a transaction; endTransaction in finally closes it even
                // if reading throws, and it is only marked successful after the read.
                database.beginTransaction();
                try {
                    ContextMenuData contextMenuData = (ContextMenuData) EventDatabase.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new ReadCompletedTask(eventDatabase2, map, codecProbeBuilder, (byte) 14));
                    database.setTransactionSuccessful();
                    return contextMenuData;
                } finally {
                    database.endTransaction();
                }
            case 3:
                EventDatabase eventDatabase3 = (EventDatabase) ((ArityHolder) obj);
                // Cutoff is now minus the cleanup age; for example, now 10000 ms and age 3000 ms
                // removes events stamped before 7000 ms.
                long now = eventDatabase3.clock.now() - ((EventConfig) eventDatabase3.config).eventCleanUpAge;
                SQLiteDatabase database2 = eventDatabase3.openDatabase();
                database2.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(now)};
                    // Per-transport counts are recorded as dropped because they are too old,
                    // before the delete and with the same cutoff, so both see the same rows inside
                    // one transaction.
                    Cursor rawQuery = database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        EncodingType encodingType = EventDatabase.defaultEncoding;
                        while (rawQuery.moveToNext()) {
                            eventDatabase3.recordDropped(rawQuery.getInt(0), RetryReason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even if recording throws.
                        rawQuery.close();
                    }
                    int delete = database2.delete("events", "timestamp_ms < ?", strArr);
                    database2.setTransactionSuccessful();
                    // Returns the number of rows deleted.
                    return Integer.valueOf(delete);
                } finally {
                    database2.endTransaction();
                }
            default:
                TransportContextCleaner transportContextCleaner = (TransportContextCleaner) obj;
                SQLiteDatabase database3 = ((EventDatabase) transportContextCleaner.eventDatabase).openDatabase();
                database3.beginTransaction();
                List<TransportContext> list;
                try {
                    // The join lists only contexts that still have at least one event.
                    list = (List) EventDatabase.readCursor(database3.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ErrorMessages((byte) 8));
                    database3.setTransactionSuccessful();
                } finally {
                    database3.endTransaction();
                }
                // Scheduling runs after the transaction has ended, so it never happens while the
                // transaction is open.
                for (TransportContext transportContext : list) {
                    ((ToStringHelper) transportContextCleaner.queue).schedule(transportContext, 1, false);
                }
                return null;
        }
    }
    */

    @Override // androidx.webkit.WebViewCompat.WebViewStartUpCallback
    public void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.target;
        // Left out (README): an unused read of a private static Uri of WebViewCompat.
        // Uri uri = WebViewCompat.fqgfJP0XvsUMBqsh4U;
        // The result is always delivered on the main thread, whichever thread called onSuccess.
        // Type 28 of DispatchTask2 holds this body (WebViewCompat.lambda$startUpWebView$0); DispatchRunnable has no case 28.
        new Handler(Looper.getMainLooper()).post(new DispatchTask2(webViewStartUpCallback, webViewStartUpResult, (byte) 28));
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // crashlytics Utils.awaitEvenIfOnMainThread continuation: release the latch, no value.
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
