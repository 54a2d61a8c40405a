/*
 * Response envelope whose data wraps the cart's voyager list, with the same nullable meta as the
 * customer response.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.base.VoyagerApiModel

class CartVoyagersResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("meta")
    val meta: Meta?
) {
    class Data(
        @SerializedName("voyagers")
        val voyagers: List<VoyagerApiModel>
    )
}
