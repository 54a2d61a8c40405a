/*
 * Exposes the train feed repositories for offers, filters, offer options, sorting and user
 * informing behind one interface. An injectable Holder resolves each repository only on demand.
 * Holder takes a Dagger Lazy per repository, and each override returns that Lazy's get, so a
 * repository is built the first time its getter runs and reused after that. Dagger matches
 * bindings by these fully spelled generic signatures, so they must stay identical across the
 * interface, the constructor and the overrides.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Lazy
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import javax.inject.Inject

interface FeedScreenTrainDependencies {
    fun provideTrainFilterRepo(): TransportFilterRepo<TrainFilters>
    fun provideTrainOffersOptionsRepo(): TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>
    /**
     * The offers repository is parameterised by every train model type at once: offer, summary,
     * sorting, filters, filter shortcut, recommendation and option. TrainOffer is star-projected,
     * so offers of any inner type fit.
     */
    fun provideTrainOffersRepo(): TransportOffersRepo<
        TrainOffer<*>,
        TrainOffersSummary,
        TrainOffersSorting,
        TrainFilters,
        TrainFeedFilterShortcut,
        TrainOfferRecommendation,
        TrainOfferOption,
        >

    fun provideTrainOffersSortingRepo(): TransportOffersSortingRepo<TrainOffersSorting>
    fun provideTrainUserInformingRepo(): TrainFeedUserInformingRepo

    /**
     * The Inject constructor lets Dagger build Holder directly. Changing any type argument in a
     * Lazy here changes the requested key and needs a matching binding elsewhere.
     */
    class Holder @Inject constructor(
        private val offersRepoLazy: Lazy<
            TransportOffersRepo<
                TrainOffer<*>,
                TrainOffersSummary,
                TrainOffersSorting,
                TrainFilters,
                TrainFeedFilterShortcut,
                TrainOfferRecommendation,
                TrainOfferOption,
                >
            >,
        private val filterRepoLazy: Lazy<TransportFilterRepo<TrainFilters>>,
        private val offersOptionsRepoLazy: Lazy<TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>>,
        private val sortingRepoLazy: Lazy<TransportOffersSortingRepo<TrainOffersSorting>>,
        private val userInformingRepoLazy: Lazy<TrainFeedUserInformingRepo>,
    ) : FeedScreenTrainDependencies {
        override fun provideTrainOffersRepo(): TransportOffersRepo<
            TrainOffer<*>,
            TrainOffersSummary,
            TrainOffersSorting,
            TrainFilters,
            TrainFeedFilterShortcut,
            TrainOfferRecommendation,
            TrainOfferOption,
            > = offersRepoLazy.get()

        override fun provideTrainFilterRepo(): TransportFilterRepo<TrainFilters> = filterRepoLazy.get()
        /**
         * The options repository pairs train offers with TrainOfferOption, the same option type
         * the offers repository above uses.
         */
        override fun provideTrainOffersOptionsRepo(): TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption> =
            offersOptionsRepoLazy.get()

        override fun provideTrainOffersSortingRepo(): TransportOffersSortingRepo<TrainOffersSorting> =
            sortingRepoLazy.get()

        override fun provideTrainUserInformingRepo(): TrainFeedUserInformingRepo = userInformingRepoLazy.get()
    }
}
