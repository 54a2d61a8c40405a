/*
 * Names the cache's result type: Left carries a non-empty list of MtpOffer, and Right carries a
 * TransportOffersError instead.
 */
package ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp

import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either

public typealias MtpOffersResult = Either<NonEmptyList<MtpOffer>, TransportOffersError>
