/*
 * One shared instance holds two untyped lists, both empty when created.
 */
package app.core;

import java.util.ArrayList;

public final class PendingLists {
    public static final PendingLists INSTANCE = new PendingLists();
    public final ArrayList pending = new ArrayList<>();
    public final ArrayList deferred = new ArrayList<>();
}
