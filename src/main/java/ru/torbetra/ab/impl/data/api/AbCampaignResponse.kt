/*
 * One campaign as the A/B service returns it, with the variants and which one the user got.
 */
package ru.torbetra.ab.impl.data.api

import com.google.gson.annotations.SerializedName

data class AbCampaignResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("isApplied") val isApplied: Boolean?,
    @SerializedName("isForced") val isForced: Boolean?,
    @SerializedName("isValid") val isValid: Boolean?,
    @SerializedName("variants") val variants: List<Variant>?,
) {
    data class Variant(
        @SerializedName("id") val id: String?,
        @SerializedName("assigned") val assigned: Boolean?,
        @SerializedName("versionedId") val versionedId: String?,
    )
}
