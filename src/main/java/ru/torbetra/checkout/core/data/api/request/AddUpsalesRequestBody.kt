/*
 * Request body attaching upsales to one cart item; the upsales list, each entry a data string plus
 * its hash, is sent under the upsalesMeta key.
 */
package ru.torbetra.checkout.core.data.api.request

import com.google.gson.annotations.SerializedName

class AddUpsalesRequestBody(
    @SerializedName("cartItemId")
    val cartItemId: String,
    @SerializedName("upsalesMeta")
    val upsales: List<UpsaleMetaBody>
) {
    class UpsaleMetaBody(
        @SerializedName("data")
        val data: String,
        @SerializedName("hash")
        val hash: String
    )
}
