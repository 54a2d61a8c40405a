/*
 * Implements the showcase contract by passing all three inputs unchanged to
 * AllFlightsShowcaseBuilder inside withContext on the provider's default dispatcher, so the build
 * runs there while the calling coroutine suspends until the result is ready.
 */
package ru.torbetra.avia.seat.selection.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.avia.seat.selection.domain.AllFlightsShowcaseBuilder
import ru.torbetra.avia.seat.selection.models.domain.showcase.AllFlightsShowcase
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class AviaSeatSelectionInteractorImpl @Inject constructor(
    private val allFlightsShowcaseBuilder: AllFlightsShowcaseBuilder,
    private val dispatchersProvider: DispatchersProvider,
) : AviaSeatSelectionInteractor {

    /**
     * Taking the dispatcher from DispatchersProvider rather than naming one directly lets it be
     * replaced; anything the builder throws comes back to the caller through withContext.
     */
    override suspend fun getAllFlightsShowcase(
        seatMap: SeatMap,
        voyagersPrices: NonEmptyMap<AviaSeatKey, NonEmptyList<SeatWithPrice>>,
        passengers: NonEmptyList<Passenger>,
    ): AllFlightsShowcase = withContext(dispatchersProvider.default) {
        allFlightsShowcaseBuilder.build(
            seatMap = seatMap,
            voyagersPrices = voyagersPrices,
            passengers = passengers,
        )
    }
}
