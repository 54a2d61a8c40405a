/*
 * Derives the stored train preorder record from an order response. Only orders whose type is
 * "preorder" get one, and whether upsales holds a train preorder picks the old or the new kind.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity

import javax.inject.Inject

import ru.torbetra.orders_core.data.api.response.EmpOrderResponse
import ru.torbetra.orders_core.data.db.entity.DaoTrainPreorderInfo
import ru.torbetra.orders_core.data.db.entity.DaoTrainPreorderType

class TrainPreorderTypeMapper @Inject constructor() {

    fun map(order: EmpOrderResponse): DaoTrainPreorderInfo? {
        return when {
            order.orderType == PREORDER_TYPE && order.upsales?.trainPreorder == null -> {
                DaoTrainPreorderInfo(
                    type = DaoTrainPreorderType.OLD_TRAIN_PREORDER,
                    overdueTime = null
                )
            }
            // The new kind copies the overdue time as received, unparsed and possibly null. The
            // domain-side TrainPreorderTypeMapper parses it when the entity is read back.
            order.orderType == PREORDER_TYPE && order.upsales?.trainPreorder != null -> {
                DaoTrainPreorderInfo(
                    type = DaoTrainPreorderType.NEW_TRAIN_PREORDER,
                    overdueTime = order.upsales?.trainPreorder?.overdueDate
                )
            }
            else -> null
        }
    }

    private companion object {
        const val PREORDER_TYPE = "preorder"
    }
}
