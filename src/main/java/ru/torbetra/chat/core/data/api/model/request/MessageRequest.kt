/*
 * Gson-mapped message sent to the chat server: its typed content.
 */
package ru.torbetra.chat.core.data.api.model.request

import com.google.gson.annotations.SerializedName
import ru.torbetra.chat.core.data.api.model.MessageContentDto

internal data class MessageRequest(
    @SerializedName("content")
    val content: MessageContentDto,
)
