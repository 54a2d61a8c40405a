/*
 * Declares the contract for turning hotel description groups into the "about" and "policies" cards
 * of the hotel details screen.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDescriptionGroup
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionParagraphItem
import ru.torbetra.feed.solution.foundation.domain.models.HotelType

interface HotelDescriptionStateBuilderNew {

    fun buildAboutHotelBlock(
        groups: List<HotelDescriptionGroup>,
        hotelType: HotelType?,
    ): HotelDescriptionItem

    /**
     * The check-in/check-out and deposit paragraphs arrive already built and are optional, so
     * callers pass null to leave either out.
     */
    fun buildPoliciesBlock(
        groups: List<HotelDescriptionGroup>,
        checkInCheckOutParagraphItem: HotelDescriptionParagraphItem?,
        depositParagraphItem: HotelDescriptionParagraphItem?,
    ): HotelDescriptionItem
}
