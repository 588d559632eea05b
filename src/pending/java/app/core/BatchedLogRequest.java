/*
 * Wraps a raw list of log requests as a value type whose equality, hash and text form all come
 * from that list.
 */
package app.core;

import java.util.ArrayList;

public final class BatchedLogRequest extends com.google.android.datatransport.cct.internal.BatchedLogRequest {
    /**
     * The list is kept as passed in, not copied, so later changes by the caller show up in equals,
     * hashCode and toString.
     */
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof com.google.android.datatransport.cct.internal.BatchedLogRequest) {
            // ArrayList equality is element by element and depends on order.
            return this.logRequests.equals(((BatchedLogRequest) obj).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, consistent with equals.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // Embeds the list's own text, e.g. BatchedLogRequest{logRequests=[]} for an empty list.
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
