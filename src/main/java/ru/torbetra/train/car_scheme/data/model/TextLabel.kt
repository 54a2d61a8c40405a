/*
 * Describes serializable text together with the position and size it occupies.
 */
package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.Serializable

@Serializable
class TextLabel(
    val label: String,
    val position: Position,
    val size: Size,
)
