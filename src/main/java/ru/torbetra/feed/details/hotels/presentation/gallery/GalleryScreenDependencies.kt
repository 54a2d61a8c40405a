/*
 * Gathers what the gallery screen needs into one injectable holder. Its input/output is the
 * binding qualified as GalleryScreenIO, with star-projected types, so any input and output pair
 * fits.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery

import javax.inject.Inject
import javax.inject.Named
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class GalleryScreenDependencies @Inject constructor(
    @Named("GalleryScreenIO")
    val inputOutput: SolutionScreenInputOutput<*, *>,
    val dispatchersProvider: DispatchersProvider,
    val analytics: Analytics,
    val searchIdProvider: SearchIdProvider,
)
