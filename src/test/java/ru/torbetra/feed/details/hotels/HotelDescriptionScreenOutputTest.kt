/*
 * Builds one hotel description item holding three kinds of paragraph and maps it with
 * HotelDescriptionScreenOutputMapper into what the full-description screen receives. The
 * assertions follow each paragraph through the mapping. The titled text paragraph keeps its title,
 * lines and info body. The untitled table keeps its header and rows and gets no info. The
 * paragraph with neither title nor content comes out as empty text.
 */
package ru.torbetra.feed.details.hotels

import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.feed.details.hotels.domain.description.models.HotelDescType
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraphUiModel
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput.OpenHotelDescriptionScreen.Paragraph
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionParagraphItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.mapper.HotelDescriptionScreenOutputMapper
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.HotelDescriptionCardUiModel
import ru.torbetra.foundation.presentation.model.PlainText

class HotelDescriptionScreenOutputTest {

    @Test
    fun `opening the full description hands on every paragraph with its title, content and info`() {
        // Three paragraphs in order: a titled text with info, an untitled table with no info, and
        // one with neither title nor content.
        val item = HotelDescriptionItem(
            type = HotelDescType.ABOUT,
            uiModel = HotelDescriptionCardUiModel(
                title = PlainText("Hotel"),
                paragraphItems = persistentListOf(
                    HotelDescriptionParagraphItem(
                        HotelDescriptionParagraphUiModel(
                            title = HotelDescriptionParagraphUiModel.Title(PlainText("Check-in"), hasInfo = true),
                            content = HotelDescriptionParagraphUiModel.Content.Text(persistentListOf(PlainText("after 14:00"))),
                        ),
                        info = HotelDescriptionParagraphItem.Info(PlainText("Early check-in"), PlainText("on request")),
                    ),
                    HotelDescriptionParagraphItem(
                        HotelDescriptionParagraphUiModel(
                            title = null,
                            content = HotelDescriptionParagraphUiModel.Content.Table(
                                PlainText("Tax") to PlainText("Sum"),
                                persistentListOf(PlainText("City") to PlainText("100")),
                            ),
                        ),
                    ),
                    HotelDescriptionParagraphItem(HotelDescriptionParagraphUiModel(title = null, content = null)),
                ),
                textLink = null,
            ),
        )

        // The whole item is mapped in one call; the card's textLink is null here.
        val output = HotelDescriptionScreenOutputMapper().map(item)

        assertEquals(PlainText("Hotel"), output.title)
        // Destructuring takes the first three paragraphs in order. A List with fewer than three
        // would throw at component3.
        val (text, table, empty) = output.paragraphs
        assertEquals(PlainText("Check-in"), text.title)
        // The text content keeps its list of lines as given.
        assertEquals(listOf(PlainText("after 14:00")), (text.content as Paragraph.Content.Text).value)
        // The info's body comes from the second text given to Info.
        assertEquals(PlainText("on request"), text.info?.body)
        val tableContent = table.content as Paragraph.Content.Table
        // The table's header pair is carried over as it is.
        assertEquals(PlainText("Tax") to PlainText("Sum"), tableContent.header)
        // The table's rows keep their order and their pairs.
        assertEquals(listOf(PlainText("City") to PlainText("100")), tableContent.body)
        // A paragraph built without info maps to a null info.
        assertEquals(null, table.info)
        // A null content comes out as Text with an empty list, not as null.
        assertEquals(emptyList<Any>(), (empty.content as Paragraph.Content.Text).value)
    }
}
