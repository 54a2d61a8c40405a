/*
 * Describes a train preorder, which is payable only if it is of the new type and has a non-null
 * overdueTime, in epoch seconds, that is still ahead of now.
 */
package ru.torbetra.orders_core.data.model

import org.threeten.bp.Instant

data class TrainPreorderInfo(
    val type: TrainPreorderType,
    val overdueTime: Long?
) {
    val isReadyForPayment: Boolean get() =
        (type == TrainPreorderType.NEW_TRAIN_PREORDER) && ((overdueTime ?: -1L) > Instant.now().epochSecond)
}
