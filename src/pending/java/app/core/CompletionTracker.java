/*
 * An animator listener that counts the reports passed to advance for a
 * ViewPropertyAnimatorCompatSet. When the count reaches the size of the set's animator list, it
 * calls the set listener's onStart, resets its own counter and flag, and clears the set's started
 * flag. finish forwards to the set listener's finish at most once, until that reset happens.
 */
package app.core;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
public final class CompletionTracker extends ViewPropertyAnimatorListenerAdapter {
    public final androidx.appcompat.view.ViewPropertyAnimatorCompatSet animatorSet;
    public boolean finished;
    public int index;

    public CompletionTracker(androidx.appcompat.view.ViewPropertyAnimatorCompatSet animatorSet) {
        this.animatorSet = animatorSet;
        this.finished = false;
        this.index = 0;
    }

    @Override
    public final void advance() {
        // The counter is incremented before the comparison, so with three animators the third call
        // sees 3 and triggers the reset.
        int next = ++index;
        androidx.appcompat.view.ViewPropertyAnimatorCompatSet set = animatorSet;
        // Only notify once every animator in the set has reported back
        if (next == set.mAnimators.size()) {
            LifecycleCallbacks2 listener = set.mListener;
            // A set with no listener still gets its counter and flags reset.
            if (listener != null) {
                listener.onStart();
            }
            // Clearing index and finished lets the same tracker count the set's next run from
            // zero.
            index = 0;
            finished = false;
            set.mIsStarted = false;
        }
    }

    @Override
    public final void finish() {
        // The finished flag stops repeated calls from notifying the listener more than once.
        if (!finished) {
            finished = true;
            LifecycleCallbacks2 listener = animatorSet.mListener;
            if (listener != null) {
                listener.finish();
            }
        }
    }
}
