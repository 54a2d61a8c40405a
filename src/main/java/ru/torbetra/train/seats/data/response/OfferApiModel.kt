/*
 * Serializable offer response carrying a hash, offer variants, route strings and optional
 * warnings.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

/**
 * A missing warnings field decodes to null through its default value.
 */
@Serializable
class OfferApiModel(
    val hash: String,
    val offerVariants: List<OfferVariantApiModel>,
    val routes: List<String>,
    val warnings: String? = null,
)
