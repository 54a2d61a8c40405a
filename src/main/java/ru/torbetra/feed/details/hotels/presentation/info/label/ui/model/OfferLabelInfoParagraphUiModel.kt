/*
 * One paragraph of the offer label info sheet: its title and its body.
 */
package ru.torbetra.feed.details.hotels.presentation.info.label.ui.model

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class OfferLabelInfoParagraphUiModel(
    val title: TextUiModel,
    val body: TextUiModel,
) : ListItem
