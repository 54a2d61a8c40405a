/*
 * Turns a feed search into an informers request describing a hotel stay, or returns null when the
 * search does not include hotels. The hotels search params derived from the search give the
 * destination and the stay dates. InformerTravelerBuilder maps the hotel voyagers into the trip's
 * travellers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.informing

import javax.inject.Inject
import org.threeten.bp.LocalTime
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsSearchParamsBuilder
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.ScreenScope

/** The informers request of a search's hotels feed: the stay at the destination, with the guests. */
@ScreenScope
class HotelsFeedInformersAccommodationRequestBuilder @Inject constructor(
	private val travelerBuilder: InformerTravelerBuilder,
	private val hotelsSearchParamsBuilder: HotelsSearchParamsBuilder,
) {

	fun build(searchParams: FeedSearchParams): InformerRequest.ByParams? {
		// Returning early avoids building hotels params for searches without hotels. The preloader
		// then skips the hotel preload because of the null.
		if (Product.Hotels !in searchParams.feedTypeParams.products) return null
		val hotelsParams = hotelsSearchParamsBuilder.build(searchParams)
		// A non-numeric geo point id leaves the arrival geo code null instead of failing. A
		// missing geo type falls back to CITY, and the code is tagged with the AVIA transport
		// code.
		val destination = hotelsParams.geoPointId.toIntOrNull()?.let { id ->
			InformerRequest.ByParams.GeoCode(id, hotelsParams.geoType ?: GeoType.CITY, InformerRequest.ByParams.GeoCode.TransportCode.AVIA)
		}
		// The stay is one segment with no departure point. Its departure date is check-in, its
		// arrival date is check-out, and both times are midnight, so only the days are carried.
		val stay = InformerRequest.ByParams.Segment(
			departureGeoCode = null,
			arrivalGeoCode = destination,
			departureAirportId = null,
			arrivalAirportId = null,
			departureDate = hotelsParams.checkInDate,
			departureTime = LocalTime.MIDNIGHT,
			arrivalDate = hotelsParams.checkOutDate,
			arrivalTime = LocalTime.MIDNIGHT,
			flightNumber = null,
			airlineIata = null,
		)
		// The request holds a single Hotels trip made of the one stay segment, with travellers
		// taken from the voyagers of the HOTELS feed type.
		return InformerRequest.ByParams(
			client = CLIENT.getNonEmpty(),
			page = PAGE.getNonEmpty(),
			trips = listOf(
				InformerRequest.ByParams.Trip(
					product = Product.Hotels,
					segments = listOf(stay),
					passengerInfos = travelerBuilder.build(searchParams.voyagers.getVoyagersList(FeedType.HOTELS)),
				)
			),
		)
	}

	private companion object {
		const val CLIENT = "feed"
		const val PAGE = "accommodation"
	}
}
