/*
 * Dagger module that wires the transport offers feature for the avia, bus and train kinds.
 * Interface bindings map each implementation to its repository, cache, options and informing
 * contract. The companion's providers build the two HTTP APIs, the sorting and Mtp repositories
 * over in-memory data sources, and the filter repositories. Every binding is @Singleton, so each
 * contract gets one instance per component that includes this module. Filter repositories go
 * through provideFilterRepo, which reads the preselected filters from FeedCoreSolutionConfig's
 * search params once, when the repository is first requested. The three kinds repeat the same
 * shape, so a change to one usually needs the same change to the other two.
 */
package ru.torbetra.feed.core.solution

import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.AviaPreselectedFiltersBuilder
import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.BusPreselectedFiltersBuilder
import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.TrainPreselectedFiltersBuilder
import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.TransportPreselectedFiltersBuilder
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOfferPositionAnalyticsApi
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi
import ru.torbetra.feed.core.features.transport.offers.data.cache.AviaOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCache
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCacheImpl
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp.MtpOfferInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.data.cache.sorting.BusOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.data.cache.sorting.TrainOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.data.repo.AviaOffersAnalyticsRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.AviaOffersRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.BusOffersRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.MtpOfferRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.MtpOffersRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.TrainOffersRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.filter.AviaFilterRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.filter.BusFilterRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.filter.TrainFilterRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.informing.AviaFeedUserInformingRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.informing.BusFeedUserInformingRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.informing.TrainFeedUserInformingRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.options.AviaOffersOptionsRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.options.BusOffersOptionsRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.options.TrainOffersOptionsRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.sorting.AviaOffersSortingRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.sorting.BusOffersSortingRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.sorting.TrainOffersSortingRepoImpl
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.AviaFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.BusFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * Silences the static-analysis warning about function count, since the module declares one
 * function per binding.
 */
@Suppress("TooManyFunctions")
@Module
internal interface FeedCoreTransportOffersModule {

    /**
     * Injecting AviaFeedUserInformingRepo yields the single AviaFeedUserInformingRepoImpl, so the
     * impl must itself be something Dagger can construct.
     */
    @Binds
    @Singleton
    fun bindAviaFeedUserInformingRepo(impl: AviaFeedUserInformingRepoImpl): AviaFeedUserInformingRepo

    /**
     * Dagger keys this binding on the full generic type, so a consumer must request
     * TransportOffersCache with exactly these seven EnrichedTransportOffers arguments; any
     * differing argument is a separate key with no binding.
     */
    @Binds
    @Singleton
    fun bindAviaOffersCache(
        impl: TransportOffersCacheImpl<AviaOffer, EnrichedTransportOffers<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>
    ): TransportOffersCache<AviaOffer, EnrichedTransportOffers<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>

    /**
     * Consumers request AviaOffersAnalyticsRepo; the function name plays no part in Dagger's
     * lookup.
     */
    @Binds
    @Singleton
    fun bindAviaOffersLoggingRepo(impl: AviaOffersAnalyticsRepoImpl): AviaOffersAnalyticsRepo

    /**
     * The options contract is keyed on the offer and option types only, so it does not depend on
     * the summary, sorting or filter arguments used by the offers repository.
     */
    @Binds
    @Singleton
    fun bindAviaOffersOptionsRepo(impl: AviaOffersOptionsRepoImpl): TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>

    /**
     * The seven type arguments follow the order Offer, Summary, Sorting, Filters, Shortcut,
     * Recommendation, Option, which is the same order used for EnrichedTransportOffers in the
     * cache binding.
     */
    @Binds
    @Singleton
    fun bindAviaOffersRepo(impl: AviaOffersRepoImpl): TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>

    @Binds
    @Singleton
    fun bindBusFeedUserInformingRepo(impl: BusFeedUserInformingRepoImpl): BusFeedUserInformingRepo

    /**
     * Same shape as the avia cache with bus types; one TransportOffersCacheImpl class serves all
     * three kinds, and only the type arguments tell them apart.
     */
    @Binds
    @Singleton
    fun bindBusOffersCache(
        impl: TransportOffersCacheImpl<BusOffer, EnrichedTransportOffers<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>
    ): TransportOffersCache<BusOffer, EnrichedTransportOffers<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>

    @Binds
    @Singleton
    fun bindBusOffersOptionsRepo(impl: BusOffersOptionsRepoImpl): TransportOffersOptionsRepo<BusOffer, BusOfferOption>

    @Binds
    @Singleton
    fun bindBusOffersRepo(impl: BusOffersRepoImpl): TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>

    /**
     * Binds MtpOffersRepo here, while the separate MtpOfferRepo in the companion is built by hand
     * over an in-memory source.
     */
    @Binds
    @Singleton
    fun bindMtpOffersRepo(impl: MtpOffersRepoImpl): MtpOffersRepo

    @Binds
    @Singleton
    fun bindTrainFeedUserInformingRepo(impl: TrainFeedUserInformingRepoImpl): TrainFeedUserInformingRepo

    /**
     * Train offers use the star projection TrainOffer<*>, so a consumer asking for a cache of
     * TrainOffer with a concrete type argument would not match this key.
     */
    @Binds
    @Singleton
    fun bindTrainOffersCache(
        impl: TransportOffersCacheImpl<TrainOffer<*>, EnrichedTransportOffers<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>
    ): TransportOffersCache<TrainOffer<*>, EnrichedTransportOffers<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>

