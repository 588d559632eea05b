/*
 * Value key of name, sort key and index, always compared by name and index, and by sort key only
 * when both sides have a non-negative one.
 */
package app.core;

import android.text.TextUtils;

import java.util.Objects;

public class RouteKey {
    public final int index;
    public final String name;
    public final int sortKey;

    public RouteKey(String str, int i, int i2) {
        this.name = str;
        this.sortKey = i;
        this.index = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteKey)) {
            return false;
        }
        RouteKey routeKey = (RouteKey) obj;
        int i = routeKey.index;
        String str = routeKey.name;
        int i2 = routeKey.sortKey;
        int i3 = this.index;
        String str2 = this.name;
        int i4 = this.sortKey;
        // A negative sort key acts as a wildcard: ("a", -1, 2) equals ("a", 5, 2), while ("a", 3,
        // 2) does not.
        return (i4 < 0 || i2 < 0) ? TextUtils.equals(str2, str) && i3 == i : TextUtils.equals(str2, str) && i4 == i2 && i3 == i;
    }

    @Override
    public final int hashCode() {
        // The sort key is left out because equals may ignore it.
        return Objects.hash(this.name, Integer.valueOf(this.index));
    }
}
