/*
 * Builds the departure or arrival point of a segment from a date-time without a timezone, a
 * locality name and an airport.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.avia.AirportApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DateTimeWithoutTimezoneApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.core.extensions.parseLocalDateOrNull
import ru.torbetra.user_space.core.extensions.parseLocalTimeOrNull

@Singleton
class AviaCardRouteSegmentPointInfoMapper @Inject constructor() {
    /**
     * When pointDateTime is null, both parse extensions receive null. Date and time are otherwise
     * parsed separately from their own strings. The airport is named by its nominative declension
     * and keeps its code as given.
     */
    fun map(
        pointDateTime: DateTimeWithoutTimezoneApiModel?,
        pointLocalityName: String,
        airportApiModel: AirportApiModel
    ) = AviaCard.Route.Segment.PointInfo(
        date = pointDateTime?.date.parseLocalDateOrNull(),
        time = pointDateTime?.time.parseLocalTimeOrNull(),
        localityName = pointLocalityName,
        airportName = airportApiModel.nameDeclensions.nominative,
        airportCode = airportApiModel.code
    )
}
