/*
 * Gson model of the cancel reply: a result flag plus an optional error carrying a code and
 * message.
 */
package ru.torbetra.train.preorder_details.details.data.api.model.cancel

import com.google.gson.annotations.SerializedName

class TrainCancelPreorderResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("error")
    val error: Error?,
) {
    class Error(
        @SerializedName("code")
        val code: String,
        @SerializedName("message")
        val message: String,
    )
}
