/*
 * What the hotel description screen asks of its flow: to close it, or to open a paragraph's info.
 */
package ru.torbetra.feed.details.hotels.presentation.description

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface HotelDescriptionScreenOutput {
    object Close : HotelDescriptionScreenOutput

    class OpenInfo(val title: TextUiModel, val body: TextUiModel) : HotelDescriptionScreenOutput
}
