/*
 * Listens to a transition: when it starts, it calls replaceTargets for a start target and an end
 * target, each with its own list, and it stops listening once the transition ends.
 */
package app.core;

import android.transition.Transition;

import java.util.ArrayList;

public final class TransitionSetListener implements Transition.TransitionListener {
    public final Object endTarget;
    public final ArrayList endTargets;
    public final Object startTarget;
    public final ArrayList startTargets;

    public TransitionSetListener(androidx.fragment.app.FragmentTransitionCompat21 utils, Object startTarget, ArrayList startTargets, Object obj, ArrayList arrayList) {
        this.startTarget = startTarget;
        this.startTargets = startTargets;
        this.endTarget = obj;
        this.endTargets = arrayList;
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        // Removing itself here means a later run of the same transition no longer triggers the
        // target rewrite.
        transition.removeListener(this);
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionPause(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionResume(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        // Each non-null target has its list handed to replaceTargets with null in place of a new
        // list; a null target leaves its list untouched.
        Object obj = this.startTarget;
        if (obj != null) {
            androidx.fragment.app.FragmentTransitionCompat21.replaceTargets(obj, this.startTargets, null);
        }
        Object obj2 = this.endTarget;
        if (obj2 != null) {
            androidx.fragment.app.FragmentTransitionCompat21.replaceTargets(obj2, this.endTargets, null);
        }
    }
}
