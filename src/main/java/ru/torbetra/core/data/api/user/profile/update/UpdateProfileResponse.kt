/*
 * Gson model of a profile update reply: a status, plus a nullable error code and message.
 */
package ru.torbetra.core.data.api.user.profile.update

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("status")
    val status: ResponseStatusEntity,

    @SerializedName("code")
    val code: UpdateProfileErrorCodeEntity? = null,

    @SerializedName("message")
    val message: String? = null
)
