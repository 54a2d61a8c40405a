/*
 * Account info as another app's content provider gives it: one row per app with a JSON column.
 */
package ru.torbetra.tutu_id_core.data.mapper

import com.google.gson.annotations.SerializedName

data class AccountInfoContentProviderDto(
    @SerializedName("accountId")
    val accountId: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("identityId")
    val identityId: String?,
    @SerializedName("isNative")
    val isNative: Boolean?,
    @SerializedName("updatedAt")
    val updatedAt: Long?,
)
