/*
 * Gson-parsed response with a type string and an optional nested EmailPhoneAddResponse.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * emailPhoneAdd is nullable and reuses the EmailPhoneAddResponse shape.
 */
class UnavailableForLegalReasonsResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("emailPhoneAdd")
    val emailPhoneAdd: EmailPhoneAddResponse?
)
