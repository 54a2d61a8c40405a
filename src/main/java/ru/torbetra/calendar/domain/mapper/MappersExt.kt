/*
 * Extension helpers that read a CalendarConfig's direction and product when a request is built
 * from it.
 */
package ru.torbetra.calendar.domain.mapper

import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product

internal fun CalendarConfig.mapGeoId(
    firstLocation: CalendarConfig.Location?,
    secondLocation: CalendarConfig.Location?,
): NonEmptyString? {
    // FORWARD takes the first location's geoId and BACKWARD the second's. A caller that passes the
    // two locations in both orders therefore gets them swapped for a backward calendar. A null
    // location gives null.
    val rawGeoid = when (direction) {
        CalendarConfig.Direction.FORWARD -> firstLocation?.geoId
        CalendarConfig.Direction.BACKWARD -> secondLocation?.geoId
    }
    return rawGeoid?.let { NonEmptyString.createOrNull(it) }
}

/**
 * ALL has no single Product, so it maps to null.
 */
internal fun CalendarConfig.toProduct(): Product? {
    return when (product) {
        CalendarConfig.Product.ALL -> null
        CalendarConfig.Product.HOTELS -> Product.Hotels
        CalendarConfig.Product.AVIA -> Product.Transport.Avia
        CalendarConfig.Product.TRAIN -> Product.Transport.Train
        CalendarConfig.Product.BUS -> Product.Transport.Bus
    }
}

/**
 * HOTELS and ALL both give null, so only the three transport products pass.
 */
internal fun CalendarConfig.toTransportProduct(): Product.Transport? {
    return when (product) {
        CalendarConfig.Product.AVIA -> Product.Transport.Avia
        CalendarConfig.Product.TRAIN -> Product.Transport.Train
        CalendarConfig.Product.BUS -> Product.Transport.Bus
        else -> null
    }
}
