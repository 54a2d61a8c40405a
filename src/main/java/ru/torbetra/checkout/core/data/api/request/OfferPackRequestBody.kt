/*
 * Body of the add offer pack call: the offer pack id and its source product.
 */
package ru.torbetra.checkout.core.data.api.request

import com.google.gson.annotations.SerializedName

class OfferPackRequestBody(
    @SerializedName("offerPackId") val offerPackId: String,
    @SerializedName("source") val source: String,
)
