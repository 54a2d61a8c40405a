/*
 * Gson model of a rating value.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class RatingApiModel(
    @SerializedName("value") val value: Float,
)
