/*
 * Lists the two train preorder types, each with the lowercase string kept as its value.
 */
package ru.torbetra.orders_core.data.db.entity

/**
 * Перечисление, описывающее типы тайм-лимитного заказа.
 *
 * @property value строковое значение типа
 */
enum class DaoTrainPreorderType(val value: String) {
    NEW_TRAIN_PREORDER("new_train_preorder"),

    OLD_TRAIN_PREORDER("old_train_preorder")
}
