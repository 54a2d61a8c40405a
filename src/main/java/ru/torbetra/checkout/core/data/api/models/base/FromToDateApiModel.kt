/*
 * Gson model of a date range as RFC 3339 strings; either end may be missing or empty.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class FromToDateApiModel(
    @SerializedName("from") val from: String?,
    @SerializedName("to") val to: String?,
)
