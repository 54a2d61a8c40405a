/*
 * JSON body for the status update; SerializedName fixes the wire keys, one hyphenated and one with
 * an underscore.
 */
package ru.torbetra.common_app_stores_services.data.push

import com.google.gson.annotations.SerializedName

internal class PushStatusRequest(
    @SerializedName("status")
    val status: String,
    @SerializedName("user-uuid")
    val userUuid: String,
    @SerializedName("message_center_id")
    val messageCenterId: String?,
)
