/*
 * Holds a train preorder's type and its optional overdue time as an unparsed string.
 */
package ru.torbetra.orders_core.data.db.entity

/**
 * Информация о тайм-лимитном заказе, связанном с заказом.
 *
 * @property type тип тайм-лимитного заказа
 * @property overdueTime время истечения тайм-лимита в виде строки
 */
data class DaoTrainPreorderInfo(
    val type: DaoTrainPreorderType,
    val overdueTime: String?
) {
    /**
     * A null overdueTime prints as the word null, e.g. "old_train_preorder null".
     */
    override fun toString(): String = "${type.value} $overdueTime"
}
