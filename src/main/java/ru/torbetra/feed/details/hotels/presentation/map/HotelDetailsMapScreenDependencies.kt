/*
 * Collects the map screen's injected collaborators: its input/output channel, analytics, a search
 * id provider and a dispatchers provider.
 */
package ru.torbetra.feed.details.hotels.presentation.map

import javax.inject.Inject
import javax.inject.Named
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class HotelDetailsMapScreenDependencies @Inject constructor(
    @Named("HotelDetailsMapScreenIO")
    val inputOutput: SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider,
)
