/*
 * Holds everything the host must supply to build the map flow: the receiver for flow outputs,
 * analytics, the search id provider and dispatchers. The internal constructor keeps construction
 * inside this module.
 */
package ru.torbetra.feed.details.hotels.solution.map

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class HotelDetailsMapFlowDependencies internal constructor(
    val outputHandler: (HotelDetailsMapFlowOutput) -> Unit,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider
)
