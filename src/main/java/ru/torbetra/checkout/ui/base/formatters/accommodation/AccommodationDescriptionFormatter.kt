/*
 * Builds a one-line accommodation summary of room, guest and night counts. It is a composite of
 * three plural resources joined by a comma and space. The caller supplies the guest count, and the
 * other two counts are read from the accommodation.
 */
package ru.torbetra.checkout.ui.base.formatters.accommodation

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AccommodationDescriptionFormatter @Inject constructor() {

    fun format(accommodation: Accommodation, guestsCount: Int): TextUiModel {
        val roomsCount = accommodation.rateInfo.roomsCount
        val nightsCount = accommodation.nightsCount

        // Each count serves both as the plural quantity, which picks the word form, and as the
        // single format argument. For 1 room, 2 guests and 3 nights, the parts appear in that
        // fixed order, rooms first, divided by ", ".
        return CompositeText(
            texts = *arrayOf(
                PluralTextResource(
                    id = R.plurals.cosn_base_accommodation_rooms,
                    quantity = roomsCount,
                    args = *arrayOf(roomsCount)
                ),
                PluralTextResource(
                    id = R.plurals.cosn_base_accommodation_guests,
                    quantity = guestsCount,
                    args = *arrayOf(guestsCount)
                ),
                PluralTextResource(
                    id = R.plurals.cosn_base_accommodation_nights,
                    quantity = nightsCount,
                    args = *arrayOf(nightsCount)
                )
            ),
            separator = PlainText(", ")
        )
    }
}
