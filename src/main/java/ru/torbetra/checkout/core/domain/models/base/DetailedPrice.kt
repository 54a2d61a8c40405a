/*
 * Groups a full price with its base price and an optional service fee, as a java.io Serializable
 * value.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable

data class DetailedPrice(
    val full: Price,
    val base: Price,
    val serviceFee: Price?,
) : Serializable
