/*
 * Immutable value that pairs an episode name with a URL, compared and hashed field by field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeDescriptor {
    public final String name;
    public final String url;

    public EpisodeDescriptor(String name, String url) {
        // Calling getClass on each argument throws NullPointerException for null, so neither field
        // is ever null.
        name.getClass();
        url.getClass();
        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeDescriptor)) {
            return false;
        }
        EpisodeDescriptor o = (EpisodeDescriptor) other;
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, o.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Combines the two hashes with the usual multiplier of 31. Equal name and url always give
        // equal hashes, which matches equals.
        result = result * 31 + url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return HashUtils.concat("EpisodeDescriptor(name=", name, ", url=", url, ")");
    }
}
