/*
 * Sample paragraphs for the description paragraph's preview: a titled text paragraph with an info
 * mark, and a table paragraph without a title.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText

/**
 * A preview that takes this provider renders once for each value it yields.
 */
class HotelDescriptionParagraphUiModelProvider : PreviewParameterProvider<HotelDescriptionParagraphUiModel> {
    /**
     * This is a getter, so each read builds a new sequence of new models. The first sample has a
     * title with hasInfo true and text content; the second has a table with one body row and no
     * title, so both Content kinds appear.
     */
    override val values: Sequence<HotelDescriptionParagraphUiModel>
        get() = sequenceOf(
            HotelDescriptionParagraphUiModel(
                title = HotelDescriptionParagraphUiModel.Title(PlainText("Заезд и выезд"), hasInfo = true),
                content = HotelDescriptionParagraphUiModel.Content.Text(
                    persistentListOf(PlainText("Заезд после 14:00"), PlainText("Выезд до 12:00")),
                ),
            ),
            HotelDescriptionParagraphUiModel(
                title = null,
                content = HotelDescriptionParagraphUiModel.Content.Table(
                    header = PlainText("Налог") to PlainText("Сумма"),
                    body = persistentListOf(PlainText("Курортный сбор") to PlainText("100 ₽")),
                ),
            ),
        )
}
