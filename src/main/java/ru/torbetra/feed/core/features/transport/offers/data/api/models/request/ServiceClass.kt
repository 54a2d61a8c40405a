/*
 * Service classes serialized by Gson as short codes rather than constant names.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.request

import com.google.gson.annotations.SerializedName

enum class ServiceClass {
    /**
     * Renaming a constant is safe, because only the SerializedName value goes over the wire.
     */
    @SerializedName("Y")
    ECONOM,

    @SerializedName("C")
    BUSINESS,

    @SerializedName("F")
    FIRST
}
