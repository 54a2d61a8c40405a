/*
 * Gson-mapped chat message whose content stays a raw JsonObject instead of a typed model.
 */
package ru.torbetra.chat.core.data.api.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class MessageResponse internal constructor(
    @SerializedName("id")
    val id: String,

    @SerializedName("source")
    val source: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("isRead")
    val isRead: Boolean,

    @SerializedName("content")
    val content: JsonObject,
) {
    /**
     * Each constant's serialized name equals its source string; the source field above stays a
     * plain String.
     */
    enum class Source(val source: String) {
        @SerializedName("USER")
        USER("USER"),

        @SerializedName("OPERATOR")
        OPERATOR("OPERATOR")
    }
}
