package ru.torbetra.core.data.api.user.profile

import com.google.gson.annotations.SerializedName

/** Reply of the user data call. */
data class UserDataResponse(
    @SerializedName("userData") val userData: UserData,
)
