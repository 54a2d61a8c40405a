/*
 * Gson-mapped request for a page of message history, starting from an optional message id.
 */
package ru.torbetra.chat.core.data.api.model.request

import com.google.gson.annotations.SerializedName

internal data class MessageHistoryRequest(
    @SerializedName("messageID")
    val fromMessageId: String? = null,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("direction")
    val direction: Direction = Direction.PREV
) {
    /**
     * Serialized as lowercase prev or next; PREV is the default.
     */
    enum class Direction {
        @SerializedName("prev")
        PREV,

        @SerializedName("next")
        NEXT
    }
}