    @Binds
    @Singleton
    fun bindTrainOffersOptionsRepo(impl: TrainOffersOptionsRepoImpl): TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>

    @Binds
    @Singleton
    fun bindTrainOffersRepo(impl: TrainOffersRepoImpl): TransportOffersRepo<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>

    /**
     * Providers that need construction logic, or objects Dagger cannot build by itself, live in
     * the companion, and Dagger calls them without a module instance.
     */
    companion object {

        // Builds the offers API from the shared Gson and the OkHttpClient qualified with
        // FeedOkHttpClient, using offersApiUrl as the base URL. The URL is read only once, so a
        // later change in serverTypeProvider does not reach this singleton.
        @Provides
        @Singleton
        fun provideOffersApi(
            gson: Gson,
            @FeedOkHttpClient okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
        ): TransportOffersApi = createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = serverTypeProvider.offersApiUrl,
            gson = gson
        ).create(TransportOffersApi::class.java)

        // Same construction as provideOffersApi but pointed at offersAnalyticsUrl, giving a second
        // API object with its own base URL over the same HTTP client.
        @Provides
        @Singleton
        fun provideOffersLoggingApi(
            gson: Gson,
            @FeedOkHttpClient okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
        ): TransportOfferPositionAnalyticsApi = createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = serverTypeProvider.offersAnalyticsUrl,
            gson = gson
        ).create(TransportOfferPositionAnalyticsApi::class.java)

        // Built by hand around BusOffersSortingInMemoryDataSource, which is referenced as a single
        // object. Whatever it holds is therefore shared by every repo built from it and lasts as
        // long as the process, beyond any one component.
        @Provides
        @Singleton
        fun bindBusOffersSortingRepo(): TransportOffersSortingRepo<BusOffersSorting> = BusOffersSortingRepoImpl(
            BusOffersSortingInMemoryDataSource
        )

        // MtpOfferRepoImpl wraps the single MtpOfferInMemoryDataSource object in the same way the
        // sorting repositories wrap theirs.
        @Provides
        @Singleton
        fun bindMtpOfferRepo(): MtpOfferRepo = MtpOfferRepoImpl(
            MtpOfferInMemoryDataSource
        )

        @Provides
        @Singleton
        fun bindTrainOffersSortingRepo(): TransportOffersSortingRepo<TrainOffersSorting> = TrainOffersSortingRepoImpl(
            TrainOffersSortingInMemoryDataSource
        )

        @Provides
        @Singleton
        fun bindAviaOffersSortingRepo(): TransportOffersSortingRepo<AviaOffersSorting> = AviaOffersSortingRepoImpl(
            AviaOffersSortingInMemoryDataSource
        )

        // Pairs the avia preselected-filters builder with AviaFilterRepoImpl's constructor. The
        // PreFilter type argument of provideFilterRepo is inferred from the builder's type, and
        // that type decides which preselected filters the avia repo receives.
        @Provides
        @Singleton
        fun provideAviaFilterRepo(
            config: FeedCoreSolutionConfig,
            filtersBuilder: AviaPreselectedFiltersBuilder
        ): TransportFilterRepo<AviaFilters> = provideFilterRepo(
            config = config,
            filtersBuilder = filtersBuilder,
            repo = ::AviaFilterRepoImpl
        )

        @Provides
        @Singleton
        fun provideTrainFilterRepo(
            config: FeedCoreSolutionConfig,
            filtersBuilder: TrainPreselectedFiltersBuilder
        ): TransportFilterRepo<TrainFilters> = provideFilterRepo(
            config = config,
            filtersBuilder = filtersBuilder,
            repo = ::TrainFilterRepoImpl
        )

        @Provides
        @Singleton
        fun provideBusFilterRepo(
            config: FeedCoreSolutionConfig,
            filtersBuilder: BusPreselectedFiltersBuilder
        ): TransportFilterRepo<BusFilters> = provideFilterRepo(
            config = config,
            filtersBuilder = filtersBuilder,
            repo = ::BusFilterRepoImpl
        )

        // Shared by the three filter providers. The type parameters are reified because the
        // function is inline, which lets filterIsInstance select elements by their runtime type
        // without being passed a class object.
        private inline fun <
            reified Offer : TransportOffer<*, *, *, *>,
            Filters : TransportFilters<Offer>,
            reified PreFilter : PreselectedFilter,
            Repo : TransportFilterRepo<Filters>
            > provideFilterRepo(
                config: FeedCoreSolutionConfig,
                filtersBuilder: TransportPreselectedFiltersBuilder<Offer, Filters, PreFilter>,
                repo: (Filters) -> Repo
            ): Repo = with(config.searchParams) {
                // Inside with(config.searchParams), this is the search params object, and
                // preselectedFilters is narrowed to PreFilter. For example, if the list holds one
                // filter of the avia builder's PreFilter type and two of the train builder's type,
                // the train builder gets only those two; if none match, it gets an empty list. The
                // built filters are then passed to the repo constructor reference.
                repo(filtersBuilder.build(preselectedFilters.filterIsInstance<PreFilter>(), this))
            }
    }
}
