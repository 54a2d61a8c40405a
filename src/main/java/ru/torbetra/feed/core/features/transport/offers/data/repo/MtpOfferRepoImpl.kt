/*
 * Keeps one MtpOffer in an in-memory preference, where save, read, flow and buySegmentOffer all
 * use the same slot.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp.MtpOfferInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo

internal class MtpOfferRepoImpl @Inject constructor(
    private val mtpOffersSortingInMemoryDataSource: MtpOfferInMemoryDataSource
) : MtpOfferRepo {

    override suspend fun saveMtpOffer(mtpOffer: MtpOffer?) =
        mtpOffersSortingInMemoryDataSource.preference.set(mtpOffer)

    override suspend fun getMtpOffer(): MtpOffer? =
        mtpOffersSortingInMemoryDataSource.preference.value()

    override suspend fun buySegmentOffer(segmentOfferId: String) {
        // The modified offer returned by buySegmentOffer replaces the stored one. When nothing is
        // stored, null is written back.
        val mtpOffer = getMtpOffer()?.buySegmentOffer(segmentOfferId)
        saveMtpOffer(mtpOffer)
    }

    /**
     * Collectors observe the same preference that saveMtpOffer writes.
     */
    override val mtpOfferFlow: Flow<MtpOffer?>
        get() = mtpOffersSortingInMemoryDataSource.preference.flow

}
