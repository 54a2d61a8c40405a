/*
 * A table placed on a scheme as shown, in pixels.
 */
package ru.torbetra.train.core.api.common.car.scheme

data class CarSchemeTable(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int
)
