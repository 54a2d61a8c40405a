/*
 * Enumerates seven block types for copy-icon analytics events, covering booking-number, surname
 * and map entries.
 */
package ru.torbetra.user_space.analytics.common.model

enum class AnalyticCopyIconBlockType {
    ABOUT_ORDER_BOOKING_NUMBER,
    ONLINE_REGISTRATION_BOOKING_NUMBER,
    ONLINE_REGISTRATION_SURNAME,
    FLIGHT_DETAILS_BOOKING_NUMBER,
    FLIGHT_DETAILS_SURNAME,
    CARD_BOOKING_NUMBER,
    MAP
}
