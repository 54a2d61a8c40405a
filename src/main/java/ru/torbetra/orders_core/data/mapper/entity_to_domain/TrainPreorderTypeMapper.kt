/*
 * Converts a stored train preorder record into its domain model, carrying the type over one to one
 * and turning the overdue time text into epoch seconds.
 */
package ru.torbetra.orders_core.data.mapper.entity_to_domain

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.orders_core.data.db.entity.DaoTrainPreorderInfo
import ru.torbetra.orders_core.data.db.entity.DaoTrainPreorderType
import ru.torbetra.orders_core.data.model.TrainPreorderInfo
import ru.torbetra.orders_core.data.model.TrainPreorderType

class TrainPreorderTypeMapper @Inject constructor() {

    fun map(preorderInfo: DaoTrainPreorderInfo?): TrainPreorderInfo? {
        return preorderInfo?.let {
            // The when has no else, so adding a DaoTrainPreorderType value stops this from
            // compiling until it is mapped here.
            val trainPreorderType = when (it.type) {
                DaoTrainPreorderType.NEW_TRAIN_PREORDER -> TrainPreorderType.NEW_TRAIN_PREORDER
                DaoTrainPreorderType.OLD_TRAIN_PREORDER -> TrainPreorderType.OLD_TRAIN_PREORDER
            }
            TrainPreorderInfo(trainPreorderType, it.overdueTime.parseTime())
        }
    }

    private fun String?.parseTime(): Long? {
        // A null input, or text not in ISO offset form such as one without a zone offset, yields
        // null instead of throwing.
        return runCatching {
            this?.let {
                ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toEpochSecond()
            }
        }.getOrNull()
    }
}
