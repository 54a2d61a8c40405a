/*
 * Seat level in SeatInfoItem, where a null value is allowed.
 */
package ru.torbetra.train.car_scheme.ui.model

/**
 * Уровень места: нижний или верхний
 */
enum class LevelType {
    BOTTOM,
    TOP
}
