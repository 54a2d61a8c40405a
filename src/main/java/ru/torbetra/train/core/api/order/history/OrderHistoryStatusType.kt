/*
 * Gson maps the lowercase status strings of an order history entry onto these four constants.
 */
package ru.torbetra.train.core.api.order.history

import com.google.gson.annotations.SerializedName

enum class OrderHistoryStatusType {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("error")
    ERROR,
    @SerializedName("process")
    PROCESS,
    @SerializedName("inactive")
    INACTIVE
}
