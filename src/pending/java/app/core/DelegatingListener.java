/*
 * Passes each onChanged node and int unchanged to the wrapped NodeChangeNotifier, so a notifier
 * can serve where a NodeChangeListener is expected.
 */
package app.core;

public final class DelegatingListener implements NodeChangeListener {
    public final NodeChangeNotifier delegate;

    public DelegatingListener(NodeChangeNotifier nodeChangeNotifier) {
        this.delegate = nodeChangeNotifier;
    }

    @Override
    public final void onChanged(RefCountedNode refCountedNode, int i) {
        this.delegate.onChanged(refCountedNode, i);
    }
}
