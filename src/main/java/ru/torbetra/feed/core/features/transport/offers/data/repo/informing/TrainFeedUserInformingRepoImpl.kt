/*
 * Connects the train feed to the shared transport informing base, with the product fixed to train.
 * It adds one train-specific warning by overriding the addCustomInformers hook. ResourceManager is
 * kept only to look up that warning's title text, while the other dependencies pass straight to
 * the base class.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.informing

import javax.inject.Inject

import ru.torbetra.feed.core.R
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.data.cache.TrainFeedWarningsCache
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.manager.ResourceManager

internal class TrainFeedUserInformingRepoImpl @Inject constructor(
    offersRepo: TransportOffersRepo<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
    informersRepo: FeedInformersRepo,
    searchIdProvider: SearchIdProvider,
    warningsCache: TrainFeedWarningsCache,
    private val resourceManager: ResourceManager,
) : AbsTransportFeedUserInformingRepo<TrainOffer<*>>(
    transport = Product.Transport.Train,
    informersRepo = informersRepo,
    searchIdProvider = searchIdProvider,
    warningsCache = warningsCache,
    offersRepo = offersRepo,
), TrainFeedUserInformingRepo {

    /**
     * A null offers list gives an empty result. Otherwise the result holds the transfers-only
     * warning, or is empty when the builder returns null, because listOfNotNull drops the null.
     */
    override fun addCustomInformers(offers: NonEmptyList<TrainOffer<*>>?): List<Informer> = listOfNotNull(
        offers?.let { buildTransfersOnlyInformer(it) }
    )

    // Warns when no offer in the list is a direct one
    private fun buildTransfersOnlyInformer(offers: NonEmptyList<TrainOffer<*>>): Informer? {
        // Offers are checked in order and the scan stops at the first direct one. For example,
        // [transfer, direct, transfer] returns null at the second element, and the warning is
        // reached only when every offer has isDirect false.
        offers.forEach { offer ->
            if (offer.isDirect()) {
                // This return is non-local because forEach is inlined. It exits
                // buildTransfersOnlyInformer entirely, not just the current lambda call.
                return null
            }
        }
        // A new warning is built on every call, and its title is looked up through resourceManager
        // each time.
        return Informer.asWarning(
            title = resourceManager.getString(R.string.fdcs_train_transfers_only_warning_title),
            source = "",
        )
    }

}
