/*
 * Singleton NavigationEventTransitionState, shared through INSTANCE, whose text form is "Idle()".
 */
package app.core;

import androidx.navigationevent.NavigationEventTransitionState;

public final class IdleState extends NavigationEventTransitionState {

    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
