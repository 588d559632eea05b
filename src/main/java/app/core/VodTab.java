/*
 * Immutable value holding a tab id, a name and two booleans unpacked from a bit-flag int, with
 * value-based equality, hashing and a readable string form.
 */
package app.core;

public final class VodTab {
    public final int tabId;
    public final String name;
    public final boolean isHome;
    public final boolean isWatchlist;

    public VodTab(int id, String name, int flags) {
        // A flag is true when its bit is clear: flags 0 makes both true, flags 4 gives isHome
        // false and isWatchlist true, and flags 12 makes both false.
        boolean isHome = (flags & 4) == 0;
        boolean isWatchlist = (flags & 8) == 0;
        this.tabId = id;
        this.name = name;
        this.isHome = isHome;
        this.isWatchlist = isWatchlist;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VodTab)) return false;
        VodTab tab = (VodTab) other;
        // The constructor does not check name, so a null name makes equals and hashCode throw
        // NullPointerException.
        return tabId == tab.tabId && name.equals(tab.name) && isHome == tab.isHome && isWatchlist == tab.isWatchlist;
    }

    @Override
    public final int hashCode() {
        int result = tabId;
        result = result * 31 + name.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
        // matches the usual 31-multiplier field combination.
        result = result * 31 + (isHome ? 1231 : 1237);
        result = result * 31 + (isWatchlist ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VODTab(id=");
        sb.append(tabId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", isHome=");
        sb.append(isHome);
        sb.append(", isWatchlist=");
        sb.append(isWatchlist);
        sb.append(")");
        return sb.toString();
    }
}
