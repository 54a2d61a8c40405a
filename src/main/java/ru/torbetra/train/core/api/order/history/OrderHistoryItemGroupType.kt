/*
 * Gson maps the JSON strings "active" and "archive" onto these order history group constants.
 */
package ru.torbetra.train.core.api.order.history

import com.google.gson.annotations.SerializedName

enum class OrderHistoryItemGroupType {
    @SerializedName("active")
    ACTIVE,
    @SerializedName("archive")
    ARCHIVE,
}
