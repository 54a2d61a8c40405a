/*
 * Reply of the search upsales call: the upsale boxes available for the cart item.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.upsale.BoxAvailableUpsalesApiModel

class SearchUpsalesResponse(
    @SerializedName("data") val data: Data,
) {
    class Data(
        @SerializedName("boxesAvailableUpsales") val boxesAvailableUpsales: List<BoxAvailableUpsalesApiModel>?,
    )
}
