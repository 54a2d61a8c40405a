/*
 * A rectangle to convert from a scheme's original size to the size it is shown in.
 */
package ru.torbetra.train.core.api.common.car.scheme

data class CarSchemeRect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
