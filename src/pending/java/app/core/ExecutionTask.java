/*
 * Asynchronous task built on a62 that turns a JSON payload into a string off the main thread and
 * then calls setNativeViewHierarchy through d62 on each matching WebView. doInBackground makes the
 * string; for any nonzero mode it first compares the payload with the one last kept in the
 * holder's field a and replaces it. The String overload of onPostExecute walks the n6 registry,
 * filters entries by id and timestamp, and always ends by calling the superclass.
 */
package app.core;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import ads_mobile_sdk.a62;
import ads_mobile_sdk.c72;
import ads_mobile_sdk.d62;
import ads_mobile_sdk.ii;
import ads_mobile_sdk.m6;
import ads_mobile_sdk.n6;
import ads_mobile_sdk.o6;

/**
 * Serializes a view hierarchy in the background and passes it to the WebViews
 * of the registered entries whose ids are in the given set.
 * Mode 0 always sends it; any other mode sends it only when it has changed.
 */
public final class ExecutionTask extends a62 {

    public final HashSet allowedIds;
    public final JSONObject payload;
    public final long timestamp;
    public final byte mode;

    public ExecutionTask(ii holder, HashSet ids, JSONObject payload, long timestamp, byte mode) {
        super(holder);
        this.mode = mode;
        // Copies the given set, so later changes to the caller's set do not change which entries
        // receive the hierarchy.
        allowedIds = new HashSet(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void onPostExecute(Object result) {
        // Both branches only forward the result to the String overload.
        switch (this.mode) {
            case 0:
                onPostExecute((String) result);
                return;
            default:
                onPostExecute((String) result);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                return payload.toString();
            default:
                ii current = b;
                // When c72.c reports a match, null is returned; TextUtils.isEmpty treats null as
                // empty, so the later delivery step sends nothing.
                boolean same = c72.c(payload, (JSONObject) current.a);
                if (same) {
                    return (String) null;
                }
                // Keeps this payload so that a following task with matching content is skipped.
                current.a = payload;
                return payload.toString();
        }
    }

    @Override
    public final void onPostExecute(String json) {
        n6 registry;
        m6 viewEntry;
        o6 state;
        switch (this.mode) {
            case 0:
                // An entry qualifies only when its id is in the set and its state.d is not later
                // than this timestamp, e.g. timestamp 100 with state.d 120 is skipped, while
                // state.d 100 is sent.
                long threshold = this.timestamp;
                HashSet allowedIds = this.allowedIds;
                registry = n6.c;
                if (registry != null) {
                    // The unmodifiable view blocks removal through this iterator; it still walks
                    // registry.a itself.
                    for (Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator(); iterator.hasNext();) {
                        viewEntry = (m6) iterator.next();
                        if (allowedIds.contains(viewEntry.g)) {
                            state = viewEntry.d;
                            if (threshold >= state.d) {
                                // In mode 0 an entry whose state.c is already 3 gets nothing, so
                                // repeated mode 0 tasks send to it once until state.c changes.
                                if (state.c != 3) {
                                    state.c = 3;
                                    d62.a.a((WebView) state.b.get(), "setNativeViewHierarchy", json, state.a);
                                }
                            }
                        }
                    }
                }
                // Called whether or not the registry exists or any entry matched.
                super.onPostExecute(json);
                return;
            default:
                long threshold2 = this.timestamp;
                HashSet allowedIds2 = this.allowedIds;
                // Null or empty strings, including the null from an unchanged payload, skip
                // delivery entirely.
                if (!TextUtils.isEmpty(json)) {
                    registry = n6.c;
                    if (registry != null) {
                        for (Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator(); iterator.hasNext();) {
                            viewEntry = (m6) iterator.next();
                            if (allowedIds2.contains(viewEntry.g)) {
                                state = viewEntry.d;
                                if (threshold2 >= state.d) {
                                    // Unlike mode 0, this branch sends every time and sets state.c
                                    // to 2 regardless of its previous value.
                                    state.c = 2;
                                    d62.a.a((WebView) state.b.get(), "setNativeViewHierarchy", json, state.a);
                                }
                            }
                        }
                    }
                }
                super.onPostExecute(json);
                return;
        }
    }
}
