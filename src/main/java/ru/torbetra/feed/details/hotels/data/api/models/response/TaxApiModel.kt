/*
 * Deserializes one tax entry from the hotel details response.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaxApiModel(
    val id: String,
    val name: String,
    @SerialName("included_by_supplier") val isIncludedBySupplier: Boolean,
    val amount: MoneyApiModel,
)
