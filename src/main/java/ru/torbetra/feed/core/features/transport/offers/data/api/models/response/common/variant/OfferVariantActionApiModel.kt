package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant

import com.google.gson.annotations.SerializedName

/** An action the user may take on a variant that is not for sale (a notification, a preorder). */
data class OfferVariantActionApiModel(
    @SerializedName("type")
    val type: String,
)
