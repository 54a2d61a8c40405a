/*
 * Reply of the add upsales call: a success flag and, on failure, the server's error.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

class AddUpsalesResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error") val error: Error?,
) {
    class Error(
        @SerializedName("message") val message: String?,
    )
}
