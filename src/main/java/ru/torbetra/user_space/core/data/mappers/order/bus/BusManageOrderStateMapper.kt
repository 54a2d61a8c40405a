/*
 * Decides which order-management action a bus order offers, based on its mapped status.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusManageOrderState
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus

@Singleton
class BusManageOrderStateMapper @Inject constructor(
    private val busStatusMapper: BusOrderStatusMapper,
) {
    fun map(apiModel: BusOrderPackApiModel): BusManageOrderState? {
        val status = busStatusMapper.map(apiModel.status)
        // Confirming orders get ManageNotAvailable. Confirmed, finished and failed-cancellation
        // orders offer a refund only when the pack carries a refund link, and otherwise get null,
        // as every other status does.
        return when (status) {
            BusOrderStatus.CONFIRMING -> BusManageOrderState.ManageNotAvailable
            BusOrderStatus.CONFIRMED,
            BusOrderStatus.FINISHED,
            BusOrderStatus.CANCELLATION_FAILED,
                -> apiModel.cancellationInfo.refundLink
                ?.let { BusManageOrderState.RefundTicket(refundLink = it) }
            else -> null
        }
    }
}
