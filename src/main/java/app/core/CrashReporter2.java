/*
 * Uncaught-exception handler whose kind byte picks what it records. Kind 0 saves a critical crash
 * report through ErrorReporter, and kind 1 stores the thread name and stack trace in shared
 * preferences. Any other kind passes the exception to the ci3 object's a method. In each branch,
 * failures of the recording step are swallowed, and the previous handler, when set, is then called
 * so normal crash handling still follows.
 */
package app.core;

import ads_mobile_sdk.ci3;

import android.content.Context;
import core.ErrorReporter;
import core.ReportSeverity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;
import kotlin.text.StringsKt;

public final class CrashReporter2 implements Thread.UncaughtExceptionHandler {
    public final byte kind;
    public final Object target;
    public final Thread.UncaughtExceptionHandler delegate;

    /**
     * Fixes kind at 2, so uncaughtException takes the default branch and reads target as a ci3.
     */
    public CrashReporter2(ci3 sdkHandler, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.kind = (byte) 2;
        this.target = sdkHandler;
        this.delegate = uncaughtExceptionHandler;
    }

    /**
     * With b of 0 or 1, the matching branch reads target as this Context.
     */
    public CrashReporter2(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Context context, byte b) {
        this.kind = b;
        this.delegate = uncaughtExceptionHandler;
        this.target = context;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        switch (this.kind) {
            case 0:
                Context ctx1 = (Context) this.target;
                try {
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    String message = e.getMessage();
                    // The report carries the thread name in a one-entry map, and the message falls
                    // back to no message when getMessage returns null.
                    Map map = Collections.singletonMap("thread", t.getName());
                    ErrorReporter.saveReport(ctx1, ErrorReporter.buildReport(ctx1, "crash", ReportSeverity.CRITICAL, "Fatal: " + e.getClass().getName() + ": " + (message == null ? "no message" : message), map, writer.toString()));
                } catch (Throwable ignored) {}
                Thread.UncaughtExceptionHandler h1 = this.delegate;
                if (h1 != null) h1.uncaughtException(t, e);
                return;
            case 1:
                Context ctx2 = (Context) this.target;
                try {
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    // Keeps only the first 12000 characters of the trace, after the thread name
                    // and a pipe; commit writes synchronously, unlike apply.
                    ctx2.getSharedPreferences("sec_state", 0).edit().putString("startup_crash", t.getName() + "|" + StringsKt.take(writer.toString(), 12000)).commit();
                } catch (Throwable ignored) {}
                Thread.UncaughtExceptionHandler h2 = this.delegate;
                if (h2 != null) h2.uncaughtException(t, e);
                return;
            default:
                ci3 sdkHandler = (ci3) this.target;
                try { sdkHandler.a(e); } catch (Throwable ignored) {} finally {
                    if (this.delegate != null) this.delegate.uncaughtException(t, e);
                }
        }
    }
}
