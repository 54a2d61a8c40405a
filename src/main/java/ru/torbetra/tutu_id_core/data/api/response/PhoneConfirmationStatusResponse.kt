/*
 * Gson-parsed response carrying one Boolean read from the isConfirmed key.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

class PhoneConfirmationStatusResponse(
    @SerializedName("isConfirmed")
    val isConfirmed: Boolean
)
