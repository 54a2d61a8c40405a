/*
 * Bus offers sorting picker: all behaviour is inherited from
 * TransportOffersSortingPickerInteractor, bound here to the bus sorting repository from Dagger,
 * and the instance is scoped to the screen.
 */
package ru.torbetra.feed.sortings.domain.interactor

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BusOffersSortingPickerInteractor @Inject constructor(
    repo: TransportOffersSortingRepo<BusOffersSorting>,
) : TransportOffersSortingPickerInteractor<BusOffersSorting>(repo)
