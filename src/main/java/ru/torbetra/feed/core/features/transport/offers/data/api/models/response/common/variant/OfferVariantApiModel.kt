/*
 * Gson model of one offer variant: its ids, offer hash, price and integer score, plus fare
 * applications given as lists of strings keyed by string.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.PriceApiModel

/**
 * uuid, debugInfo, actions and status are nullable, so a reader must handle their absence, while
 * the remaining fields are declared non-null.
 */
data class OfferVariantApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("offerHash")
    val offerHash: String,
    @SerializedName("price")
    val price: PriceApiModel,
    @SerializedName("score")
    val score: Int,
    @SerializedName("fareApplications")
    val fareApplications: Map<String, List<String>>,
    @SerializedName("debugInfo")
    val debugInfo: String?,
    @SerializedName("actions")
    val actions: List<OfferVariantActionApiModel>?,
    @SerializedName("status")
    val status: OfferVariantStatusApiModel?
)
