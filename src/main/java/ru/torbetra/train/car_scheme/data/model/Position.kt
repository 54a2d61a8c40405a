/*
 * Serializable integer x and y pair, whose JSON keys match the property names.
 */
package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.Serializable

@Serializable
class Position(
    val x: Int,
    val y: Int
)
