package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

/** Rules of a transfer; the feed reads the avia ones. */
data class RulesApiModel(
    @SerializedName("avia")
    val avia: AviaRulesApiModel,
)
