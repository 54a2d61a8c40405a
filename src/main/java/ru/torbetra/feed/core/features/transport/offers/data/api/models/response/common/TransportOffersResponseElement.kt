/*
 * Gson model of one element of an offers response: when it was made, the offers it brings (past,
 * actual and future ones, keyed by id), its warnings and the transport's own info.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

data class TransportOffersResponseElement<INFO>(
    @SerializedName("requestDateTime") val requestDateTime: String,
    @SerializedName("offers") val offers: Offers = Offers(),
    @SerializedName("warnings") val warnings: List<WarningApiModel>? = null,
    @SerializedName("info") val info: INFO,
) {

    data class Offers(
        @SerializedName("past") val past: Map<String, OfferApiModel> = emptyMap(),
        @SerializedName("actual") val actual: Map<String, OfferApiModel> = emptyMap(),
        @SerializedName("future") val future: Map<String, OfferApiModel> = emptyMap(),
    )
}
