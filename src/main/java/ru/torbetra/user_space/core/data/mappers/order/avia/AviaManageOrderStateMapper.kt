/*
 * Chooses the order-management action for an avia order pack from its mapped status and its
 * available actions, or returns null when no action applies.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaManageOrderState
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus

@Singleton
internal class AviaManageOrderStateMapper @Inject constructor(
    private val aviaOrderStatusMapper: AviaOrderStatusMapper
) {
    fun map(apiModel: AviaOrderPackApiModel): AviaManageOrderState? {
        val status = aviaOrderStatusMapper.map(apiModel.status)
        // Branch order matters. CONFIRMING wins over everything else. BOOKED yields Pay only when
        // a booking service exists, otherwise null, without falling through to the manageable
        // check. isManageable is consulted only for the remaining statuses.
        return when {
            status == AviaOrderStatus.CONFIRMING ->
                AviaManageOrderState.ManageNotAvailable

            status == AviaOrderStatus.BOOKED -> apiModel.details.bookingService?.let { bookingService ->
                AviaManageOrderState.Pay(bookingService.paymentLink)
            }

            apiModel.availableActionsInfo.isManageable -> AviaManageOrderState.Manage

            else -> null
        }
    }
}
