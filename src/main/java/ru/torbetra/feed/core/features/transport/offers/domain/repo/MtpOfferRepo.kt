/*
 * Declares a store for a single nullable MtpOffer, read once or as a Flow, saved with null
 * allowed, plus a suspend purchase call keyed by a segment offer id.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer

public interface MtpOfferRepo {
    public val mtpOfferFlow: Flow<MtpOffer?>
    public suspend fun saveMtpOffer(mtpOffer: MtpOffer?)
    public suspend fun getMtpOffer(): MtpOffer?
    public suspend fun buySegmentOffer(segmentOfferId: String, )
}
