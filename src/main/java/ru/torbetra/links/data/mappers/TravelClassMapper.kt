/*
 * Reads the service class of a deep link request: "business" and "first" (any case) give their
 * class, anything else, or no value, gives economy.
 */
package ru.torbetra.links.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.models.TravelClass

class TravelClassMapper @Inject constructor() {

    fun map(serviceClass: String?): TravelClass = when (serviceClass?.lowercase()) {
        "business" -> TravelClass.BUSINESS
        "first" -> TravelClass.FIRST
        else -> TravelClass.ECONOMY
    }
}
