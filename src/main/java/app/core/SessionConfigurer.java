/*
 * Configures navigation options for one navigate call. The kind byte fixed at construction picks
 * one of four settings, and invoke always returns Unit. The settings are: launch single-top only;
 * pop to "music" inclusively; pop to "main" while keeping it, then single-top; or pop to
 * destination id 0 inclusively. Popped entries never have their state saved.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class SessionConfigurer implements Function1 {
    public final byte kind;

    public SessionConfigurer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        // An argument of another type throws ClassCastException. A null argument throws
        // NullPointerException at getClass below.
        // The state is the navigation options builder: needsUpdate is launchSingleTop, route and
        // index the pop-up target, isDirty inclusive and isRestored saveState.
        androidx.navigation.NavOptionsBuilder navBackStackState = (androidx.navigation.NavOptionsBuilder) obj;
        // Kinds 0–2, 4, 6–12, 17, 18, 20–23 and 25–28 only set single-top. Kinds 3, 5 and 19 pop
        // to "music". Kinds 13–15 and 24 pop to "main". Kind 16 pops to id 0. Every other value
        // takes the default branch.
        switch (this.kind) {
            case 0:
                navBackStackState.getClass();
                // Single-top stops a second copy of the destination from being pushed when it is
                // already on top of the back stack.
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 1:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 2:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 3:
                navBackStackState.getClass();
                // Inclusive means "music" itself is popped together with everything above it.
                // Single-top is left unset on this path.
                navBackStackState.popUpTo("music", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                break;
            case 4:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 5:
                navBackStackState.getClass();
                navBackStackState.popUpTo("music", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                break;
            case 6:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 7:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 8:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 9:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 10:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 11:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 12:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 13:
                navBackStackState.getClass();
                // Non-inclusive keeps "main" on the stack. Given a stack of main, a and b, entries
                // a and b are popped and the new destination is pushed directly above main.
                navBackStackState.popUpTo("main", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                // Single-top is set after the pop, so the new destination is not duplicated if it
                // already sits on top after popping.
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 14:
                navBackStackState.getClass();
                navBackStackState.popUpTo("main", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 15:
                navBackStackState.getClass();
                navBackStackState.popUpTo("main", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 16:
                navBackStackState.getClass();
                // Unlike the other pop cases, this one targets a numeric destination id rather
                // than a route. It pops inclusively and does not set single-top.
                navBackStackState.popUpTo(0, popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                break;
            case 17:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 18:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 19:
                navBackStackState.getClass();
                navBackStackState.popUpTo("music", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                break;
            case 20:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 21:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 22:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 23:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 24:
                navBackStackState.getClass();
                navBackStackState.popUpTo("main", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 25:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 26:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 27:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            case 28:
                navBackStackState.getClass();
                navBackStackState.setLaunchSingleTop(true);
                break;
            // The byte is signed, so this branch covers negative kinds as well as 29 and above. It
            // behaves the same as kinds 3, 5 and 19.
            default:
                navBackStackState.getClass();
                navBackStackState.popUpTo("music", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                break;
        }
        return unitValue;
    }
}
