package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The options block of one NavController.navigate(route, builder) call, picked by kind. Only the
 * kinds its callers pass have a body; their routes are noted per case.
 */
final public class NavigationRequest implements Function1 {
    public final byte kind;

    public NavigationRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        // An argument of another type throws ClassCastException, a null one NullPointerException
        // at getClass below.
        androidx.navigation.NavOptionsBuilder options = (androidx.navigation.NavOptionsBuilder) obj;
        switch (this.kind) {
            case 1:
                // "livetv_player/..." (LiveTvPlayerRequest); its sibling kinds there
                // (SessionConfigurer 4 and 7) only set launchSingleTop.
                options.getClass();
                options.setLaunchSingleTop(true);
                break;
            case 2:
                // "music_player/..." (NavigationActionHandler).
                options.getClass();
                options.setLaunchSingleTop(true);
                break;
            case 3:
                // "welcome" after the logout coroutine started (LambdaDispatcher2): empties the
                // whole back stack, like the login screen's navigate("main"), so Back cannot
                // return to the home screen.
                options.getClass();
                options.popUpTo(0, popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                break;
            case 5:
                // "vod_player/..." (CategoryUpdateLambda).
                options.getClass();
                options.setLaunchSingleTop(true);
                break;
            case 6:
                // "music_player/..." (NavigationActionHandler).
                options.getClass();
                options.setLaunchSingleTop(true);
                break;
            case 20:
                // "main" (NavigationActionHandler, which then writes initialTab on the new current
                // entry): replaces the old "main" entry, the way SessionConfigurer 3, 5 and 19
                // reset "music".
                options.getClass();
                options.popUpTo("main", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                break;
            case 22:
                // "vod_detail/..." (LocalNetworkCoroutine).
                options.getClass();
                options.setLaunchSingleTop(true);
                break;
            case 23:
                // "live_event_detail/..." (LocalNetworkCoroutine).
                options.getClass();
                options.setLaunchSingleTop(true);
                break;
            case 24:
                // "music_player/..." (LocalNetworkCoroutine).
                options.getClass();
                options.setLaunchSingleTop(true);
                break;
            default:
                MissingCaseBodyKt.missingCaseBody(this.kind);
        }
        // The result is always Unit; the edit is the only effect.
        return unitValue;
    }
}
