/*
 * Converts feed search params for one transport into the params for a transport offers search. It
 * returns an Either of SearchTransportOffersParams or TransportOffersError, so a failed mapping
 * can come back as a value.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.utils.Either

interface TransportOffersParamsMapper {

	fun map(searchParams: FeedSearchParams, transport: Product.Transport): Either<SearchTransportOffersParams, TransportOffersError>
}
