/*
 * Builds the offer to search further tickets after a purchase: for a hotel, tickets to the
 * hotel's city for its check-in date and guests; for a one-way transport trip, tickets back. Other
 * trips get no such offer.
 */
package ru.torbetra.checkout.ui.payment_success.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.payment_success.formatters.NominativeToAccusativeEndingFormatter
import ru.torbetra.checkout.ui.payment_success.model.item.SearchTicketsItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SearchTicketsItemBuilder @Inject constructor(
    private val nominativeToAccusativeEndingFormatter: NominativeToAccusativeEndingFormatter,
) {

    /**
     * The when has no else, so the compiler needs these two branches to cover every OrderPackData;
     * a new kind of order pack will not compile until it gets a branch here.
     */
    fun build(orderPackData: OrderPackData): SearchTicketsItem? = when (orderPackData) {
        is OrderPackData.Accommodation -> {
            val geoInfo = orderPackData.accommodation.geoInfo
            // Without a city, the geo info itself stands in, giving the name and id used below.
            val city = geoInfo.city ?: geoInfo
            // The city name passes through the nominative-to-accusative formatter before it fills
            // the title string; the search takes the check-in date and all guests of the order.
            SearchTicketsItem.Accommodation(
                title = TextResource(
                    R.string.cosn_payment_success_screen_search_tickets_title,
                    nominativeToAccusativeEndingFormatter.format(city.humanName),
                ),
                searchButtonText = TextResource(R.string.cosn_payment_success_screen_search_tickets_button_title),
                checkInDateTime = orderPackData.accommodation.checkInDateTime,
                placeCommonGeoId = city.id,
                guests = orderPackData.guestsData.allGuests,
            )
        }
        is OrderPackData.TransportOffer -> (orderPackData.transportOffer as? TransportOffer.OneWay)?.let {
            // Reached only for a one-way offer: as? gives null for any other transport offer, the
            // let is skipped and build returns null. The item carries texts only, no route or
            // date.
            SearchTicketsItem.TransportOffer(
                title = TextResource(R.string.cosn_payment_success_screen_search_return_tickets_title),
                searchButtonText = TextResource(R.string.cosn_payment_success_screen_search_return_tickets_button_title),
            )
        }
    }
}
