/*
 * Storey of a seat in SeatInfoItem, where a null value is allowed.
 */
package ru.torbetra.train.car_scheme.ui.model

enum class StoreyType {
    FIRST,
    SECOND
}
