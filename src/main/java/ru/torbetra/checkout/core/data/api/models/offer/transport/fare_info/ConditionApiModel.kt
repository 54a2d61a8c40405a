/*
 * One fare condition with a required title, icon and `analyticName` string, plus an optional popup
 * that may be null.
 */
package ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.IconApiModel
import ru.torbetra.checkout.core.data.api.models.base.PopupApiModel

data class ConditionApiModel(
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: IconApiModel,
    @SerializedName("popup") val popup: PopupApiModel?,
    @SerializedName("analyticName") val analyticName: String
)
