/*
 * Derives the seat count for a route and whether any segment lists seat numbers.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusRouteApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard

@Singleton
class BusCardSeatsInfoMapper @Inject constructor() {
    /**
     * Returns seats information if the seats count is not empty.
     * Passengers are considered to have seat numbers if any segment contains them.
     */
    fun map(route: BusRouteApiModel): BusCard.SeatsInfo? {
        // The inner return exits map directly. When getNonEmptyOrNull gives null for seats, the
        // let is skipped and map returns null.
        return route.seats.getNonEmptyOrNull()?.let { count ->
            return BusCard.SeatsInfo(
                seatItemsInfo = count,
                canBeChanged = route.segments.any { it.seatNumbers.isNotEmpty() },
            )
        }
    }
}
