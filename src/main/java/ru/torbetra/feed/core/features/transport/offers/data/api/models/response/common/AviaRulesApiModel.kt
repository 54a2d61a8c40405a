/*
 * Holds three required Boolean flags that Gson fills from the JSON keys of the same names.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

data class AviaRulesApiModel(
    @SerializedName("isHub")
    val isHub: Boolean,
    @SerializedName("needCheckIn")
    val needCheckIn: Boolean,
    @SerializedName("needTakeLuggage")
    val needTakeLuggage: Boolean,
)
