/*
 * Gson model of the cart's customer: an optional server hash, the full name and the contacts.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class CustomerApiModel(
    @SerializedName("hash") val hash: String?,
    @SerializedName("fullName") val fullName: FullNameApiModel,
    @SerializedName("contactInfo") val contactInfo: ContactInfoApiModel,
)
