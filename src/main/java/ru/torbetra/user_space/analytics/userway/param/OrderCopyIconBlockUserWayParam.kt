/*
 * Defines the fixed set of blocks in which a booking number or surname copy icon can be tapped,
 * and turns the chosen block into the analytics pair keyed "block". Each constant carries its own
 * snake_case value, which is read only when paramValuePair is requested.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Блок, для которого производится копирование номера брони
 * @property type блок, для которого производится копирование номера брони
 */
enum class OrderCopyIconBlockUserWayParam(
    private val type: String
) : AnalyticEventParamValuePair {

    ONLINE_REGISTRATION_BOOKING_NUMBER(type = "online_registration_booking_number"),
    ABOUT_ORDER_BOOKING_NUMBER(type = "about_order_booking_number"),
    FLIGHT_DETAILS_BOOKING_NUMBER(type = "flight_details_booking_number"),
    FLIGHT_DETAILS_SURNAME(type = "flight_details_surname"),
    ONLINE_REGISTRATION_SURNAME(type = "online_registration_surname"),
    CARD_BOOKING_NUMBER(type = "card_booking_number"),
    MAP(type = "map");

    /**
     * Built on every read: the constant's type string goes through getAnalyticsParam and is
     * wrapped as a string parameter, so MAP yields "block" paired with the processed "map".
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "block" to AnalyticsParam.String(type.getAnalyticsParam())
}
