/*
 * Flags an order as non-refundable only when its status is "cancelled" and the refund type is
 * "non_refundable" or "deadline_exceeded". Any other status gives false, whatever the refund type
 * is.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel

@Singleton
class BusCurrentPaymentNonRefundableMapper @Inject constructor() {
    fun map(apiModel: BusOrderPackApiModel): Boolean {
        return apiModel.status == "cancelled" &&
            (apiModel.cancellationInfo.refund.type == "non_refundable" ||
                apiModel.cancellationInfo.refund.type == "deadline_exceeded")
    }
}
