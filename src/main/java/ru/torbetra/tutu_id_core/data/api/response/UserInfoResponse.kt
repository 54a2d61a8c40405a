/*
 * The current user's info.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only accountId is non-null. The name, contact and level fields may be missing, and
 * sessionSecurityLevel arrives as a raw string rather than an enum value.
 */
data class UserInfoResponse(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("sessionSecurityLevel")
    val sessionSecurityLevel: String?,
)
