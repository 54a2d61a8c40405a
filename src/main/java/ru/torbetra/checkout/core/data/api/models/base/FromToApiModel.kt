/*
 * Gson model of an integer range; either end may be missing.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class FromToApiModel(
    @SerializedName("from") val from: Int?,
    @SerializedName("to") val to: Int?,
)
