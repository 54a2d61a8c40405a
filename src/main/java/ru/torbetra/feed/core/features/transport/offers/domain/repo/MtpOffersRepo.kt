/*
 * Declares access to MtpOffer lists: a suspend call opens a Flow that emits either a non-empty
 * offer list or a TransportOffersError for given search params and transport product. Two plain
 * non-suspending lookups then work on single offers by id.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either

public interface MtpOffersRepo {
    public suspend fun getOffersFlow(
        searchParams: FeedSearchParams,
        transport: Product.Transport,
    ): Flow<Either<NonEmptyList<MtpOffer>, TransportOffersError>>

    /**
     * Needs both the MtpOffer id and the segment offer id; the nullable result means callers must
     * handle a null offer coming back.
     */
    public fun markSegmentOfferAsBought(mtpOfferId: String, segmentOfferId: String): MtpOffer?
    public fun getOfferOrNull(id: String): MtpOffer?
}
