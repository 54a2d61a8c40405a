/*
 * Groups a rate's title, its parameter list and the number of rooms it covers.
 */
package ru.torbetra.checkout.core.domain.models.offer.accommodation

data class RateInfo(
    val title: String,
    val parameters: List<RateInfoParameter>,
    val roomsCount: Int
)
