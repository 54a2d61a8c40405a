package ru.torbetra.core.data.api.user.profile

import com.google.gson.annotations.SerializedName
import ru.torbetra.core.data.api.GenderType

/** Profile of the signed-in user as the user API sends it. */
data class UserData(
    @SerializedName("login") val login: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("sex") val sex: GenderType? = null,
)
