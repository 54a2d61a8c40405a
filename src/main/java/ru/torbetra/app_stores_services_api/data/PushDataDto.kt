/*
 * Push fields as they arrive: flat keys of the data map, or the same keys in one JSON object.
 */
package ru.torbetra.app_stores_services_api.data

import com.google.gson.annotations.SerializedName

data class PushDataDto(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("tutuaction") val pushAction: PushActionDto?,
    @SerializedName("tutuMessageId") val messageId: String?,
    @SerializedName("message_center_id") val messageCenterId: String?,
    @SerializedName("push_type") val type: String?,
    @SerializedName("image_url") val imageUrl: String?,
)
