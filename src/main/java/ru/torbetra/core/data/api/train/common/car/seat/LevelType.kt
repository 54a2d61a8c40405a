/*
 * Level of a seat in a train car.
 */
package ru.torbetra.core.data.api.train.common.car.seat

enum class LevelType {
    TOP,
    BOTTOM,
}
