/*
 * Builds the user-informing state for one transport feed as a cold flow that first emits null,
 * then one FeedUserInforming.Informers. That value combines the cached warnings, the shared
 * informers filtered to this transport, and any informers a subclass derives from the latest
 * cached offers. Subclasses fix the transport and the repositories through the constructor and may
 * override addCustomInformers. The transport value drives both the target filtering and the
 * product string sent with informer analytics.
 */
package ru.torbetra.feed.core.features.transport.offers.data.repo.informing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.torbetra.feed.core.features.transport.offers.data.cache.TransportFeedWarningsCache
import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.foundation.utils.leftOrNull

internal abstract class AbsTransportFeedUserInformingRepo<Offer: TransportOffer<*, *, *, *>>(
    private val transport: Product.Transport,
    private val informersRepo: FeedInformersRepo,
    private val searchIdProvider: SearchIdProvider,
    private val warningsCache: TransportFeedWarningsCache,
    private val offersRepo: TransportOffersRepo<Offer, *, *, *, *, *, *>
) : TransportFeedUserInformingRepo {

    /**
     * Each collection of this flow runs getInformers again. The leading null reaches the collector
     * before any of the suspending loads start.
     */
    override val flow: Flow<FeedUserInforming?> = flow {
        emit(null)
        emit(getInformers())
    }

    private suspend fun getInformers(): FeedUserInforming.Informers {
        val searchId = searchIdProvider.get()
        val warningsState = warningsCache.get()

        val informers = informersRepo.get()
            .filter { isSuitableForProduct(it) }

        // Only the left value of the cached result reaches addCustomInformers; otherwise the
        // subclass gets null and, by default, contributes nothing.
        val latestCachedOffers = offersRepo.getLatestCachedOffers()

        val customInformers: List<Informer> = addCustomInformers(latestCachedOffers.leftOrNull)

        val warnings = warningsState

        // Subclass informers are appended after the filtered ones and are not filtered by target.
        // The search id is passed to FeedInformers and also sent as the search_id analytics
        // parameter.
        return FeedUserInforming.Informers(
            warnings = warnings,
            informers = FeedInformers.createOrNull(
                searchId = searchId,
                informers = informers + customInformers,
                analyticsParams = InformerExtraAnalyticParams(
                    product = transport.asInformerProduct(),
                    map = mapOf(
                        "search_id" to AnalyticsParam.String(searchId.value.getAnalyticsParam())
                    ),
                )
            )
        )
    }

    /**
     * The when is exhaustive over the three transports, so a new Product.Transport value will not
     * compile here until it is mapped.
     */
    private fun Product.Transport.asInformerProduct(): NonEmptyString {
        val transport = when(this) {
            Product.Transport.Bus   -> "bus"
            Product.Transport.Train -> "train"
            Product.Transport.Avia  -> "avia"
        }

        return transport.getNonEmpty()
    }

    /** Можно переопределить, чтобы добавить свои информеры **/
    protected open fun addCustomInformers(offers: NonEmptyList<Offer>?): List<Informer> = emptyList()

    /**
     * Any target other than BUS, TRAIN or AVIA maps to null, which never equals this repository's
     * transport.
     */
    private fun Informer.Target.toTransport() = when(this) {
        Informer.Target.BUS   -> Product.Transport.Bus
        Informer.Target.TRAIN -> Product.Transport.Train
        Informer.Target.AVIA  -> Product.Transport.Avia
        else -> null
    }

    /**
     * An informer passes if any of its targets is ALL or maps to this transport, so an informer
     * with no targets is dropped. For example, targets BUS and TRAIN pass in the bus and train
     * repositories but not in avia.
     */
    private fun isSuitableForProduct(informer: Informer): Boolean {
        return informer.targets.any { target ->
            when(target) {
                Informer.Target.ALL -> true
                else -> target.toTransport() == transport
            }
        }
    }

}
