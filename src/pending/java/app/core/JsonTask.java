/*
 * Runs one step of a serial task chain that turns a JSON object into text in the background, then
 * pushes that text to pending views. The variant byte picks the mode. Variant 0 always serializes
 * and sends. Any other variant serializes only when the JSON differs from the last one the host
 * recorded, and does nothing on the main thread when nothing changed. In both modes the result is
 * handed on to the superclass's runNext.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonTask extends SerialExecutorTask {
    public final byte variant;
    public final HashSet keys;
    public final JSONObject json;
    public final long timestamp;

    public JsonTask(AsyncHost creator, HashSet viewIds, JSONObject json, long timestamp, byte variant) {
        super(creator);
        this.variant = variant;
        // Takes its own copy of the id set, so later changes to the caller's set do not change
        // which views get updated.
        this.keys = new HashSet(viewIds);
        this.json = json;
        this.timestamp = timestamp;
    }

    @Override
    public final Object doInBackground(Object[] paramArrayOfParams) {
        switch (this.variant) {
            case 0:
                return this.json.toString();
            default:
                // Compares with the host's last JSON and then overwrites it. Tasks on the same
                // host therefore share this value, and their order decides what counts as changed.
                AsyncHost asyncHost = this.host;
                // Skip when the JSON has not changed since the last run.
                if (JsonComparison.sameContent(this.json, (JSONObject) asyncHost.lastJson)) {
                    // Returning null here makes the other variant's runNext skip the view update,
                    // because TextUtils.isEmpty treats null as empty.
                    return null;
                }
                asyncHost.lastJson = this.json;
                return this.json.toString();
        }
    }

    @Override
    public final void onPostExecute(Object paramString) {
        switch (this.variant) {
            case 0:
                runNext((String) paramString);
                return;
            default:
                runNext((String) paramString);
                return;
        }
    }

    @Override // app.core.SerialExecutorTask
    public final void runNext(String result) {
        byte b = this.variant;
        HashSet hashSet = this.keys;
        long j = this.timestamp;
        switch (b) {
            case 0:
                PendingLists pendingLists = PendingLists.INSTANCE;
                // With no PendingLists instance there is nothing to update, but the chain still
                // goes on.
                if (pendingLists != null) {
                    Iterator it = Collections.unmodifiableCollection(pendingLists.pending).iterator();
                    while (it.hasNext()) {
                        ViewEntry viewEntry = (ViewEntry) it.next();
                        if (hashSet.contains(viewEntry.viewId)) {
                            ClickTarget clickTarget = viewEntry.target;
                            // A view updates only if it started no later than this task's
                            // timestamp: timestamp 500 with startTime 400 qualifies, while
                            // startTime 600 is skipped. State 3 is set first, so each view
                            // receives this push at most once.
                            if (j >= clickTarget.startTime && clickTarget.state != 3) {
                                clickTarget.state = 3;
                                WindowHelper.VARIANT_22.callOmidJs(clickTarget.getView(), "setNativeViewHierarchy", result, clickTarget.viewTag);
                            }
                        }
                    }
                }
                // Runs whether or not any view matched, so the next queued task is never held up
                // by an empty match.
                super.runNext(result);
                return;
            default:
                // Skips the whole update when serialization was skipped or produced nothing.
                if (!TextUtils.isEmpty(result)) {
                    PendingLists pendingLists2 = PendingLists.INSTANCE;
                    if (pendingLists2 != null) {
                        Iterator it2 = Collections.unmodifiableCollection(pendingLists2.pending).iterator();
                        while (it2.hasNext()) {
                            ViewEntry viewEntry2 = (ViewEntry) it2.next();
                            if (hashSet.contains(viewEntry2.viewId)) {
                                ClickTarget clickTarget2 = viewEntry2.target;
                                // This branch does not check the current state, so a view already
                                // in any state is set to 2 again and receives the new text each
                                // time the JSON changes.
                                if (j >= clickTarget2.startTime) {
                                    clickTarget2.state = 2;
                                    WindowHelper.VARIANT_22.callOmidJs(clickTarget2.getView(), "setNativeViewHierarchy", result, clickTarget2.viewTag);
                                }
                            }
                        }
                    }
                }
                super.runNext(result);
                return;
        }
    }
}
