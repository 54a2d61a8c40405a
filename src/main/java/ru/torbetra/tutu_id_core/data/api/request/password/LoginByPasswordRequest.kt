/*
 * Signs in by email and password.
 */
package ru.torbetra.tutu_id_core.data.api.request.password

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each field under the key in its annotation. Renaming a Kotlin property therefore
 * leaves the JSON sent unchanged.
 */
data class LoginByPasswordRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("clientId")
    val clientId: String,
)
