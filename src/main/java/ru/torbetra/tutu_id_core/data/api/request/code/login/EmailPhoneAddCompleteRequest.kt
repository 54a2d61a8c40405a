/*
 * Gson request body carrying a contact, a session id, a code and a client id.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.login

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match the property names.
 */
class EmailPhoneAddCompleteRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("clientId")
    val clientId: String
)
