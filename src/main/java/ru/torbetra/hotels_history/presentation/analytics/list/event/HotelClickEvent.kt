/*
 * Builds the Userway and AppMetrica events for a hotel tap from the same five values; they differ
 * only in event name and parameter keys. Position and both dates go through
 * ListPositionAnalyticEventParam and LocalDateAnalyticEventParam before toString, so the two
 * events share one format. The hotel id is passed unchanged, and the guest count becomes a decimal
 * string.
 */
package ru.torbetra.hotels_history.presentation.analytics.list.event

import org.threeten.bp.LocalDate
import ru.torbetra.hotels_history.presentation.analytics.common.BaseAppmetricaEvent
import ru.torbetra.hotels_history.presentation.analytics.common.BaseUserwayEvent
import ru.torbetra.hotels_history.presentation.analytics.common.event.params.ListPositionAnalyticEventParam
import ru.torbetra.hotels_history.presentation.analytics.common.event.params.LocalDateAnalyticEventParam

internal class HotelClickEvent(
    hotelId: String,
    listPosition: Int,
    checkInDate: LocalDate,
    checkOutDate: LocalDate,
    guestsCount: Int
) {

    val userway = BaseUserwayEvent(
        event = "hotels_history_hotel_click",
        customParams = mapOf(
            "hotel_id" to hotelId,
            "position_click" to ListPositionAnalyticEventParam(listPosition).paramValue.toString(),
            "departure_date" to LocalDateAnalyticEventParam(checkInDate).paramValue.toString(),
            "return_date" to LocalDateAnalyticEventParam(checkOutDate).paramValue.toString(),
            "passenger_count" to guestsCount.toString()
        )
    )

    val appmetrica = BaseAppmetricaEvent(
        event = "Main.HotelsHistory.Tap",
        params = mapOf(
            "hotel_id" to hotelId,
            "position" to ListPositionAnalyticEventParam(listPosition).paramValue.toString(),
            "dateForward" to LocalDateAnalyticEventParam(checkInDate).paramValue.toString(),
            "dateBackward" to LocalDateAnalyticEventParam(checkOutDate).paramValue.toString(),
            "passengersCount" to guestsCount.toString()
        )
    )

}
