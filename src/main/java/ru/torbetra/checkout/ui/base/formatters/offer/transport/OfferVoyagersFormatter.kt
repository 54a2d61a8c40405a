/*
 * Formats the voyager count of an offer: "N passengers" for transport, "N guests" for a hotel.
 */
package ru.torbetra.checkout.ui.base.formatters.offer.transport

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class OfferVoyagersFormatter @Inject constructor() {

    fun formatForTransport(voyagersCount: Int): TextUiModel =
        PluralTextResource(R.plurals.cosn_base_voyagers, voyagersCount, voyagersCount)

    fun formatForHotel(voyagersCount: Int): TextUiModel =
        PluralTextResource(R.plurals.cosn_base_accommodation_guests, voyagersCount, voyagersCount)
}
