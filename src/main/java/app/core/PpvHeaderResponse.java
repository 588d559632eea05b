/*
 * Gson-mapped response holding two PpvHeaders values read from the "Play" and "Fetch" JSON keys.
 * It has data-class style copy, value equality, hashing and a string form. Either field may be
 * null: the no-argument constructor leaves both null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class PpvHeaderResponse {
    public static final int DEFAULT_FLAG = 0;
    @SerializedName("Play")
    private final PpvHeaders play;
    @SerializedName("Fetch")
    private final PpvHeaders fetch;

    public PpvHeaderResponse(PpvHeaders play, PpvHeaders fetch) {
        this.play = play;
        this.fetch = fetch;
    }

    // Each set bit of the mask keeps this instance's value for that parameter.
    public static PpvHeaderResponse copy$default(PpvHeaderResponse response, PpvHeaders playHeaders, PpvHeaders fetchHeaders, int i, Object obj) {
        // Example: mask 1 takes play from response and fetch from fetchHeaders; mask 3 copies both
        // from response.
        if ((i & 1) != 0) {
            playHeaders = response.play;
        }
        if ((i & 2) != 0) {
            fetchHeaders = response.fetch;
        }
        return response.copy(playHeaders, fetchHeaders);
    }

    public final PpvHeaderResponse copy(PpvHeaders play, PpvHeaders fetch) {
        return new PpvHeaderResponse(play, fetch);
    }

    public final PpvHeaders getFetch() {
        return this.fetch;
    }

    public final PpvHeaders getPlay() {
        return this.play;
    }

    public PpvHeaderResponse() {
        // Mask 3 sets both bits, so both play and fetch become null.
        this(null, null, 3, null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PpvHeaderResponse)) {
            return false;
        }
        PpvHeaderResponse that = (PpvHeaderResponse) other;
        // areEqual tolerates null on either side, so two instances with null play still match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.play, that.play)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fetch, that.fetch)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        PpvHeaders playHeaders = this.play;
        PpvHeaders fetchHeaders = this.fetch;
        // A null field counts as 0, so an instance with both fields null hashes to 0.
        return ((playHeaders == null ? 0 : playHeaders.hashCode()) * 31) + (fetchHeaders != null ? fetchHeaders.hashCode() : 0);
    }

    /**
     * Returns the same object as getFetch.
     */
    public final PpvHeaders getFetchRef() {
        return this.fetch;
    }

    public final String toString() {
        PpvHeaders playHeaders = this.play;
        PpvHeaders fetchHeaders = this.fetch;
        return "PpvHeaderResponse(play=" + playHeaders + ", fetch=" + fetchHeaders + ")";
    }

    /**
     * Returns the same object as getPlay.
     */
    public final PpvHeaders getPlayRef() {
        return this.play;
    }

    // Each set bit of the mask replaces that parameter with null.
    public PpvHeaderResponse(PpvHeaders playHeaders, PpvHeaders fetchHeaders, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 2 keeps playHeaders and sets fetch to null.
        this((i & 1) != 0 ? null : playHeaders, (i & 2) != 0 ? null : fetchHeaders);
    }
}
