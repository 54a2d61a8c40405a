/*
 * Error response in the google.rpc.Status shape: a numeric code, a message, and a details list
 * whose entries are told apart by their @type URL.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

internal class ErrorDetailsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("details")
    val details: List<Detail>
) {
    class Detail(
        @SerializedName("@type")
        val type: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("alert_location")
        val alertLocation: String?,
        @SerializedName("buttons")
        val buttons: List<String>?,
        @SerializedName("kind")
        val kind: String?
    ) {
        /**
         * Known alertLocation values, compared as full strings including the ALERT_LOCATION_
         * prefix.
         */
        object AlertLocation {
            const val ABOVE_PRICE = "ALERT_LOCATION_ABOVE_PRICE"
            const val TOP = "ALERT_LOCATION_TOP"
        }

        /**
         * Each full type string is built by appending a suffix to the shared prefix, so ALERT
         * becomes type.googleapis.com/checkout.AlertUserMessageError; compare type against these
         * constants, not against the suffix alone.
         */
        object Type {
            private const val CHECKOUT_ERROR = "type.googleapis.com/checkout"
            const val ALERT = "$CHECKOUT_ERROR.AlertUserMessageError"
            const val DOMAIN = "$CHECKOUT_ERROR.DomainError"
            const val MODAL = "$CHECKOUT_ERROR.ModalUserMessageError"
            const val TOAST = "$CHECKOUT_ERROR.ToastUserMessageError"
        }

        /**
         * Known kind value; because kind is nullable, a detail without a kind matches nothing
         * here.
         */
        object Kind {
            const val ALREADY_PAID = "ALREADY_PAID"
        }
    }
}
