/*
 * Gson model of a bank as the server sends it. Each property is bound to the identically named
 * JSON key through a field-level SerializedName.
 */
package ru.torbetra.checkout.core.data.api.models

import com.google.gson.annotations.SerializedName

class BankInfoApiModel(
    @field:SerializedName(value = "name")
    val name: String,
    @field:SerializedName(value = "logoUrl")
    val logoUrl: String,
    @field:SerializedName(value = "deeplink")
    val deeplink: String,
    @field:SerializedName(value = "packageName")
    val packageName: String,
    @field:SerializedName(value = "analyticName")
    val analyticName: String,
)
