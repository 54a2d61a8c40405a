/*
 * An ACTION event for choosing a passenger's citizenship. It sends the page, the chosen country
 * code as given, and the passenger's position.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

class PassengersCitizenshipChooseClick(
    passengerNumber: Int,
    countryCode: String,
    page: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "passengers_citizenship_choose_click"

        const val Page = "page"

        const val CountryCode = "country_code"

        const val PassengerNumber = "passenger_number"
    }

    init {
        // The passenger number is sent as the analyticsPosition of PositionAnalyticsEventParam
        // rather than as the raw number.
        addParametersMapDeprecated(
            mapOf(
                Page to page,
                CountryCode to countryCode,
                PassengerNumber to PositionAnalyticsEventParam(passengerNumber).analyticsPosition
            )
        )
    }
}
