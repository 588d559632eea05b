/*
 * Three volatile fields: a holder, an index change mask and a state.
 */
package app.core;

public final class ItemChangeInfo {
    public volatile AudioSyncSink holder;

    public volatile int indexChangeMask;

    public volatile int state;
}
