/*
 * Body of a save-variants call: when the choice was made and the variants applied.
 */
package ru.torbetra.ab.impl.data.api

import com.google.gson.annotations.SerializedName

data class SaveVariantsRequest(
    @SerializedName("createTimeStamp") val createTimeStamp: Long,
    @SerializedName("variants") val variants: List<SavedVariant>,
)

data class SavedVariant(
    @SerializedName("variantVersionedId") val variantVersionedId: String,
    @SerializedName("applyTimeStamp") val applyTimeStamp: Long,
)
