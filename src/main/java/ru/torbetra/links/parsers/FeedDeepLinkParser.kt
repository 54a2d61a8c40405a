/*
 * Turns a feed deep link into a FeedDeepLink. It reads a JSON "request" query parameter, decodes
 * it into FeedDeepLinkData and passes each field through its own mapper. The feed type comes from
 * the link path and the representation from a string in the request, and both fall back to
 * defaults rather than failing.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.json.Json
import ru.torbetra.core.ext.FeedRepresentation
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper
import ru.torbetra.links.data.mappers.TravelClassMapper
import ru.torbetra.links.data.mappers.feed_filters.FeedDeepLinkFiltersMapper
import ru.torbetra.links.data.models.feed.FeedDeepLinkData
import ru.torbetra.links.domain.models.DeepLinkPassengers
import ru.torbetra.links.domain.models.FeedDeepLink
import ru.torbetra.links.domain.models.Link

internal class FeedDeepLinkParser @Inject constructor(
	private val json: Json,
	private val locationMapper: DeepLinkLocationMapper,
	private val passengersMapper: DeepLinkPassengersMapper,
	private val travelClassMapper: TravelClassMapper,
	private val dateMapper: DeepLinkDateMapper,
	private val filtersMapper: FeedDeepLinkFiltersMapper,
) : ProductLinkParser {

	override fun parse(
		link: Uri,
		payloads: Map<String, String>,
	): Either<Link, LinkParsingErrorCause> {
		// A missing "request" parameter is the only case this method returns as an error; every
		// other gap gets a default or null.
		val requestJson = link.getQueryParameter("request")
			?: return either(LinkParsingErrorCause.fieldNotFound("request"))
		// decodeFromString throws on malformed JSON or JSON that does not fit FeedDeepLinkData,
		// and nothing here catches it, so the exception reaches the caller.
		val request = json.decodeFromString<FeedDeepLinkData>(requestJson)
		// from, returnDate and filters stay null when absent, while to and date are always mapped.
		// Passengers fall back to a single adult when the mapper returns null.
		return either(
			FeedDeepLink(
				from = request.from?.let { locationMapper.map(it) },
				to = locationMapper.map(request.to),
				date = dateMapper.map(request.date),
				returnDate = request.returnDate?.let { dateMapper.map(it) },
				passengers = passengersMapper.map(request.passengersParams)
					?: DeepLinkPassengers.singleAdult,
				travelClass = travelClassMapper.map(request.serviceClass),
				representation = getFeedRepresentation(request.representation),
				filters = request.filters?.let { filtersMapper.map(it) },
				feedType = getFeedType(link),
			)
		)
	}

	private fun getFeedRepresentation(
		feedRepresentation: String?
	): FeedRepresentation {
		// Only an exact match with MAP's value selects the map view; null or any other string,
		// such as "grid", yields LIST.
		return when (feedRepresentation) {
			FeedRepresentation.MAP.value -> FeedRepresentation.MAP
			else -> FeedRepresentation.LIST
		}
	}

	private fun getFeedType(
		feedDeeplink: Uri
	): FeedDeepLink.FeedType {
		// A path of "/avia" becomes "avia" and gives AVIA, and "hotel" maps to HOTELS. A null or
		// unknown path gives COMMON instead of an error.
		return when (feedDeeplink.path?.removePrefix("/")) {
			"common" -> FeedDeepLink.FeedType.COMMON
			"bus" -> FeedDeepLink.FeedType.BUS
			"avia" -> FeedDeepLink.FeedType.AVIA
			"hotel" -> FeedDeepLink.FeedType.HOTELS
			"train" -> FeedDeepLink.FeedType.TRAIN
			else -> FeedDeepLink.FeedType.COMMON
		}
	}
}
