/*
 * Holds an integer width and height that kotlinx.serialization can read and write.
 */
package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.Serializable

@Serializable
class Size(
    val width: Int,
    val height: Int
)
