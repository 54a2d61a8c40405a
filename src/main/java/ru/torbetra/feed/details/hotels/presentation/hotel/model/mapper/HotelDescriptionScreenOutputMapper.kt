/*
 * Converts a hotel description list item into the navigation output that opens the full
 * description screen. Each UI paragraph becomes an output paragraph, keeping its optional title,
 * its table or text content and its optional info block, so the screen it opens needs no
 * presentation types.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.mapper

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraphUiModel
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem

internal class HotelDescriptionScreenOutputMapper @Inject constructor() {

    /**
     * The hotel name comes from the UI model title, and paragraphs keep their order because they
     * are mapped one to one. An empty paragraph list yields an empty list, not null.
     */
    fun map(itemData: HotelDescriptionItem): HotelDetailsScreenOutput.OpenHotelDescriptionScreen {
        // Paragraph title and info stay null when the UI model has none. The when over content has
        // no else branch, so it fails to compile if a new content kind is added, until that kind
        // is mapped here; no content maps to no lines.
        return HotelDetailsScreenOutput.OpenHotelDescriptionScreen(
            title = itemData.uiModel.title,
            paragraphs = itemData.uiModel.paragraphItems
                .map { paragraphItem ->
                    HotelDetailsScreenOutput.OpenHotelDescriptionScreen.Paragraph(
                        title = paragraphItem.paragraphModel.title?.text,
                        content = when (val paragraphContent = paragraphItem.paragraphModel.content) {
                            is HotelDescriptionParagraphUiModel.Content.Table -> {
                                // Header and body are passed on as they are, without reshaping
                                // rows or columns.
                                HotelDetailsScreenOutput.OpenHotelDescriptionScreen.Paragraph.Content.Table(
                                    header = paragraphContent.header,
                                    body = paragraphContent.body
                                )
                            }

                            is HotelDescriptionParagraphUiModel.Content.Text -> {
                                // Only the plain text is kept from the text content.
                                HotelDetailsScreenOutput.OpenHotelDescriptionScreen.Paragraph.Content.Text(
                                    paragraphContent.value
                                )
                            }

                            // A paragraph without content is passed on as one with no lines.
                            null -> HotelDetailsScreenOutput.OpenHotelDescriptionScreen.Paragraph.Content.Text(emptyList())
                        },
                        info = paragraphItem.info?.let { info ->
                            HotelDetailsScreenOutput.OpenHotelDescriptionScreen.Paragraph.Info(
                                title = info.title,
                                body = info.body,
                            )
                        },
                    )
                },
        )
    }
}
