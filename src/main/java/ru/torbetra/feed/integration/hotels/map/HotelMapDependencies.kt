/*
 * Carries the host's analytics, dispatchers and search-id provider into HotelMapComponent, which
 * exposes them as bindings.
 */
package ru.torbetra.feed.integration.hotels.map

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class HotelMapDependencies(
    val analytics: Analytics,
    val dispatchersProvider: DispatchersProvider,
    val searchIdProvider: SearchIdProvider,
)
