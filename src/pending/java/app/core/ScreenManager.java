/*
 * Keeps a stack of car app screens and drives each screen's lifecycle events from the manager's
 * own lifecycle. Pushing a new or existing screen moves it to the top, starts and resumes it to
 * match the manager's state, and pauses and stops the screen it covers. Popping stops and destroys
 * the top screen, after first starting the screen it exposes. Push, pop and getTopScreen must run
 * on the main thread, and all changes stop once the manager's lifecycle is DESTROYED.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import androidx.car.app.AppManager;
import androidx.car.app.CarContext;
import androidx.car.app.utils.ThreadUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ScreenManager implements Observer {
    /**
     * The head of the deque is the visible screen; push, peek and pop all work on the head.
     */
    public final ArrayDeque screenStack = new ArrayDeque();

    public final CarContext carContext;

    public final LifecycleRegistry lifecycle;

    public ScreenManager(CarContext carContext, LifecycleRegistry lifecycle) {
        this.carContext = carContext;
        this.lifecycle = lifecycle;
        // The observer is registered in the constructor, so it sees the manager's lifecycle
        // changes from the start.
        lifecycle.addObserver(new ScreenLifecycleObserver(this, (byte) 0));
    }

    /**
     * Steps a screen down without removing it from the stack. It posts ON_PAUSE only if the screen
     * is RESUMED, then ON_STOP if it is at least STARTED, and ON_DESTROY when destroy is set. For
     * example, a STARTED screen with destroy = true gets ON_STOP and then ON_DESTROY.
     */
    public static void downgradeScreen(final CarAppScreenBase screen, boolean destroy) {
        final Lifecycle.State state = screen.lifecycleRegistry.getCurrentState();
        if (state.compareTo(Lifecycle.State.RESUMED) >= 0) {
            screen.postToMainThread(Lifecycle.Event.ON_PAUSE);
        }
        if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
            screen.postToMainThread(Lifecycle.Event.ON_STOP);
        }
        if (destroy) {
            screen.postToMainThread(Lifecycle.Event.ON_DESTROY);
        }
    }

    /**
     * Places the screen on top of the stack before any event is posted. ON_CREATE is sent only
     * when allowRedundantEvents is set and the manager is at least CREATED. ON_START is sent only
     * when the screen is at least CREATED and the manager is at least STARTED.
     */
    public final void initScreen(final CarAppScreenBase screen, boolean allowRedundantEvents) {
        this.screenStack.push(screen);
        final Lifecycle.State minState = Lifecycle.State.CREATED;
        if (allowRedundantEvents && this.lifecycle.getCurrentState().compareTo(minState) >= 0) {
            screen.postToMainThread(Lifecycle.Event.ON_CREATE);
        }
        if (screen.lifecycleRegistry.getCurrentState().compareTo(minState) >= 0 && this.lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            ((AppManager) this.carContext.getCarService(AppManager.class)).invalidate();
            screen.postToMainThread(Lifecycle.Event.ON_START);
        }
    }

    public final void push(final CarAppScreenBase screen) {
        ThreadUtils.checkMainThread();
        LifecycleRegistry lifecycle = this.lifecycle;
        Lifecycle.State currentState = lifecycle.getCurrentState();
        final Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
        if (!currentState.equals(destroyedState)) {
            if (screen.lifecycleRegistry.getCurrentState().equals(destroyedState)) {
                // Screens are single-use: pushing a destroyed screen fails through
                // throwIllegalState instead of reviving it.
                Intrinsics.throwIllegalState(String.format(Locale.US, "Failed to push screen (%s), because it has already been destroyed. Please note that screens are single-use, so a fresh instance is required every time you call screenManager.push().", screen));
                return;
            }
            if (Log.isLoggable("CarApp", 3)) {
                Objects.toString(screen);
            }
            ArrayDeque stack = this.screenStack;
            // A screen already in the stack is moved to the top. If it is already on top, nothing
            // happens. It is re-initialised with allowRedundantEvents false, so it does not get
            // ON_CREATE a second time.
            if (stack.contains(screen)) {
                CarAppScreenBase topScreen = (CarAppScreenBase) stack.peek();
                if (topScreen == null || topScreen == screen) {
                    return;
                }
                stack.remove(screen);
                initScreen(screen, false);
                downgradeScreen(topScreen, false);
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    screen.postToMainThread(Lifecycle.Event.ON_RESUME);
                }
                return;
            }
            CarAppScreenBase topScreen2 = (CarAppScreenBase) stack.peek();
            initScreen(screen, true);
            // If the new screen is not in the stack after its start events, the method returns
            // without pausing the previous top.
            if (!stack.contains(screen)) {
                return;
            }
            if (topScreen2 != null) {
                downgradeScreen(topScreen2, false);
            }
            // ON_RESUME is sent only after the old top has been downgraded, so two screens are
            // never resumed at once by this path.
            if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                screen.postToMainThread(Lifecycle.Event.ON_RESUME);
            }
        }
    }

    public final CarAppScreenBase getTopScreen() {
        ThreadUtils.checkMainThread();
        // peek returns null on an empty stack, and requireNonNull then throws instead of returning
        // null.
        CarAppScreenBase screen = (CarAppScreenBase) this.screenStack.peek();
        Objects.requireNonNull(screen);
        return screen;
    }

    public final void pop() {
        ThreadUtils.checkMainThread();
        LifecycleRegistry lifecycle = this.lifecycle;
        final Lifecycle.State state = lifecycle.getCurrentState();
        final Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
        if (state.equals(destroyedState)) {
            return;
        }
        ArrayDeque stack = this.screenStack;
        // The last screen is never popped, so a stack of size 1 or 0 is left as it is.
        if (stack.size() <= 1) {
            return;
        }
        List poppedScreens = Collections.singletonList((CarAppScreenBase) stack.pop());
        CarAppScreenBase topScreen = getTopScreen();
        // The popped flag is set on the newly exposed top screen, not on the screen that was
        // removed.
        topScreen.popped = true;
        ((AppManager) this.carContext.getCarService(AppManager.class)).invalidate();
        // The exposed screen is started before the removed screen is stopped and destroyed, and it
        // is resumed only afterwards.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            topScreen.postToMainThread(Lifecycle.Event.ON_START);
        }
        Iterator it = poppedScreens.iterator();
        while (it.hasNext()) {
            CarAppScreenBase screen = (CarAppScreenBase) it.next();
            if (Log.isLoggable("CarApp", 3)) {
                Objects.toString(screen);
            }
            downgradeScreen(screen, true);
        }
        if (Log.isLoggable("CarApp", 3)) {
            topScreen.toString();
        }
        // The stack check skips ON_RESUME if the exposed screen was removed while the earlier
        // events were handled.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0 && stack.contains(topScreen)) {
            topScreen.postToMainThread(Lifecycle.Event.ON_RESUME);
        }
    }
}
