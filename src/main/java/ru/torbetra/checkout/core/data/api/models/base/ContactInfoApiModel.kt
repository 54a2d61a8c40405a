/*
 * Gson model of a customer's contacts: phone and e-mail, each optional on the wire.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class ContactInfoApiModel(
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
)
