/*
 * Gson model for a response's upsale block; trainPreorder may be null.
 */
package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

data class Upsales(
    @SerializedName("trainPreorder")
    val trainPreorder: TrainPreorderUpsale?,
)
