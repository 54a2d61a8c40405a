/*
 * Gathers the external services the street view screen needs, injected through the constructor.
 * The fragment emits Close through inputOutput and hands the whole object to the Dagger component
 * factory together with the config.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view

import javax.inject.Inject
import javax.inject.Named
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class StreetViewScreenDependencies @Inject constructor(
    @Named("StreetViewScreenIO") val inputOutput: SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
    val dispatchersProvider: DispatchersProvider
)
