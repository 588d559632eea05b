package app.core

import androidx.navigation.NavHostController

// Navigation actions of route contents that no other class holds: the event clicks of the
// live_events destination (NavigationScreens kind 2) and the back action of the vod_player
// destination (NavRouteContent kind 1).

/**
 * Event clicks of the live_events list (kinds 3, 4 and 5: any event, a live-now event, a scheduled
 * event) and of the main route's events (kinds 0, 1 and 2, the same three). Each opens the event's detail route and then bumps the ad counter, as the other route
 * callbacks that hold the AdViewModel do after navigating (LiveTvPlayerRequest, MultiLambda case 3).
 */
class LibraryActions(
    private val navController: NavHostController,
    private val adViewModel: Any?,
    private val kind: Byte,
) : (LiveEvent) -> Unit {
    override fun invoke(event: LiveEvent) {
        navController.navigate("live_event_detail/" + event.id)
        (adViewModel as AdViewModel).incrementRetry()
    }
}

/** Back action of the VOD player: returns to the entry below it, the title's detail route. */
class VodBackAction(
    private val navController: NavHostController,
    private val vodId: Int,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
