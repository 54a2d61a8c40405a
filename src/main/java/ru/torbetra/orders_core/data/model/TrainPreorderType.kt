/*
 * Tells old-style train preorders apart from new ones; only new ones can be payable.
 */
package ru.torbetra.orders_core.data.model

enum class TrainPreorderType {
    OLD_TRAIN_PREORDER, NEW_TRAIN_PREORDER
}
