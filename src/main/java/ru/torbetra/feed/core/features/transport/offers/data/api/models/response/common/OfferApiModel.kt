/*
 * Gson model of one offer: its id, the ids of its routes in order, its variants and its warnings.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel

data class OfferApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("routeIds") val routeIds: List<String> = emptyList(),
    @SerializedName("offerVariants") val offerVariants: List<OfferVariantApiModel> = emptyList(),
    @SerializedName("warnings") val warnings: List<WarningApiModel>? = null,
)
