/*
 * Builds route point rows for an order card from departure and arrival API models, parsing their
 * date and time strings into local values; arrival takes the departure model too so that its date
 * can be compared.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.general.ArrivalInfoApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DepartureInfoApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardRoutePointInfo
import ru.torbetra.user_space.core.extensions.parseLocalDateOrNull
import ru.torbetra.user_space.core.extensions.parseLocalTimeOrNull

@Singleton
class CardRoutePointInfoMapper @Inject constructor() {

    fun mapDepartureRoutePoint(model: DepartureInfoApiModel): CardRoutePointInfo {
        return CardRoutePointInfo(
            date = model.dateTime.date.parseLocalDateOrNull(),
            time = model.dateTime.time.parseLocalTimeOrNull(),
            localityName = model.localityName,
            terminalName = model.name,
        )
    }

    fun mapArrivalRoutePoint(
        model: ArrivalInfoApiModel,
        departureModel: DepartureInfoApiModel,
    ): CardRoutePointInfo {
        // Parsed here only for comparison: departure and arrival on the same day give a null
        // arrival date, while a next-day arrival keeps its date; if both come out null, the date
        // is null as well.
        val departureDate = departureModel.dateTime.date.parseLocalDateOrNull()
        // Arrival date is omitted when it matches the departure date
        val date = model.dateTime?.date?.parseLocalDateOrNull().takeIf { it != departureDate }
        val time = model.dateTime?.time?.parseLocalTimeOrNull()
        return CardRoutePointInfo(date, time, model.localityName, model.name)
    }
}
