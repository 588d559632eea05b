package app.core

import androidx.navigation.NavBackStackEntry
import androidx.navigationevent.NavigationEventInfo

/**
 * Navigation event info for one back stack entry of the compose navigator: CarouselState2 starts
 * with the top entry, DeferredAction passes the current entry and the ones behind it.
 */
class EntryHandle(val entry: NavBackStackEntry) : NavigationEventInfo()
