/*
 * Builds flat key-value maps for analytics events out of SearchParameters. Missing cities or dates
 * become empty strings rather than being left out. createDetailsAnalyticsParams combines the offer
 * map and the passenger map. putPurchaseTypeParam adds one more key to any of these maps and
 * returns a new map.
 */
package ru.torbetra.avia.core.utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import ru.torbetra.avia.core.logic.model.SearchParameters

fun SearchParameters.createDetailsAnalyticsParams(): Map<String, Any> {
    // Map plus lets the right-hand map win on a duplicate key. These two maps share no keys, so
    // nothing is overwritten.
    return createOfferAnalyticsParams() + createPassengersAnalyticsParams()
}

fun SearchParameters.createOfferAnalyticsParams(): Map<String, String> {
    val departureName = departure?.city?.simpleName ?: ""
    val arrivalName = arrival?.city?.simpleName ?: ""

    return mapOf(
        "from" to departureName,
        "to" to arrivalName,
        "tripType" to if (isRoundTrip) "roundtrip" else "oneway",
        "dateForward" to departureDate.toAnalyticsDate(),
        "dateBackward" to arrivalDate.toAnalyticsDate()
    )
}

/**
 * Holds the same three counts as createPassengersAnalyticsParams, but under the shorter keys
 * adult, child and infant.
 */
fun SearchParameters.createPassengersDetailsAnalyticsParams(): Map<String, Int> {
    return mapOf(
        "adult" to adultsCount,
        "child" to childrenCount,
        "infant" to infantsCount
    )
}

fun SearchParameters.createPassengersAnalyticsParams(): Map<String, Int> {
    return mapOf(
        "adultCount" to adultsCount,
        "childCount" to childrenCount,
        "infantCount" to infantsCount
    )
}

fun Map<String, Any>.putPurchaseTypeParam(withBookingUpsale: Boolean): Map<String, Any> {
    // The receiver is copied so the caller's map is left unchanged. An existing purchase_type
    // value is replaced.
    val mutable = this.toMutableMap()
    mutable["purchase_type"] = if (withBookingUpsale) {
        "booking"
    } else {
        "purchase"
    }
    return mutable
}

private fun DateTime?.toAnalyticsDate(): String {
    // A null date yields an empty string. Otherwise only the calendar day is kept, and the time of
    // day is dropped.
    return this?.let {
        DateTimeFormat.forPattern("yyyy-MM-dd").print(it)
    } ?: ""
}
