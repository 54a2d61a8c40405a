/*
 * Starts a code session for a contact.
 */
package ru.torbetra.tutu_id_core.data.api.request.code

import com.google.gson.annotations.SerializedName

data class ContactCodeSessionStartRequest(
    @SerializedName("contact")
    val contact: String,
)
