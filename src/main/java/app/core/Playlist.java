/*
 * Value object wrapping a non-null API URL. Equality, hash code and string form all derive from
 * apiUrl alone, so two instances with the same URL behave as the same key in hashed collections.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
public final class Playlist implements Marker16 {
    public final String apiUrl;

    public Playlist(String apiUrl) {
        // A null URL throws NullPointerException here, which lets hashCode call apiUrl.hashCode
        // without a check.
        apiUrl.getClass();
        this.apiUrl = apiUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playlist)) {
            return false;
        }
        Playlist that = (Playlist) obj;
        return Intrinsics.areEqual(this.apiUrl, that.apiUrl);
    }

    @Override
    public final int hashCode() {
        return this.apiUrl.hashCode();
    }

    @Override
    public final String toString() {
        return BuildHelpers.concatThree("Playlist(apiUrl=", this.apiUrl, ")");
    }
}
