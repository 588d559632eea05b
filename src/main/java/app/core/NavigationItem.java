/*
 * Holds one navigation entry: a title, a vector icon, a route string and two optional icon
 * resource ids. The three-argument constructor leaves both ids null. Equality, hashing and the
 * text form each use all five fields, so two entries match only when every field matches.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

final public class NavigationItem {
    public final ImageVector icon;
    public final Integer iconFilledRes;
    public final Integer iconOutlineRes;
    public final String route;
    public final String title;

    public NavigationItem(String title, ImageVector icon, String route, Integer iconOutlineRes, Integer iconFilledRes) {
        // Only the icon is checked here: a null icon throws NullPointerException at construction.
        // A null title is accepted but makes hashCode throw, because it calls title.hashCode()
        // directly.
        icon.getClass();
        this.title = title;
        this.icon = icon;
        this.route = route;
        this.iconOutlineRes = iconOutlineRes;
        this.iconFilledRes = iconFilledRes;
    }

    public NavigationItem(String title, ImageVector icon, String route) {
        this(title, icon, route, (Integer) null, (Integer) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationItem)) {
            return false;
        }
        NavigationItem navigationItem = (NavigationItem) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and one null field
        // does not equal a non-null one.
        if (!Intrinsics.areEqual(this.title, navigationItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, navigationItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, navigationItem.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconOutlineRes, navigationItem.iconOutlineRes)) {
            return false;
        }
        return Intrinsics.areEqual(this.iconFilledRes, navigationItem.iconFilledRes);
    }

    @Override
    public final int hashCode() {
        // Title and icon are folded with the usual multiply-by-31 pattern before the route is
        // mixed in.
        int hash = HashHelper.hashWithString((this.icon.hashCode() + (this.title.hashCode() * 31)) * 31, 31, this.route);
        Integer outlineRes = this.iconOutlineRes;
        int i = 0;
        // A null resource id adds 0. With both ids null the result is the route-stage hash times
        // 31.
        int combined = (hash + (outlineRes == null ? 0 : outlineRes.hashCode())) * 31;
        Integer filledRes = this.iconFilledRes;
        if (filledRes != null) {
            i = filledRes.hashCode();
        }
        return combined + i;
    }

    @Override
    public final String toString() {
        String title = this.title;
        ImageVector icon = this.icon;
        String route = this.route;
        Integer outlineRes = this.iconOutlineRes;
        Integer filledRes = this.iconFilledRes;
        return "NavigationItem(title=" + title + ", icon=" + icon + ", route=" + route + ", iconOutlineRes=" + outlineRes + ", iconFilledRes=" + filledRes + ")";
    }
}
