/*
 * Request body for cancelling a preorder; its name defaults to a fixed constant.
 */
package ru.torbetra.train.preorder_details.details.data.api.model.cancel

import com.google.gson.annotations.SerializedName

private const val PREORDER = "booking_preorder"

class TrainCancelPreorderRequest(
    @SerializedName("name")
    val name: String = PREORDER,
)
