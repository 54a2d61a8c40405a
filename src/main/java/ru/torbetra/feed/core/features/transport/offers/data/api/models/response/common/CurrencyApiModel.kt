package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

data class CurrencyApiModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("exchangeRate")
    val exchangeRate: Double,
    @SerializedName("nominal")
    val nominal: Int,
)
