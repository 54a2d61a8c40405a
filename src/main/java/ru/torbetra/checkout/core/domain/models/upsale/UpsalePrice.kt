/*
 * Splits an upsale price into total, fare, taxes and charge, each nullable.
 */
package ru.torbetra.checkout.core.domain.models.upsale

import ru.torbetra.checkout.core.domain.models.base.Price

data class UpsalePrice(
    val total: Price?,
    val fare: Price?,
    val taxes: Price?,
    val charge: Price?,
)
