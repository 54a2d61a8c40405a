/*
 * Builds the heading of an offer card from the city names in the offer's geo info. One-way and
 * complex transport offers, as well as accommodations, get a Simple direction with one name. Round
 * trips keep departure and arrival as separate texts so they can be shown as two ends. The class
 * has no dependencies or state.
 */
package ru.torbetra.checkout.ui.base.builder.offer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.ui.base.model.state.OfferViewState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferDirectionBuilder @Inject constructor() {

    fun buildForTransport(transportOffer: TransportOffer): OfferViewState.Direction {
        val departureCityName = getCityNameText(transportOffer.departure.geoInfo)
        val arrivalCityName = getCityNameText(transportOffer.arrival.geoInfo)
        return when (transportOffer) {
            is TransportOffer.OneWay,
            is TransportOffer.Complex -> OfferViewState.Direction.Simple(
                title = CompositeText(
                    *arrayOf(
                        departureCityName,
                        arrivalCityName
                    ),
                    separator = "\u00A0\u2014 ".toText() // NonBreakingSpace
                )
            )
            is TransportOffer.RoundTrip -> OfferViewState.Direction.RoundTrip(
                departureTitle = departureCityName,
                arrivalTitle = arrivalCityName
            )
        }
    }

    fun buildForAccommodation(accommodation: Accommodation): OfferViewState.Direction = OfferViewState.Direction.Simple(
        title = getCityNameText(accommodation.geoInfo)
    )

    /**
     * The city is optional; a null city is handed to toText as it is rather than replaced with a
     * default here.
     */
    private fun getCityNameText(geoInfo: GeoInfo): TextUiModel = geoInfo.city?.humanName.toText()
}
