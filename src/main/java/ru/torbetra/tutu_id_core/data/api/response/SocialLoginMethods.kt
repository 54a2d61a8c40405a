/*
 * Gson-parsed lists of social method identifiers, one list for each flow, nested inside
 * AvailableLoginMethodsResponse.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of the same name except foreignContact, which is filled from
 * emailPhoneAdd; every list is typed non-null.
 */
data class SocialLoginMethods(
    @SerializedName("registration")
    val registration: List<String>,
    @SerializedName("registrationPhone")
    val registrationPhone: List<String>,
    @SerializedName("loginEmailPhoneCode")
    val loginEmailPhoneCode: List<String>,
    @SerializedName("loginEmailPassword")
    val loginEmailPassword: List<String>,
    @SerializedName("resetPassword")
    val resetPassword: List<String>,
    @SerializedName("emailPhoneAdd")
    val foreignContact: List<String>,
    @SerializedName("confirmationPhone")
    val confirmationPhone: List<String>,
)
