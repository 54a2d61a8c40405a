/*
 * Maps products to the lowercase strings used in analytics, and those strings back to order type
 * values.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWayOrderType
import ru.torbetra.foundation.models.Product

/**
 * No else branch, so a new Product case must be added here before the code compiles.
 */
internal fun Product.toParamValue(): String {
    return when (this) {
        Product.Transport.Avia -> "avia"
        Product.Transport.Train -> "train"
        Product.Transport.Bus -> "bus"
        Product.Hotels -> "hotels"
    }
}

/**
 * For example, "bus".mapProductToOrderType() gives UserWayOrderType.BUS.value, while "hotels" or any unknown string gives
 * an empty string.
 */
internal fun String.mapProductToOrderType() = when (this) {
    "avia" -> UserWayOrderType.AVIA.value
    "train" -> UserWayOrderType.TRAIN.value
    "bus" -> UserWayOrderType.BUS.value
    else -> ""
}
