/*
 * Asks the code of a session to be sent to the contact.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.login

import com.google.gson.annotations.SerializedName

data class ContactGetCodeRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("contact")
    val contact: String,
)
