/*
 * Train offers sorting picker: it reuses TransportOffersSortingPickerInteractor unchanged over the
 * train sorting repository that Dagger injects, and the instance is scoped to the screen.
 */
package ru.torbetra.feed.sortings.domain.interactor

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainOffersSortingPickerInteractor @Inject constructor(
    repo: TransportOffersSortingRepo<TrainOffersSorting>,
) : TransportOffersSortingPickerInteractor<TrainOffersSorting>(repo)
