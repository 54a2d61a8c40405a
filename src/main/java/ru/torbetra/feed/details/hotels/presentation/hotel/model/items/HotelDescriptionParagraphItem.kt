/*
 * List row for one description paragraph. info defaults to null and, when present, carries a title
 * and body text.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraphUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelDescriptionParagraphItem(
    val paragraphModel: HotelDescriptionParagraphUiModel,
    val info: Info? = null,
) : ListItem {
    data class Info(val title: TextUiModel, val body: TextUiModel)
}
