/*
 * Gathers everything the feed screen needs into one object. Shared services are exposed as plain
 * public properties, while the avia, bus, train and hotel pieces are reached through four private
 * Holder objects. The class implements the four per-transport dependency interfaces by forwarding
 * each provide call to the matching holder. A consumer that depends on only one of those
 * interfaces can therefore be handed this same instance. It holds no state beyond its constructor
 * arguments, and all of them are non-null, so every holder must exist before the object is built.
 */
package ru.torbetra.feed.solution.di.feed

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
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
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor
import ru.torbetra.feed.solution.contract.FeedScreenInput
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.contract.FeedSolutionAbConfig
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * The public vals are passed through unchanged. searchParams is captured once at construction and
 * is never read back from searchParamsHolder here, so as far as this class goes the two are
 * independent values. The holders stay private, so callers reach transport and hotel pieces only
 * through the interface methods below and never through a holder directly.
 */
internal class FeedScreenDependencies(
    val informersUiApi: InformersFeature.UiApi,
    val analytics: Analytics,
    val informersRepo: FeedInformersRepo,
    val searchParamsHolder: FeedSearchParamsHolder,
    val todayDateProvider: TodayDateProvider,
    val localeProvider: LocaleProvider,
    val searchParams: FeedSearchParams,
    val features: FeedSolutionFeatureConfig,
    val abConfig: FeedSolutionAbConfig,
    val resourceManager: ResourceManager,
    val priceFormatter: PriceFormatter,
    val inputOutput: SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>,
    val dispatchersProvider: DispatchersProvider,
    val pricesCalendarRepo: PricesCalendarRepo,
    val abCampaignsManager: SolutionAbCampaignsManager,
    val solutionCoroutineScope: SolutionCoroutineScope,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val searchIdProvider: SearchIdProvider,
    val hotelIxreNiaInteractor: HotelIxreNiaInteractor,
    val bduiProvider: FeedBduiProvider,
    val favouriteWidgetDependencies: FavouriteWidgetDependencies,
    val mtpOffersRepo: MtpOffersRepo,
    val mtpOfferRepo: MtpOfferRepo,
    private val busDependencies: FeedScreenBusDependencies.Holder,
    private val trainDependencies: FeedScreenTrainDependencies.Holder,
    private val aviaDependencies: FeedScreenAviaDependencies.Holder,
    private val hotelDependencies: FeedScreenHotelDependencies.Holder,
) : FeedScreenHotelDependencies,
    FeedScreenTrainDependencies,
    FeedScreenBusDependencies,
    FeedScreenAviaDependencies {
    // The avia group starts here. Each override calls aviaDependencies once, with no caching or
    // wrapping, so repeated calls return exactly what the holder returns each time, whether that
    // is a new or a shared instance.
    override fun provideAviaFilterRepo(): TransportFilterRepo<AviaFilters> =
        aviaDependencies.provideAviaFilterRepo()

    // The analytics repo exists only in the avia group; the bus and train groups have no
    // counterpart to forward.
    override fun provideAviaOffersAnalyticsRepo(): AviaOffersAnalyticsRepo =
        aviaDependencies.provideAviaOffersAnalyticsRepo()

    override fun provideAviaOffersOptionsRepo(): TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> =
        aviaDependencies.provideAviaOffersOptionsRepo()

    // The seven type arguments must match the ones FeedScreenAviaDependencies declares, in this
    // order: offer, summary, sorting, filters, shortcut, recommendation, option. Swapping any two
    // breaks the override even though each type still compiles on its own.
    override fun provideAviaOffersRepo(): TransportOffersRepo<
        AviaOffer,
        AviaOffersSummary,
        AviaOffersSorting,
        AviaFilters,
        AviaFeedFilterShortcut,
        AviaOfferRecommendation,
        AviaOfferOption,
        > =
        aviaDependencies.provideAviaOffersRepo()

    // The sorting repo is typed by the avia sorting model alone, without the offer type that the
    // options repo also carries.
    override fun provideAviaOffersSortingRepo(): TransportOffersSortingRepo<AviaOffersSorting> =
        aviaDependencies.provideAviaOffersSortingRepo()

    // The avia group ends here. Every provide method is an explicit forwarder, so adding a method
    // to FeedScreenAviaDependencies needs a matching override here or the class stops compiling.
    override fun provideAviaUserInformingRepo(): AviaFeedUserInformingRepo =
        aviaDependencies.provideAviaUserInformingRepo()

    // The bus group follows the same forwarding pattern against busDependencies. Keeping each
    // group pointed at its own holder matters, because every filter repo shares the
    // TransportFilterRepo type and differs only in its argument.
    override fun provideBusFilterRepo(): TransportFilterRepo<BusFilters> =
        busDependencies.provideBusFilterRepo()

    override fun provideBusOffersOptionsRepo(): TransportOffersOptionsRepo<BusOffer, BusOfferOption> =
        busDependencies.provideBusOffersOptionsRepo()

    // This repo has the same seven-slot shape as the avia repo, with bus types placed in the same
    // positions.
    override fun provideBusOffersRepo(): TransportOffersRepo<
        BusOffer,
        BusOffersSummary,
        BusOffersSorting,
        BusFilters,
        BusFeedFilterShortcut,
        BusOfferRecommendation,
        BusOfferOption,
        > =
        busDependencies.provideBusOffersRepo()

    // The sorting repo is forwarded as is; the BusOffersSorting type argument ties it to the bus
    // offers repo above.
    override fun provideBusOffersSortingRepo(): TransportOffersSortingRepo<BusOffersSorting> =
        busDependencies.provideBusOffersSortingRepo()

    // The bus group ends here, and its user-informing repo has its own bus-specific type.
    override fun provideBusUserInformingRepo(): BusFeedUserInformingRepo =
        busDependencies.provideBusUserInformingRepo()

    // The hotel group returns API facades rather than the generic repo interfaces used for
    // transport. Each facade comes from hotelDependencies unchanged.
    override fun provideHotelsBduiApi(): HotelsFeedCoreBduiApi =
        hotelDependencies.provideHotelsBduiApi()

    override fun provideHotelsFeedInformersApi(): HotelsFeedCoreInformersApi =
        hotelDependencies.provideHotelsFeedInformersApi()

    // The map API has no counterpart in the transport groups, so it is forwarded only for hotels.
    override fun provideHotelsFeedMapApi(): HotelsFeedCoreMapApi =
        hotelDependencies.provideHotelsFeedMapApi()

    override fun provideHotelsFeedOffersApi(): HotelsFeedCoreOffersApi =
        hotelDependencies.provideHotelsFeedOffersApi()

    override fun provideHotelsFeedSortingApi(): HotelsFeedCoreSortingApi =
        hotelDependencies.provideHotelsFeedSortingApi()

    override fun provideHotelsFeedSummaryApi(): HotelsFeedCoreSummaryApi =
        hotelDependencies.provideHotelsFeedSummaryApi()

    // The hotel group ends here. Its filters API is a separate facade rather than a
    // TransportFilterRepo.
    override fun provideHotelsFiltersApi(): HotelsFeedCoreFiltersApi =
        hotelDependencies.provideHotelsFiltersApi()

    // The train group starts here and forwards to trainDependencies in the same way.
    override fun provideTrainFilterRepo(): TransportFilterRepo<TrainFilters> =
        trainDependencies.provideTrainFilterRepo()

    // TrainOffer is generic and star-projected here. The options repo therefore covers any
    // TrainOffer variant, but callers cannot rely on its type argument.
    override fun provideTrainOffersOptionsRepo(): TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption> =
        trainDependencies.provideTrainOffersOptionsRepo()

    // The star projection repeats in the first slot; the other six slots keep the same order as in
    // the avia and bus repos.
    override fun provideTrainOffersRepo(): TransportOffersRepo<
        TrainOffer<*>,
        TrainOffersSummary,
        TrainOffersSorting,
        TrainFilters,
        TrainFeedFilterShortcut,
        TrainOfferRecommendation,
        TrainOfferOption,
        > =
        trainDependencies.provideTrainOffersRepo()

    // The sorting repo is typed by TrainOffersSorting, which matches the third slot of the train
    // offers repo.
    override fun provideTrainOffersSortingRepo(): TransportOffersSortingRepo<TrainOffersSorting> =
        trainDependencies.provideTrainOffersSortingRepo()

    // This is the last forwarder. Any method added to one of the four implemented interfaces needs
    // a matching one-line delegation in this class.
    override fun provideTrainUserInformingRepo(): TrainFeedUserInformingRepo =
        trainDependencies.provideTrainUserInformingRepo()
}
