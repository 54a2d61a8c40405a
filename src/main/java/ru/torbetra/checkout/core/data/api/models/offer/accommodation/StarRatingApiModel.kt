/*
 * Gson model of an accommodation's star count and whether it is official.
 */
package ru.torbetra.checkout.core.data.api.models.offer.accommodation

import com.google.gson.annotations.SerializedName

class StarRatingApiModel(
    @SerializedName("value") val value: Int,
    @SerializedName("type") val type: String,
)
