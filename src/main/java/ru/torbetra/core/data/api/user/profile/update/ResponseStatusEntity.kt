/*
 * Gson maps the status string to an enum; "ok" and "success" both give SUCCESS.
 */
package ru.torbetra.core.data.api.user.profile.update

import com.google.gson.annotations.SerializedName

enum class ResponseStatusEntity {
    @SerializedName("error")
    ERROR,
    @SerializedName(value = "ok", alternate = ["success"])
    SUCCESS
}
