/*
 * A room offer's discount: the price before it, with an optional text and tag telling of it.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

data class ReservationOfferDiscountInfo(
    val originalPrice: Price,
    val info: String?,
    val tag: String? = null,
) : Serializable
