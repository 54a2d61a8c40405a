/*
 * Gson shape of a cached customer, with each property bound to a fixed JSON key; only the hash is
 * declared nullable.
 */
package ru.torbetra.checkout.core.data.cache.models

import com.google.gson.annotations.SerializedName

class CustomerCacheModel(
    @SerializedName("hash") val hash: String?,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String
)
