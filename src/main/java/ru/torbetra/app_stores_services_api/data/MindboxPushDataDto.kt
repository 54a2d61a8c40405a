/*
 * The payload JSON of a Mindbox push: its type, action and whether it is shown silently.
 */
package ru.torbetra.app_stores_services_api.data

import com.google.gson.annotations.SerializedName

data class MindboxPushDataDto(
    @SerializedName("push_type") val pushType: String?,
    @SerializedName("tutuaction") val pushAction: PushActionDto?,
    @SerializedName("is_silent") val isSilent: Boolean?,
)
