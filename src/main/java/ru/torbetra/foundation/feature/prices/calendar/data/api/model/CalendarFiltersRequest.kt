/*
 * Identifies a filters lookup by product, route and client type, with equality by value.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product

/**
 * This is a plain class with a hand-written equals and hashCode, so two requests built from equal
 * fields compare and hash the same way. That makes them usable as keys in hash-based collections.
 */
class CalendarFiltersRequest(
    val product: Product?,
    val departureGeoId: NonEmptyString,
    val arrivalGeoId: NonEmptyString,
    val clientType: CalendarClientType,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalendarFiltersRequest

        if (product != other.product) return false
        if (departureGeoId != other.departureGeoId) return false
        if (arrivalGeoId != other.arrivalGeoId) return false
        if (clientType != other.clientType) return false

        return true
    }

    override fun hashCode(): Int {
        // Product is nullable, and Kotlin's hashCode on a null reference returns 0, so a request
        // without a product still hashes.
        var result = product.hashCode()
        result = 31 * result + departureGeoId.hashCode()
        result = 31 * result + arrivalGeoId.hashCode()
        result = 31 * result + clientType.hashCode()
        return result
    }
}
