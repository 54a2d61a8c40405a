/*
 * Builds the "about" and "policies" description cards from domain description groups. Each group
 * becomes one paragraph item whose text is the group's paragraphs joined by newlines. Each card
 * then gets a title and an optional "more info" link. The about title comes from the hotel-type
 * formatter, and the policies title is a fixed string resource. The policies card puts the
 * caller's prebuilt check-in and deposit paragraphs ahead of the group paragraphs.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.feed.details.hotels.domain.description.models.HotelDescType
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDescriptionGroup
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelDescriptionParagraphUiModel
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionParagraphItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.formatters.HotelDescriptionHotelTypeFormatter
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.HotelDescriptionCardUiModel
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

internal class HotelDescriptionStateBuilderNewImpl @Inject constructor(
    private val hotelTypeFormatter: HotelDescriptionHotelTypeFormatter,
) : HotelDescriptionStateBuilderNew {

    override fun buildAboutHotelBlock(
        groups: List<HotelDescriptionGroup>,
        hotelType: HotelType?,
    ): HotelDescriptionItem {
        val type = HotelDescType.ABOUT
        // Group order is kept, so paragraphs appear in the order the domain list gives them; an
        // empty list yields a card with no items and no link.
        val paragraphItems = groups
            .map { descGroup -> buildParagraphItem(descGroup, separator = NEW_LINE_SEPARATOR) }
            .toImmutableList()
        return HotelDescriptionItem(
            type = type,
            uiModel = HotelDescriptionCardUiModel(
                title = buildTitle(type, hotelType),
                paragraphItems = paragraphItems,
                textLink = buildTextLink(type, paragraphItems),
            ),
        )
    }

    override fun buildPoliciesBlock(
        groups: List<HotelDescriptionGroup>,
        checkInCheckOutParagraphItem: HotelDescriptionParagraphItem?,
        depositParagraphItem: HotelDescriptionParagraphItem?,
    ): HotelDescriptionItem {
        val type = HotelDescType.POLICY
        // Order is fixed: check-in first, then deposit, then groups; for example a null check-in,
        // a present deposit and two groups give three items with the deposit first.
        val paragraphItems = buildList {
            checkInCheckOutParagraphItem?.let { add(it) }
            depositParagraphItem?.let { add(it) }
            groups.forEach { descGroup ->
                add(buildParagraphItem(descGroup, separator = NEW_LINE_SEPARATOR))
            }
        }.toImmutableList()
        return HotelDescriptionItem(
            type = HotelDescType.POLICY,
            uiModel = HotelDescriptionCardUiModel(
                title = buildTitle(type),
                paragraphItems = paragraphItems,
                // The link is shown only when there are groups beyond the check-in and deposit paragraphs
                textLink = if (groups.isNotEmpty()) buildTextLink(type, paragraphItems) else null,
            ),
        )
    }

    /**
     * The title is dropped when the group title is blank or whitespace-only, so the paragraph
     * renders as body text alone; the prefix is prepended once to the joined text, not to each
     * paragraph.
     */
    private fun buildParagraphItem(
        descGroup: HotelDescriptionGroup,
        prefix: String = "",
        separator: String,
    ) = HotelDescriptionParagraphItem(
        HotelDescriptionParagraphUiModel(
            title = if (descGroup.title.isNotBlank()) {
                HotelDescriptionParagraphUiModel.Title(text = PlainText(descGroup.title), false)
            } else {
                null
            },
            content = HotelDescriptionParagraphUiModel.Content.Text(
                persistentListOf(
                    PlainText(
                        descGroup.paragraphs.joinToString(
                            separator = separator,
                            prefix = prefix
                        )
                    )
                )
            ),
        )
    )

    /**
     * The hotel type is used only for the about title; the policies branch ignores it, which is
     * why it defaults to null.
     */
    private fun buildTitle(
        type: HotelDescType,
        hotelType: HotelType? = null,
    ): TextUiModel = when (type) {
        // The formatter receives the hotel type as given, including null, and decides the title
        // from it.
        HotelDescType.ABOUT -> hotelTypeFormatter.format(hotelType)
        HotelDescType.POLICY -> TextResource(R.string.fddh_hotel_details_policies)
    }

    /**
     * Returns no link when there are no paragraph items; otherwise both card types share the same
     * "more info" text.
     */
    private fun buildTextLink(
        type: HotelDescType,
        paragraphItems: List<HotelDescriptionParagraphItem>,
    ): TextUiModel? {
        // For the policies card this check is reached only when groups are present, so it matters
        // in practice for an about card built from an empty group list.
        if (paragraphItems.isEmpty()) return null

        return when (type) {
            HotelDescType.ABOUT,
            HotelDescType.POLICY,
            -> TextResource(R.string.fddh_hotel_details_more_info)
        }
    }

    companion object {
        private const val NEW_LINE_SEPARATOR = "\n"
    }
}
