/*
 * An ACTION event for a tap on a passenger's document field. It reports the page, whether the
 * field already holds a value, and the passenger's position.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

class PassengersDocumentFieldClick(
    passengerNumber: Int,
    fieldIsNotEmpty: Boolean,
    page: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "passengers_document_field_click"

        const val Page = "page"

        const val FieldIsNotEmpty = "field_is_filled"

        const val PassengerNumber = "passenger_number"
    }

    init {
        // fieldIsNotEmpty is sent under field_is_filled, and the passenger number is converted by
        // PositionAnalyticsEventParam before sending.
        addParametersMapDeprecated(
            mapOf(
                Page to page,
                FieldIsNotEmpty to fieldIsNotEmpty,
                PassengerNumber to PositionAnalyticsEventParam(passengerNumber).analyticsPosition
            )
        )
    }
}
