/*
 * Gson-parsed response holding a session id and an optional phone.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * phone is nullable, so readers must handle its absence.
 */
class EmailPhoneAddResponse(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("phone")
    val phone: String?
)
