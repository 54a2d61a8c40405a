/*
 * Assembles the full card view state of an offer: its icon, direction heading, description texts,
 * expandable details and expanded flag. Transport offers and accommodations each have their own
 * entry point. Each entry point calls the matching method of OfferDirectionBuilder,
 * OfferDescriptionTextsBuilder and OfferDetailsBuilder, so the builders always receive the same
 * kind of offer. No state is kept between calls.
 */
package ru.torbetra.checkout.ui.base.builder.offer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.ui.base.model.state.OfferViewState
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class OfferViewStateBuilder @Inject constructor(
    private val descriptionTextsBuilder: OfferDescriptionTextsBuilder,
    private val directionBuilder: OfferDirectionBuilder,
    private val detailsBuilder: OfferDetailsBuilder
) {

    fun buildForTransport(
        transportOffer: TransportOffer,
        voyagersCount: Int,
        isExpanded: Boolean
    ): OfferViewState {
        return OfferViewState(
            productIcon = when (transportOffer.transportType) {
                Transport.Type.PLANE -> Icons.plane
                Transport.Type.TRAIN -> Icons.train
                Transport.Type.BUS -> Icons.bus
                // Because icon is the first argument, this throw happens before the direction,
                // description or details builders run. The whole view state then fails to build,
                // and the exception passes through OfferItemsBuilder.build to its caller.
                Transport.Type.ELECTRIC_TRAIN -> throw IllegalArgumentException() // Неподдерживаемый тип транспорта
            },
            direction = directionBuilder.buildForTransport(transportOffer),
            descriptionTexts = descriptionTextsBuilder.buildForTransport(
                transportOffer = transportOffer,
                voyagersCount = voyagersCount
            ),
            offerDetails = detailsBuilder.buildForTransport(transportOffer),
            isDetailsExpanded = isExpanded
        )
    }

    fun buildForAccommodation(
        accommodation: Accommodation,
        voyagersCount: Int,
        isExpanded: Boolean,
        parametersFilter: (RateInfoParameter.Type) -> Boolean = { true }
    ): OfferViewState {
        return OfferViewState(
            productIcon = Icons.bed_double,
            direction = directionBuilder.buildForAccommodation(accommodation),
            descriptionTexts = descriptionTextsBuilder.buildForAccommodation(
                accommodation = accommodation,
                voyagersCount = voyagersCount
            ),
            offerDetails = detailsBuilder.buildForAccommodation(
                accommodation = accommodation,
                voyagersCount = voyagersCount,
                parametersFilter = parametersFilter
            ),
            isDetailsExpanded = isExpanded
        )
    }
}
