/*
 * Gson model of one upsale box found for a cart item: the box itself and its options keyed by
 * option id.
 */
package ru.torbetra.checkout.core.data.api.models.upsale

import com.google.gson.annotations.SerializedName

class BoxAvailableUpsalesApiModel(
    @SerializedName("upsaleBox") val upsaleBox: UpsaleBoxApiModel?,
    @SerializedName("upsalesOptions") val upsalesOptions: Map<String, UpsaleOptionApiModel>?,
)
