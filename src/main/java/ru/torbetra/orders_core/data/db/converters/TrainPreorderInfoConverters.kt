/*
 * Packs train preorder info into one text column as the type's value and the overdue time joined
 * by a space, and unpacks it back.
 */
package ru.torbetra.orders_core.data.db.converters

import androidx.room.TypeConverter
import ru.torbetra.orders_core.data.db.entity.DaoTrainPreorderInfo
import ru.torbetra.orders_core.data.db.entity.DaoTrainPreorderType

/**
 * Конвертеры для хранения трейн преордеров в базе
 */
internal object TrainPreorderInfoConverters {

    private const val SEPARATOR = " "

    @TypeConverter
    fun fromTrainPreorderInfoToString(value: DaoTrainPreorderInfo?): String? {
        return value?.let { "${value.type.value}$SEPARATOR${value.overdueTime}" }
    }

    @TypeConverter
    fun fromStringToTrainPreorderInfo(value: String?): DaoTrainPreorderInfo? {
        // Anything other than exactly two parts yields null, so an overdue time containing a space
        // cannot be read back.
        return value?.split(SEPARATOR)
            ?.takeIf { it.size == 2 }
            ?.let { (type, overdueTime) ->
                val mappedType = when (type) {
                    DaoTrainPreorderType.OLD_TRAIN_PREORDER.value ->
                        DaoTrainPreorderType.OLD_TRAIN_PREORDER
                    DaoTrainPreorderType.NEW_TRAIN_PREORDER.value ->
                        DaoTrainPreorderType.NEW_TRAIN_PREORDER
                    else -> return null
                }
                DaoTrainPreorderInfo(mappedType, overdueTime)
            }
    }
}
