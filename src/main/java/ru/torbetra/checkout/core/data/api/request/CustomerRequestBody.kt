/*
 * Body of the update customer call: the customer's hash, name and contacts, whether the profile
 * is updated too, and the device's time zone id.
 */
package ru.torbetra.checkout.core.data.api.request

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.ContactInfoApiModel
import ru.torbetra.checkout.core.data.api.models.base.FullNameApiModel

class CustomerRequestBody(
    @SerializedName("hash") val hash: String?,
    @SerializedName("fullName") val fullName: FullNameApiModel,
    @SerializedName("contactInfo") val contactInfo: ContactInfoApiModel,
    @SerializedName("isProfileUpdate") val isProfileUpdate: Boolean?,
    @SerializedName("timeZone") val timeZone: String,
)
