/*
 * What a tap on a push opens: a deep link or a web address.
 */
package ru.torbetra.app_stores_services_api.data

import com.google.gson.annotations.SerializedName

data class PushActionDto(
    @SerializedName("url") val url: String,
)
