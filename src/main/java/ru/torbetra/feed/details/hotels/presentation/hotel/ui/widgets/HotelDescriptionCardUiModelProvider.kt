/*
 * A sample description card for the card's preview: a title, one paragraph and a link to the full
 * description.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraphUiModel
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionParagraphItem
import ru.torbetra.foundation.presentation.model.PlainText

/**
 * A Compose preview that takes this provider gets each model in values as its parameter, so the
 * one model listed gives one rendering of the card.
 */
internal class HotelDescriptionCardUiModelProvider : PreviewParameterProvider<HotelDescriptionCardUiModel> {
    /**
     * A getter, not a stored property, so every read builds fresh models. The one paragraph has a
     * title and a text content of a single line, and textLink is set, so this sample includes the
     * optional link.
     */
    override val values: Sequence<HotelDescriptionCardUiModel>
        get() = sequenceOf(
            HotelDescriptionCardUiModel(
                title = PlainText("Об отеле"),
                paragraphItems = persistentListOf(
                    HotelDescriptionParagraphItem(
                        paragraphModel = HotelDescriptionParagraphUiModel(
                            title = HotelDescriptionParagraphUiModel.Title(PlainText("Заезд и выезд")),
                            content = HotelDescriptionParagraphUiModel.Content.Text(
                                persistentListOf(PlainText("Заезд после 14:00")),
                            ),
                        ),
                    ),
                ),
                textLink = PlainText("Подробнее"),
            ),
        )
}
