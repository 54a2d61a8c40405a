/*
 * Request body refreshing a cart item: a creation timestamp as a Long plus slots, each binding a
 * hash to a voyager given by a birth-date string and an optional type.
 */
package ru.torbetra.checkout.core.data.api.request

import com.google.gson.annotations.SerializedName

class RefreshCartItemRequestBody(
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("slots")
    val slots: List<Slot>
) {

    class Slot(
        @SerializedName("hash")
        val hash: String,
        @SerializedName("voyager")
        val voyager: Voyager
    ) {

        class Voyager(
            @SerializedName("birthDate")
            val birthDate: String,
            @SerializedName("type")
            val type: String?
        )
    }
}
