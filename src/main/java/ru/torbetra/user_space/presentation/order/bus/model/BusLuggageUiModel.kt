/*
 * Describes the bus order's luggage block: a title, an optional luggage places count, and optional
 * hand luggage info that also carries a dialog's title and description.
 */
package ru.torbetra.user_space.presentation.order.bus.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class BusLuggageUiModel(
    val title: TextUiModel,
    val luggagePlacesCount: TextUiModel?,
    val handLuggage: HandLuggageInfoUiModel?,
) {

    data class HandLuggageInfoUiModel(
        val description: TextUiModel,
        val dialogInfo: Dialog,
    ) {

        data class Dialog(
            val title: TextUiModel,
            val description: TextUiModel,
        )
    }
}
