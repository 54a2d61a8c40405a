/*
 * Models the paid-order reply: an optional data block whose meta-order holds its identifier and a
 * shareInfo description. data is nullable, so a reply without it yields null.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

class PaidOrderInfoResponse(
    @SerializedName("data") val data: Data?,
) {

    class Data(
        @SerializedName("metaOrder") val metaOrder: PaidMetaOrder
    ) {

        class PaidMetaOrder(
            @SerializedName("metaOrderId") val metaOrderId: String,
            @SerializedName("shareInfo") val shareInfo: ShareInfo
        ) {

            class ShareInfo(
                @SerializedName("description") val description: String
            )
        }
    }
}
