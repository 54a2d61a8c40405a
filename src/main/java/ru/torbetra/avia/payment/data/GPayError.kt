/*
 * An error entry from the Google Pay reply, with a message built from its title and details.
 */
package ru.torbetra.avia.payment.data

import com.google.gson.annotations.SerializedName

data class GPayError(
    @SerializedName("code") val code: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("details") val details: String?,
) {
    val errorMessage: String
        get() {
            // Null or blank parts become empty strings and are always joined by one space. So
            // title null and details "x" give " x", and both missing give " ".
            val title = title?.takeUnless { it.isBlank() } ?: ""
            val details = details?.takeUnless { it.isBlank() } ?: ""
            return "$title $details"
        }
}
