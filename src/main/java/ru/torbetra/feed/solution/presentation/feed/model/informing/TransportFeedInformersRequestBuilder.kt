/*
 * Builds one informers request that covers every transport product in the search whose offer
 * params can be mapped, or returns null when none can. For each Product.Transport,
 * TransportOffersParamsMapper returns an Either: a Left is turned into a trip by buildTrip, and a
 * Right drops that transport. buildTrip chooses the transport code, turns the route ids into city
 * geo codes, and adds a forward segment plus, when a return date exists, a mirrored back segment.
 */
package ru.torbetra.feed.solution.presentation.feed.model.informing

import javax.inject.Inject
import org.threeten.bp.LocalTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

/**
 * The informers request of a search's transport feeds: one trip a transport that the search covers
 * and whose offers can be searched, with the route's way there (and back) and the travellers.
 */
@ScreenScope
class TransportFeedInformersRequestBuilder @Inject constructor(
	private val travelerBuilder: InformerTravelerBuilder,
	private val offersParamsMapper: TransportOffersParamsMapper,
) {

	fun build(searchParams: FeedSearchParams): InformerRequest.ByParams? {
		// Trips keep the order of the products in the search. For example, products [Hotels,
		// Train, Avia] where Avia maps to a Right give trips [Train], because Hotels is filtered
		// out and Avia is dropped.
		val trips = searchParams.feedTypeParams.products
			.filterIsInstance<Product.Transport>()
			.mapNotNull { transport ->
				when (val params = offersParamsMapper.map(searchParams, transport)) {
					is Either.Left -> buildTrip(transport, params.value)
					is Either.Right -> null
				}
			}
		// With no trip there is no request, so the preloader skips the transport preload rather
		// than sending an empty trips list.
		if (trips.isEmpty()) return null
		return InformerRequest.ByParams(client = CLIENT.getNonEmpty(), page = PAGE.getNonEmpty(), trips = trips)
	}

	private fun buildTrip(transport: Product.Transport, params: SearchTransportOffersParams): InformerRequest.ByParams.Trip {
		// The when is exhaustive over the three transports, so adding a transport product forces a
		// new branch here.
		val transportCode = when (transport) {
			Product.Transport.Avia -> InformerRequest.ByParams.GeoCode.TransportCode.AVIA
			Product.Transport.Bus -> InformerRequest.ByParams.GeoCode.TransportCode.BUS
			Product.Transport.Train -> InformerRequest.ByParams.GeoCode.TransportCode.TRAIN
		}
		// A non-numeric id yields a null geo code. The segment is still built, with that endpoint
		// left null.
		val departure = params.geoPoints.departureId.toGeoCode(transportCode)
		val arrival = params.geoPoints.arrivalId.toGeoCode(transportCode)
		val forward = segment(departure, arrival, params.departureDate)
		// The back segment swaps the endpoints: A to B on the departure date becomes B to A on the
		// return date. With no return date, listOfNotNull leaves one segment.
		val back = params.returnDate?.let { returnDate -> segment(arrival, departure, returnDate) }
		return InformerRequest.ByParams.Trip(
			product = transport,
			segments = listOfNotNull(forward, back),
			passengerInfos = travelerBuilder.build(params.voyagers),
		)
	}

	/**
	 * The same date fills both departure and arrival, and both times are midnight, so a segment
	 * carries only its day.
	 */
	private fun segment(
		departure: InformerRequest.ByParams.GeoCode?,
		arrival: InformerRequest.ByParams.GeoCode?,
		date: org.threeten.bp.LocalDate,
	) = InformerRequest.ByParams.Segment(
		departureGeoCode = departure,
		arrivalGeoCode = arrival,
		departureAirportId = null,
		arrivalAirportId = null,
		departureDate = date,
		departureTime = LocalTime.MIDNIGHT,
		arrivalDate = date,
		arrivalTime = LocalTime.MIDNIGHT,
		flightNumber = null,
		airlineIata = null,
	)

	/**
	 * Every transport endpoint is typed CITY, whatever the transport.
	 */
	private fun String.toGeoCode(transportCode: InformerRequest.ByParams.GeoCode.TransportCode) =
		toIntOrNull()?.let { id -> InformerRequest.ByParams.GeoCode(id, GeoType.CITY, transportCode) }

	private companion object {
		const val CLIENT = "feed"
		const val PAGE = "offers"
	}
}
