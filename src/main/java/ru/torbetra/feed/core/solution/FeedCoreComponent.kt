/*
 * The feed core's Dagger component: one graph per build call, holding the transport offers
 * repositories with their filters, sortings, options and informing, the multi-transport offers,
 * ticket subscriptions, train ticket hopes, informers and the prices calendar. The host hands in
 * FeedCoreDependencies and the solution config; the feed solution reads the rest from here.
 */
package ru.torbetra.feed.core.solution

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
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
import ru.torbetra.feed.core.features.transport.subscription.FeedCoreTransportTicketSubscriptionModule
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo
import ru.torbetra.feed.core.features.transport.train.hope.FeedCoreTrainTicketsHopeModule
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Singleton
@Component(
    modules = [
        FeedCoreCommonModule::class,
        FeedCoreTransportOffersModule::class,
        FeedCoreTransportOffersMapperModule::class,
        FeedCoreOfferEnrichersModule::class,
        FeedCoreTransportTicketSubscriptionModule::class,
        FeedCoreTrainTicketsHopeModule::class,
    ],
    dependencies = [FeedCoreDependencies::class],
)
/**
 * Each val below is a provision accessor. Reading it asks the graph for that binding: a scoped
 * binding returns the same object on every read, while an unscoped one may be built anew.
 */
interface FeedCoreComponent : FeedCoreSolutionApi {

    val userRepo: UserRepo

    /**
     * Dagger keys bindings on the full generic type, so the bus, avia and train filter repos are
     * three separate bindings although they share one interface.
     */
    val busFilterRepo: TransportFilterRepo<BusFilters>
    val aviaFilterRepo: TransportFilterRepo<AviaFilters>
    val trainFilterRepo: TransportFilterRepo<TrainFilters>

    /**
     * Keyed on both the offer type and the option type. The train entry uses TrainOffer<*>, and
     * its binding has to be declared with that same star-projected type to match.
     */
    val busOffersOptionsRepo: TransportOffersOptionsRepo<BusOffer, BusOfferOption>
    val aviaOffersOptionsRepo: TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>
    val trainOffersOptionsRepo: TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>

    val mtpOffersRepo: MtpOffersRepo
    val mtpOfferRepo: MtpOfferRepo
    val ticketSubscriptionRepo: TicketSubscriptionRepo
    val informersRepo: FeedInformersRepo
    val trainTicketsHopeRepo: TrainTicketsHopeRepo
    /**
     * Built by providePricesCalendarRepo over the unqualified client and the server type provider.
     */
    val pricesCalendarRepo: PricesCalendarRepo
    val solutionCoroutineScope: SolutionCoroutineScope
    val informersCoreApi: InformersFeature.CoreApi
    val authDataProvider: AuthDataProvider
    val todayDateProvider: TodayDateProvider
    val searchIdProvider: SearchIdProvider
    /**
     * One DispatchersProviderImpl per component, handed to every reader.
     */
    val dispatchersProvider: DispatchersProvider
    /**
     * A FeedSearchParamsHolderImpl seeded from the config's searchParams given at build time;
     * there is one holder per component.
     */
    val searchParamsHolder: FeedSearchParamsHolder
    val advertisingIdProvider: AdvertisingIdProvider

    /**
     * These come from the no-argument companion methods of FeedCoreTransportOffersModule, so each
     * sorting repo is built without inputs from the graph.
     */
    val busOffersSortingRepo: TransportOffersSortingRepo<BusOffersSorting>
    val aviaOffersSortingRepo: TransportOffersSortingRepo<AviaOffersSorting>
    val trainOffersSortingRepo: TransportOffersSortingRepo<TrainOffersSorting>

    /**
     * A separate user-informing repo per transport, each behind its own interface rather than a
     * generic one.
     */
    val aviaFeedUserInformingRepo: AviaFeedUserInformingRepo
    val busFeedUserInformingRepo: BusFeedUserInformingRepo
    val trainFeedUserInformingRepo: TrainFeedUserInformingRepo
    val aviaOffersAnalyticsRepo: AviaOffersAnalyticsRepo

    val okHttpClient: OkHttpClient
    /**
     * The same binding that the informers api and the prices calendar repo are built with.
     */
    val serverTypeProvider: ServerTypeProvider

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: FeedCoreSolutionConfig,
            dependencies: FeedCoreDependencies,
        ): FeedCoreComponent
    }

    companion object {
        /**
         * Takes its arguments in the opposite order to the factory's build and swaps them when
         * calling it. Each call makes a fresh graph, so two calls give two Gson objects, two
         * coroutine scopes and two search params holders. Callers that need shared state must keep
         * the returned component.
         */
        fun build(
            dependencies: FeedCoreDependencies,
            coreSolutionConfig: FeedCoreSolutionConfig,
        ): FeedCoreComponent = DaggerFeedCoreComponent.factory().build(coreSolutionConfig, dependencies)
    }
}
