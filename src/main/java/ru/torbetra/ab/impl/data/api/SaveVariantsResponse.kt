/*
 * Answer of a save-variants call.
 */
package ru.torbetra.ab.impl.data.api

import com.google.gson.annotations.SerializedName

data class SaveVariantsResponse(
    @SerializedName("status") val status: ResponseStatus,
)

/**
 * Gson maps the lowercase wire strings to these constants through each constant's SerializedName.
 */
enum class ResponseStatus {
    @SerializedName("success")
    SUCCESS,

    @SerializedName("error")
    ERROR,
}
