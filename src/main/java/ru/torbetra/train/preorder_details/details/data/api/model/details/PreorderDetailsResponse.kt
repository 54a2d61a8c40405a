/*
 * Gson model of the details reply, where the order data may be null but station references are
 * declared non-null.
 */
package ru.torbetra.train.preorder_details.details.data.api.model.details

import com.google.gson.annotations.SerializedName

import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.status.OrderStatusResponse

class PreorderDetailsResponse(
    @SerializedName("data")
    val data: OrderStatusResponse?,

    @SerializedName("references")
    val references: StationsReferencesData,
)
