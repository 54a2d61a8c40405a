/*
 * Gson-mapped message sent to the chat server: its id (the pending item's, which the server's answer
 * carries back, so that the delivery takes the pending item's place) and its typed content.
 */
package ru.torbetra.chat.core.data.api.model.request

import com.google.gson.annotations.SerializedName
import ru.torbetra.chat.core.data.api.model.MessageContentDto

internal data class MessageRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("content")
    val content: MessageContentDto,
)
