/*
 * Fare details carried by both routes and segments. Conditions, badges, class text and blocks are
 * optional; the seat list is required.
 */
package ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.BadgeApiModel

/**
 * The JSON key `labels` fills `badges`, so renaming either side breaks the mapping.
 */
data class FareInfoApiModel(
    @SerializedName(value = "conditions") val conditions: List<ConditionApiModel>?,
    @SerializedName(value = "labels") val badges: List<BadgeApiModel>?,
    @SerializedName(value = "classInfo") val classInfo: String?,
    @SerializedName(value = "blocks") val blocks: List<BlockApiModel>?,
    @SerializedName(value = "seats") val seats: List<SeatInfoApiModel>
)
