/*
 * Holds the bus details block of an order: a title and one entry per trip segment.
 */
package ru.torbetra.user_space.presentation.order.bus.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class BusInfoUiModel(
    val title: TextUiModel,
    val segments: ImmutableList<Segment>,
) {

    /**
     * All three fields are nullable independently.
     */
    data class Segment(
        val route: TextUiModel?,
        val model: TextUiModel?,
        val amenitiesInfo: List<TextUiModel>?,
    )
}
