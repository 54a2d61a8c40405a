/*
 * Reply of the contacts call: the support phone numbers shown on the payment failure page.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

class ContactsResponse(
    @SerializedName("data") val data: Data,
) {
    class Data(
        @SerializedName("phone") val phone: String?,
        @SerializedName("phoneFree") val phoneFree: String?,
    )
}
