/*
 * Response envelope whose data wraps the cart customer; meta is nullable, so it may be missing
 * from the payload.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.base.CustomerApiModel

class CartCustomerResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("meta")
    val meta: Meta?
) {
    class Data(
        @SerializedName("customer")
        val customer: CustomerApiModel
    )
}
