/*
 * Offer variant decoded from JSON, pairing fare application strings and a hash with a price.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class OfferVariantApiModel(
    @Serializable
    val fareApplications: List<String>,
    val hash: String,
    val price: PriceApiModel,
)
