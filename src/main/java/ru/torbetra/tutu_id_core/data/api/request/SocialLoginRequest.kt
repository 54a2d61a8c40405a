/*
 * Signs in through a social network with the token (or code) that it gave.
 */
package ru.torbetra.tutu_id_core.data.api.request

import com.google.gson.annotations.SerializedName

data class SocialLoginRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("gender")
    val gender: String?,
)
