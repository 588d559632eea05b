package app.core

import androidx.lifecycle.ViewModel

/**
 * View model of the live_events route (sport and live events list).
 */
class LiveEventsViewModel(
    @JvmField val repository: SportsRepository,
    @JvmField val channelLogoRepository: PageMapLoader
) : ViewModel()
