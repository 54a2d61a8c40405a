/*
 * Builds the parameters for rebooking a bus order. Locality ids and the date come from the order's
 * book-again block, and the displayed locality names come from its first route.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import java.util.NoSuchElementException

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusCardBookAgainParams
import ru.torbetra.user_space.core.extensions.parseLocalDateOrNull

@Singleton
class BusCardBookAgainParamsMapper @Inject constructor() {
    @Throws(NoSuchElementException::class)
    fun map(apiModel: BusOrderPackApiModel): BusCardBookAgainParams {
        // Throws NoSuchElementException when busRoutes is empty. Only the first route supplies the
        // titles. The date becomes null if parseLocalDateOrNull cannot read it, and voyagersCount
        // counts every voyager in the pack.
        val route = apiModel.busRoutes.first()
        return BusCardBookAgainParams(
            departureId = apiModel.cancellationInfo.bookAgainParams.departureId,
            departureName = route.departure.localityName,
            arrivalId = apiModel.cancellationInfo.bookAgainParams.arrivalId,
            arrivalName = route.arrival.localityName,
            date = apiModel.cancellationInfo.bookAgainParams.date.parseLocalDateOrNull(),
            passengersCount = apiModel.voyagers.size,
        )
    }
}
