/*
 * Builds the dependency bundles that the feed solution's screens and the hotel details flow
 * receive, as a Dagger module. Dagger supplies each provider's parameters from the graph: shared
 * services such as Analytics, SearchIdProvider, DispatchersProvider and ResourceManager, plus
 * per-screen collaborators. The provider then passes them by name into one ScreenDependencies
 * constructor. The providers do not call each other and share no mutable state, so their order
 * does not matter. The only coupling is that several bundles receive whatever single binding the
 * graph holds for a shared type. Dagger resolves every parameter before the provider body runs, so
 * a missing binding fails at build time, not at runtime.
 */
package ru.torbetra.feed.solution.di

import dagger.Module
import dagger.Provides

import kotlin.Unit

import kotlinx.coroutines.flow.MutableSharedFlow

import okhttp3.OkHttpClient

import ru.torbetra.feed.core.domain.repo.UserRepo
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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo
import ru.torbetra.feed.core.solution.FeedOkHttpClient
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenDependencies
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenDependencies
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenInput
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenOutput
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenDependencies
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenInput
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenOutput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenDependencies
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenDependencies
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenInput
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenOutput
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor
import ru.torbetra.feed.ratings.contract.RatingsScreenDependencies
import ru.torbetra.feed.solution.contract.FeedScreenInput
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.contract.FeedSolutionConfig
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput
import ru.torbetra.feed.solution.di.feed.FeedScreenAviaDependencies
import ru.torbetra.feed.solution.di.feed.FeedScreenBusDependencies
import ru.torbetra.feed.solution.di.feed.FeedScreenDependencies
import ru.torbetra.feed.solution.di.feed.FeedScreenHotelDependencies
import ru.torbetra.feed.solution.di.feed.FeedScreenTrainDependencies
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenDependencies
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenDependencies
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenDependencies
import ru.torbetra.feed.sortings.OffersSortingPickerScreenDependencies
import ru.torbetra.feed.sortings.OffersSortingPickerScreenInput
import ru.torbetra.feed.sortings.OffersSortingPickerScreenOutput
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal class FeedSolutionScreenDependenciesModule {

    /**
     * Builds the tickets-subscription bundle. It renames on the way: localeProvider goes into the
     * locale argument, and the three-letter-month formatter goes into dateFormatter. The
     * inputOutput parameter is keyed by its full generic type,
     * SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>.
     * Dagger therefore hands this screen only the channel bound for that exact input/output pair,
     * and never the one bound for another screen. Because every argument is named, reordering the
     * constructor's parameters cannot silently swap two values of the same type.
     */
    @SolutionScope
    @Provides
    fun provideTicketsSubscriptionScreenDependencies(
        userRepo: UserRepo,
        analytics: Analytics,
        localeProvider: LocaleProvider,
        resourceManager: ResourceManager,
        dispatchersProvider: DispatchersProvider,
        ticketSubscriptionRepo: TicketSubscriptionRepo,
        inputOutput: SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>,
        threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
        searchIdProvider: SearchIdProvider
    ): TicketsSubscriptionScreenDependencies = TicketsSubscriptionScreenDependencies(
        userRepo = userRepo,
        analytics = analytics,
        locale = localeProvider,
        dateFormatter = threeLetterMonthDateFormatter,
        resourceManager = resourceManager,
        dispatchersProvider = dispatchersProvider,
        ticketSubscriptionRepo = ticketSubscriptionRepo,
        inputOutput = inputOutput,
        searchIdProvider = searchIdProvider
    )

    /**
     * Builds the train tickets "hope" bundle from the hope repository and the shared services.
     * Every parameter is forwarded unchanged under the same name. The input/output channel is the
     * one keyed by the TrainTicketsHopeScreenInput and TrainTicketsHopeScreenOutput pair. Unlike
     * the subscription screen, this bundle gets no UserRepo and no date formatter.
     */
    @SolutionScope
    @Provides
    fun provideTrainTicketsHopeDependencies(
        analytics: Analytics,
        localeProvider: LocaleProvider,
        resourceManager: ResourceManager,
        ticketsHopeRepo: TrainTicketsHopeRepo,
        dispatchersProvider: DispatchersProvider,
        inputOutput: SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>,
        searchIdProvider: SearchIdProvider
    ): TrainTicketsHopeScreenDependencies = TrainTicketsHopeScreenDependencies(
        analytics = analytics,
        localeProvider = localeProvider,
        resourceManager = resourceManager,
        ticketsHopeRepo = ticketsHopeRepo,
        dispatchersProvider = dispatchersProvider,
        inputOutput = inputOutput,
        searchIdProvider = searchIdProvider
    )

    /**
     * Builds the train preorder bundle. Besides the shared services and its own typed input/output
     * channel, it receives the advertising-id, auth-data and server-type providers. The hotel
     * details flow is the only other bundle here that takes all three. Values are passed straight
     * through, so the preorder screen sees exactly the instances the graph holds for those types.
     */
    @SolutionScope
    @Provides
    fun provideTrainTicketsPreorderDependencies(
        analytics: Analytics,
        resourceManager: ResourceManager,
        dispatchersProvider: DispatchersProvider,
        inputOutput: SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>,
        searchIdProvider: SearchIdProvider,
        advertisingIdProvider: AdvertisingIdProvider,
        authDataProvider: AuthDataProvider,
        serverTypeProvider: ServerTypeProvider
    ): TrainTicketsPreorderScreenDependencies = TrainTicketsPreorderScreenDependencies(
        analytics = analytics,
        resourceManager = resourceManager,
        dispatchersProvider = dispatchersProvider,
        inputOutput = inputOutput,
        searchIdProvider = searchIdProvider,
        advertisingIdProvider = advertisingIdProvider,
        authDataProvider = authDataProvider,
        serverTypeProvider = serverTypeProvider
    )

    /**
     * Builds the main feed screen bundle, the largest one here. FeedSolutionConfig is not passed
     * whole. Its searchParams, features and abConfig are read once, when the bundle is built, and
     * stored as separate arguments, with abConfig going in as tutuAbConfig. For example, a config
     * holding search params S, feature set F and AB config A yields searchParams = S, features =
     * F, tutuAbConfig = A. The bus, avia, hotel and train sub-dependencies arrive as Holder
     * objects and are forwarded as they are. The inputOutput channel goes into the
     * screenInputOutput argument.
     */
    @SolutionScope
    @Provides
    fun provideFeedScreenDependencies(
        analytics: Analytics,
        config: FeedSolutionConfig,
        localeProvider: LocaleProvider,
        priceFormatter: PriceFormatter,
        resourceManager: ResourceManager,
        informersRepo: FeedInformersRepo,
        inputOutput: SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>,
        todayDateProvider: TodayDateProvider,
        pricesCalendarRepo: PricesCalendarRepo,
        informersUiApi: InformersFeature.UiApi,
        dispatchersProvider: DispatchersProvider,
        searchParamsHolder: FeedSearchParamsHolder,
        solutionCoroutineScope: SolutionCoroutineScope,
        abCampaignsManager: SolutionAbCampaignsManager,
        busDependencies: FeedScreenBusDependencies.Holder,
        aviaDependencies: FeedScreenAviaDependencies.Holder,
        hotelDependencies: FeedScreenHotelDependencies.Holder,
        trainDependencies: FeedScreenTrainDependencies.Holder,
        threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
        searchIdProvider: SearchIdProvider,
        hotelIxreNiaInteractor: HotelIxreNiaInteractor,
        bduiProvider: FeedBduiProvider,
        favouriteWidgetDependencies: FavouriteWidgetDependencies,
        mtpOffersRepo: MtpOffersRepo,
        mtpOfferRepo: MtpOfferRepo
    ): FeedScreenDependencies = FeedScreenDependencies(
        searchParamsHolder = searchParamsHolder,
        analytics = analytics,
        informersRepo = informersRepo,
        inputOutput = inputOutput,
        todayDateProvider = todayDateProvider,
        localeProvider = localeProvider,
        searchParams = config.searchParams,
        dispatchersProvider = dispatchersProvider,
        busDependencies = busDependencies,
        aviaDependencies = aviaDependencies,
        features = config.features,
        abConfig = config.abConfig,
        resourceManager = resourceManager,
        informersUiApi = informersUiApi,
        pricesCalendarRepo = pricesCalendarRepo,
        priceFormatter = priceFormatter,
        abCampaignsManager = abCampaignsManager,
        solutionCoroutineScope = solutionCoroutineScope,
        hotelDependencies = hotelDependencies,
        trainDependencies = trainDependencies,
        threeLetterMonthDateFormatter = threeLetterMonthDateFormatter,
        searchIdProvider = searchIdProvider,
        hotelIxreNiaInteractor = hotelIxreNiaInteractor,
        bduiProvider = bduiProvider,
        favouriteWidgetDependencies = favouriteWidgetDependencies,
        mtpOffersRepo = mtpOffersRepo,
        mtpOfferRepo = mtpOfferRepo
    )

    @SolutionScope
    @Provides
    fun provideRatingsDependencies(
        @FeedOkHttpClient okHttpClient: OkHttpClient,
        analytics: Analytics,
        localeProvider: LocaleProvider,
        resourceManager: ResourceManager,
        serverTypeProvider: ServerTypeProvider,
        dispatchersProvider: DispatchersProvider,
        searchIdProvider: SearchIdProvider,
        abCampaignsManager: SolutionAbCampaignsManager
    ): RatingsScreenDependencies = RatingsScreenDependencies(
        okHttpClient = okHttpClient,
        analytics = analytics,
        serverTypeProvider = serverTypeProvider,
        localeProvider = localeProvider,
        dispatchersProvider = dispatchersProvider,
        resourceManager = resourceManager,
        searchIdProvider = searchIdProvider,
        abCampaignsManager = abCampaignsManager
    )

    /**
     * Builds the sorting picker bundle. The three transport sorting repositories have the same raw
     * type, TransportOffersSortingRepo, and Dagger tells them apart only by the type argument.
     * Asking for TransportOffersSortingRepo<AviaOffersSorting>, for example, yields the avia
     * binding, which then goes into aviaSortingRepo. Hotels use HotelsFeedCoreSortingApi instead
     * of a repository of that shape. The parameter names carry an "Offers" infix that the
     * constructor's argument names drop, for example busOffersSortingRepo goes into
     * busSortingRepo.
     */
    @SolutionScope
    @Provides
    fun provideOffersSortingPickerDependencies(
        dispatchersProvider: DispatchersProvider,
        aviaOffersSortingRepo: TransportOffersSortingRepo<AviaOffersSorting>,
        busOffersSortingRepo: TransportOffersSortingRepo<BusOffersSorting>,
        trainOffersSortingRepo: TransportOffersSortingRepo<TrainOffersSorting>,
        hotelsSortingApi: HotelsFeedCoreSortingApi,
        inputOutput: SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>,
    ): OffersSortingPickerScreenDependencies =
        OffersSortingPickerScreenDependencies(
            dispatchersProvider = dispatchersProvider,
            busSortingRepo = busOffersSortingRepo,
            aviaSortingRepo = aviaOffersSortingRepo,
            trainSortingRepo = trainOffersSortingRepo,
            hotelSortingApi = hotelsSortingApi,
            inputOutput = inputOutput,
        )

    /**
     * Builds the transport filter-group bundle. It needs, for each transport mode, both the offers
     * repository and the filter repository. Each offers repository is keyed by seven type
     * arguments: offer, summary, sorting, filters, shortcut, recommendation and option. All seven
     * must match the binding exactly. The train offer type is star-projected as TrainOffer<*>, so
     * the train binding has to be declared with that same projection for Dagger to find it. The
     * parameter order differs from the argument order, which is harmless because every argument is
     * named.
     */
    @SolutionScope
    @Provides
    fun provideTransportFiltersGroupScreenDependencies(
        analytics: Analytics,
        priceFormatter: PriceFormatter,
        localeProvider: LocaleProvider,
        aviaOffersRepo: TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
        busOffersRepo: TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
        trainOffersRepo: TransportOffersRepo<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
        aviaFilterRepo: TransportFilterRepo<AviaFilters>,
        busFilterRepo: TransportFilterRepo<BusFilters>,
        trainFilterRepo: TransportFilterRepo<TrainFilters>,
        dispatchersProvider: DispatchersProvider,
        inputOutput: SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>,
        searchIdProvider: SearchIdProvider
    ): TransportFiltersGroupScreenDependencies = TransportFiltersGroupScreenDependencies(
        analytics = analytics,
        priceFormatter = priceFormatter,
        localeProvider = localeProvider,
        trainFilterRepo = trainFilterRepo,
        aviaFilterRepo = aviaFilterRepo,
        busFilterRepo = busFilterRepo,
        aviaOffersRepo = aviaOffersRepo,
        busOffersRepo = busOffersRepo,
        trainOffersRepo = trainOffersRepo,
        dispatchersProvider = dispatchersProvider,
        inputOutput = inputOutput,
        searchIdProvider = searchIdProvider
    )

    /**
     * Builds the full transport filters screen bundle, which gathers the most transport
     * collaborators here. For each of avia, bus and train it takes an offers-options repository,
     * an offers repository, a filter repository and a sorting repository, giving twelve generic
     * bindings told apart only by their type arguments. The three-letter-month formatter goes in
     * as dateFormatter. The screen also receives the today-date provider and the AB campaigns
     * manager, which the filter-group bundle does not get.
     */
    @SolutionScope
    @Provides
    fun provideTransportFiltersScreenDependencies(
        analytics: Analytics,
        aviaOffersOptionsRepo: TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>,
        trainOffersOptionsRepo: TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>,
        busOffersOptionsRepo: TransportOffersOptionsRepo<BusOffer, BusOfferOption>,
        busOffersRepo: TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
        busFilterRepo: TransportFilterRepo<BusFilters>,
        aviaOffersRepo: TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
        aviaFilterRepo: TransportFilterRepo<AviaFilters>,
        localeProvider: LocaleProvider,
        priceFormatter: PriceFormatter,
        trainOffersRepo: TransportOffersRepo<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
        trainFilterRepo: TransportFilterRepo<TrainFilters>,
        aviaSortingRepo: TransportOffersSortingRepo<AviaOffersSorting>,
        trainSortingRepo: TransportOffersSortingRepo<TrainOffersSorting>,
        busSortingRepo: TransportOffersSortingRepo<BusOffersSorting>,
        todayDateProvider: TodayDateProvider,
        dispatchersProvider: DispatchersProvider,
        inputOutput: SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>,
        threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
        searchIdProvider: SearchIdProvider,
        abCampaignsManager: SolutionAbCampaignsManager
    ): TransportFiltersScreenDependencies = TransportFiltersScreenDependencies(
        analytics = analytics,
        todayDateProvider = todayDateProvider,
        priceFormatter = priceFormatter,
        threeLetterMonthDateFormatter = threeLetterMonthDateFormatter,
        aviaOffersOptionsRepo = aviaOffersOptionsRepo,
        trainOffersOptionsRepo = trainOffersOptionsRepo,
        busOffersOptionsRepo = busOffersOptionsRepo,
        aviaFilterRepo = aviaFilterRepo,
        busFilterRepo = busFilterRepo,
        trainFilterRepo = trainFilterRepo,
        aviaOffersRepo = aviaOffersRepo,
        busOffersRepo = busOffersRepo,
        trainOffersRepo = trainOffersRepo,
        aviaSortingRepo = aviaSortingRepo,
        trainSortingRepo = trainSortingRepo,
        busSortingRepo = busSortingRepo,
        localeProvider = localeProvider,
        dispatchersProvider = dispatchersProvider,
        inputOutput = inputOutput,
        searchIdProvider = searchIdProvider,
        abCampaignsManager = abCampaignsManager
    )

    /**
     * Builds the hotel filters screen bundle. Hotel data comes through three core APIs, for
     * filters, sorting and summary, rather than through the generic transport repositories. The
     * screen's input/output channel is keyed by the HotelFiltersScreenInput and
     * HotelFiltersScreenOutput pair. Each value is forwarded under its own name.
     */
    @SolutionScope
    @Provides
    fun provideHotelFiltersScreenDependencies(
        analytics: Analytics,
        priceFormatter: PriceFormatter,
        inputOutput: SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>,
        hotelsFiltersApi: HotelsFeedCoreFiltersApi,
        hotelsSortingsApi: HotelsFeedCoreSortingApi,
        hotelsSummaryApi: HotelsFeedCoreSummaryApi,
        dispatchersProvider: DispatchersProvider,
        abCampaignsManager: SolutionAbCampaignsManager,
        searchIdProvider: SearchIdProvider
    ): HotelFiltersScreenDependencies = HotelFiltersScreenDependencies(
        abCampaignsManager = abCampaignsManager,
        inputOutput = inputOutput,
        hotelsFiltersApi = hotelsFiltersApi,
        hotelsSortingsApi = hotelsSortingsApi,
        hotelsSummaryApi = hotelsSummaryApi,
        priceFormatter = priceFormatter,
        analytics = analytics,
        dispatchersProvider = dispatchersProvider,
        searchIdProvider = searchIdProvider
    )

    /**
     * Builds the hotel partner details bundle from just analytics and the search-id provider. It
     * has no input/output channel of its own, unlike most bundles in this module.
     */
    @SolutionScope
    @Provides
    fun provideHotelPartnerDetailsScreenDependencies(
        analytics: Analytics,
        searchIdProvider: SearchIdProvider
    ): HotelPartnerDetailsScreenDependencies =
        HotelPartnerDetailsScreenDependencies(
            analytics = analytics,
            searchIdProvider = searchIdProvider
        )

    /**
     * Builds the hotel filter-group bundle. It reuses the same HotelsFeedCoreFiltersApi binding as
     * the full hotel filters screen, so both screens read and change filters through one API
     * instance whenever the graph binds a single one. It takes no sorting or summary API, and no
     * analytics.
     */
    @SolutionScope
    @Provides
    fun provideHotelFiltersGroupScreenDependencies(
        abCampaignsManager: SolutionAbCampaignsManager,
        inputOutput: SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>,
        hotelsFiltersApi: HotelsFeedCoreFiltersApi,
        priceFormatter: PriceFormatter,
    ): HotelFiltersGroupScreenDependencies =
        HotelFiltersGroupScreenDependencies(
            abCampaignsManager = abCampaignsManager,
            inputOutput = inputOutput,
            hotelsFiltersApi = hotelsFiltersApi,
            priceFormatter = priceFormatter,
        )

    @SolutionScope
    @Provides
    fun provideHotelDetailsFlowDependencies(
        @FeedOkHttpClient okHttpClient: OkHttpClient,
        analytics: Analytics,
        localeProvider: LocaleProvider,
        authDataProvider: AuthDataProvider,
        todayDateProvider: TodayDateProvider,
        serverTypeProvider: ServerTypeProvider,
        dispatchersProvider: DispatchersProvider,
        inputStream: MutableSharedFlow<HotelDetailsFlowInput>,
        outputHandler: ((HotelDetailsFlowOutput) -> Unit),
        advertisingIdProvider: AdvertisingIdProvider,
        abCampaignsManager: SolutionAbCampaignsManager,
        threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
        favouritesRepository: HotelFavouritesRepository,
        bduiProvider: FeedBduiProvider
    ): HotelDetailsFlowDependencies {
        // inputStream is passed as screenInputStream and outputHandler under its own name. The
        // bundle therefore holds the same flow instance the graph bound, so anything the graph
        // emits into it reaches the hotel details flow.
        return HotelDetailsFlowDependencies(
            okHttpClient = okHttpClient,
            abCampaignsManager = abCampaignsManager,
            todayDateProvider = todayDateProvider,
            dispatchersProvider = dispatchersProvider,
            serverTypeProvider = serverTypeProvider,
            localeProvider = localeProvider,
            inputStream = inputStream,
            outputHandler = outputHandler,
            analytics = analytics,
            threeLetterMonthDateFormatter = threeLetterMonthDateFormatter,
            advertisingIdProvider = advertisingIdProvider,
            authDataProvider = authDataProvider,
            favouritesRepository = favouritesRepository,
            bduiProvider = bduiProvider
        )
    }
}
