package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Keeps the screen stack with the most recent screen at the head, and drives each screen's
 * lifecycle from the host lifecycle it observes.
 */
public final class ScreenManager implements Observer {
    public final ArrayDeque screenStack = new ArrayDeque();

    public final androidx.car.app.dzSOdcapWE0AJFZtSH carContext;

    public final LifecycleRegistry lifecycle;

    public ScreenManager(androidx.car.app.dzSOdcapWE0AJFZtSH carContext, LifecycleRegistry lifecycle) {
        this.carContext = carContext;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(new ScreenLifecycleObserver(this, (byte) 0));
    }

    /**
     * Steps a screen down in order: pause only if it is at least RESUMED, then stop only if it is
     * at least STARTED, then destroy on request. No event is sent for a state it never reached.
     */
    public static void downgradeScreen(final CarAppScreenBase screen, boolean destroy) {
        final LifecycleState state = screen.lifecycleRegistry.currentState;
        if (state.compareTo(LifecycleState.RESUMED) >= 0) {
            screen.postToMainThread(Lifecycle.Event.ON_PAUSE);
        }
        if (state.compareTo(LifecycleState.STARTED) >= 0) {
            screen.postToMainThread(Lifecycle.Event.ON_STOP);
        }
        if (destroy) {
            screen.postToMainThread(Lifecycle.Event.ON_DESTROY);
        }
    }

    /**
     * Puts the screen on top first. ON_CREATE is sent only when allowed and the host is at least
     * CREATED. ON_START needs both the screen at least CREATED and the host at least STARTED.
     */
    public final void initScreen(final CarAppScreenBase screen, boolean allowRedundantEvents) {
        this.screenStack.push(screen);
        final LifecycleState minState = LifecycleState.CREATED;
        if (allowRedundantEvents && this.lifecycle.currentState.compareTo(minState) >= 0) {
            screen.postToMainThread(Lifecycle.Event.ON_CREATE);
        }
        if (screen.lifecycleRegistry.currentState.compareTo(minState) >= 0 && this.lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
            ((androidx.car.app.rhX8YioBegr6AUv9Lo) this.carContext.rhX8YioBegr6AUv9Lo(androidx.car.app.rhX8YioBegr6AUv9Lo.class)).fqgfJP0XvsUMBqsh4U();
            screen.postToMainThread(Lifecycle.Event.ON_START);
        }
    }

    /**
     * Does nothing once the host is destroyed. A destroyed screen is reported and refused, because
     * screens cannot be reused.
     */
    public final void push(final CarAppScreenBase screen) {
        DisplayUtils.checkMainThread();
        LifecycleRegistry lifecycle = this.lifecycle;
        LifecycleState currentState = lifecycle.currentState;
        final LifecycleState destroyedState = LifecycleState.DESTROYED;
        if (!currentState.equals(destroyedState)) {
            if (screen.lifecycleRegistry.currentState.equals(destroyedState)) {
                Intrinsics.throwIllegalState(String.format(Locale.US, "Failed to push screen (%s), because it has already been destroyed. Please note that screens are single-use, so a fresh instance is required every time you call screenManager.push().", screen));
                return;
            }
            if (Log.isLoggable("CarApp", 3)) {
                Objects.toString(screen);
            }
            ArrayDeque stack = this.screenStack;
            // A screen already on the stack is moved to the top instead of being added twice. If
            // it is already on top, nothing happens.
            if (stack.contains(screen)) {
                CarAppScreenBase topScreen = (CarAppScreenBase) stack.peek();
                if (topScreen == null || topScreen == screen) {
                    return;
                }
                stack.remove(screen);
                // false skips ON_CREATE, since this screen was created when it was first pushed.
                initScreen(screen, false);
                downgradeScreen(topScreen, false);
                if (lifecycle.currentState.compareTo(LifecycleState.RESUMED) >= 0) {
                    screen.postToMainThread(Lifecycle.Event.ON_RESUME);
                }
                return;
            }
            CarAppScreenBase topScreen2 = (CarAppScreenBase) stack.peek();
            initScreen(screen, true);
            if (!stack.contains(screen)) {
                return;
            }
            // The old top is only stopped, not destroyed, so it can come back after a pop.
            if (topScreen2 != null) {
                downgradeScreen(topScreen2, false);
            }
            if (lifecycle.currentState.compareTo(LifecycleState.RESUMED) >= 0) {
                screen.postToMainThread(Lifecycle.Event.ON_RESUME);
            }
        }
    }

    /**
     * Throws NullPointerException when the stack is empty.
     */
    public final CarAppScreenBase getTopScreen() {
        DisplayUtils.checkMainThread();
        CarAppScreenBase screen = (CarAppScreenBase) this.screenStack.peek();
        Objects.requireNonNull(screen);
        return screen;
    }

    public final void pop() {
        DisplayUtils.checkMainThread();
        LifecycleRegistry lifecycle = this.lifecycle;
        final LifecycleState state = lifecycle.currentState;
        final LifecycleState destroyedState = LifecycleState.DESTROYED;
        if (state.equals(destroyedState)) {
            return;
        }
        ArrayDeque stack = this.screenStack;
        // The last screen is never popped, so the stack keeps at least one entry.
        if (stack.size() <= 1) {
            return;
        }
        List poppedScreens = Collections.singletonList((CarAppScreenBase) stack.pop());
        // The screen below the popped one becomes the top, is flagged as popped, and is started
        // before the popped screen is torn down.
        CarAppScreenBase topScreen = getTopScreen();
        topScreen.popped = true;
        ((androidx.car.app.rhX8YioBegr6AUv9Lo) this.carContext.rhX8YioBegr6AUv9Lo(androidx.car.app.rhX8YioBegr6AUv9Lo.class)).fqgfJP0XvsUMBqsh4U();
        if (lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
            topScreen.postToMainThread(Lifecycle.Event.ON_START);
        }
        Iterator it = poppedScreens.iterator();
        while (it.hasNext()) {
            CarAppScreenBase screen = (CarAppScreenBase) it.next();
            if (Log.isLoggable("CarApp", 3)) {
                Objects.toString(screen);
            }
            // Popped screens are destroyed, unlike the stop-only downgrade in push.
            downgradeScreen(screen, true);
        }
        if (Log.isLoggable("CarApp", 3)) {
            topScreen.toString();
        }
        // Resumes the new top only if it is still on the stack after the teardown above.
        if (lifecycle.currentState.compareTo(LifecycleState.RESUMED) >= 0 && stack.contains(topScreen)) {
            topScreen.postToMainThread(Lifecycle.Event.ON_RESUME);
        }
    }
}
