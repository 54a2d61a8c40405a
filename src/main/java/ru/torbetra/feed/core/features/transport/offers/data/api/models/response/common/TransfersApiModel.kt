/*
 * Gson model of one transfer entry: its id, its rules and an optional, possibly null list of
 * mtpTransfers.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

data class TransfersApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("rules")
    val rules: RulesApiModel,
    @SerializedName("mtpTransfers")
    val mtpTransfers: List<MtpTransfersApiModel>?
)
