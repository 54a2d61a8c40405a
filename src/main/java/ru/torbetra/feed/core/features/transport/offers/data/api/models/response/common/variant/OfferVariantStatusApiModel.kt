package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant

import com.google.gson.annotations.SerializedName

/** Sale status of a variant: its code and, for sales not yet open, when they open. */
data class OfferVariantStatusApiModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("salesOpeningDateTime")
    val salesOpeningDateTime: String?,
)
