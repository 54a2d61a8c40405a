/*
 * Wires up the feed screen's object graph. FeedScreenComponentImpl implements FeedScreenComponent
 * and keeps one dagger Provider for each object it can supply: hotels list view-state builders,
 * train, bus and avia offer builders, formatters, interactors, event handlers, analytics helpers,
 * and per-transport repositories and hotels core APIs. Its private constructor takes a
 * FeedScreenDependencies, stores it, and then runs four initialization steps in a fixed order. The
 * Provider fields are mutable, and none is assigned where it is declared, so each one is null
 * until code run during construction sets it.
 */
package ru.torbetra.feed.solution.di.feed;
import dagger.internal.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.AviaFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.BusFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi;
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewsCountFormatter;
import ru.torbetra.feed.solution.analytics.feed.SearchScopeSingleAnalyticEventManagerImpl;
import ru.torbetra.feed.solution.analytics.feed.common.events.ProductFeedLoadedOrOpenedEventHandler;
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.TransportFilterShortcutActionAnalyticParamBuilder;
import ru.torbetra.feed.solution.domain.bdui.TrainFeedBduiInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.TrainFeedNearbyDatesInteractor;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapperImpl;
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.TimeFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.ProductFeedInfoItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.LoadingNextErrorHotelsFeedOffersListViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.LoadingNextHotelsFeedOffersListViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.NotLoadedHotelsFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ReloadingErrorHotelsFeedOffersListViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ReloadingHotelsFeedOffersListViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.TrainFeedFilterShortcutItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.TrainFeedHeaderItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.MtpOffersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.TrainFeedOffersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.TrainFeedOfferItemsListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferPriceBlockBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferRouteBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferTagsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.TrainFeedTransportSelectorItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.TrainFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.TrainFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.TrainFeedLoadingViewStateDecorator;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.TrainFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.TrainFeedNearbyDatesEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.TrainFeedOffersOptionsEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.TrainFeedSortingEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.TrainFeedEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.TrainOfferItemRecommendationColorFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.TrainOfferItemRecommendationTextFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.variant.TrainOfferCarTypeFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.informing.TransportFeedInformersRequestBuilder;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster;

/**
 * This class is final and cannot be subclassed, and its only content is the nested component
 * implementation.
 */
public final class DaggerFeedScreenComponent {

    /**
     * The class is private and static, so it holds no reference to an outer instance, and only
     * code inside DaggerFeedScreenComponent can create it. It is the concrete FeedScreenComponent
     * and keeps every Provider below for as long as the component lives.
     */
    private static final class FeedScreenComponentImpl implements FeedScreenComponent {
        /**
         * These are providers for the hotels offers-list view-state builders, one per list state:
         * loading the next page and its error here, then not loaded, reloading and reloading
         * error. Each field holds a Provider, not an instance, so a consumer calls get() when it
         * needs a builder.
         */
        private Provider<LoadingNextErrorHotelsFeedOffersListViewStateBuilder> loadingNextErrorHotelsFeedOffersListViewStateBuilderProvider;
        private Provider<LoadingNextHotelsFeedOffersListViewStateBuilder> loadingNextHotelsFeedOffersListViewStateBuilderProvider;
        /**
         * These are providers for the Mtp offer pieces (price block, route and tags builders),
         * with the Mtp offers view-state builder next to them.
         */
        private Provider<MtpOfferPriceBlockBuilder> mtpOfferPriceBlockBuilderProvider;
        private Provider<MtpOfferRouteBuilder> mtpOfferRouteBuilderProvider;
        private Provider<MtpOfferTagsBuilder> mtpOfferTagsBuilderProvider;
        private Provider<MtpOffersViewStateBuilder> mtpOffersViewStateBuilderProvider;
        private Provider<NotLoadedHotelsFeedViewStateBuilder> notLoadedHotelsFeedViewStateBuilderProvider;
        /**
         * ProductFeedInfoItemBuilder and TrainFeedOfferItemsListBuilder providers are held by
         * their concrete types, like most presentation builders in this block.
         */
        private Provider<ProductFeedInfoItemBuilder> productFeedInfoItemBuilderProvider;
        private Provider<TrainFeedOfferItemsListBuilder> trainFeedOfferItemsListBuilderProvider;
        /**
         * There is one TransportFeedOffersNonEmptyListItemsBuilder provider per transport, and the
         * fields differ only in their TransportFeedLoadedOffers type arguments: this one is for
         * bus, the one ending in 2 is for avia and the one ending in 3 is for train. The numeric
         * suffixes only keep the names distinct, so the declared type arguments are the only
         * record of which transport each field serves.
         */
        private Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<BusOffer, BusFilters, BusOffersSorting, BusOffersSummary, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>> transportFeedOffersNonEmptyListItemsBuilderProvider;
        /**
         * This is the avia list builder provider; its type arguments follow the same order as the
         * bus one above: offer, filters, sorting, summary, shortcut, recommendation, option.
         */
        private Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<AviaOffer, AviaFilters, AviaOffersSorting, AviaOffersSummary, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>> transportFeedOffersNonEmptyListItemsBuilderProvider2;
        /**
         * The train variant uses the wildcard TrainOffer<?>, so it accepts any parameterization of
         * TrainOffer. The train offers and options repository providers declared below use the
         * same wildcard.
         */
        private Provider<TransportFeedOffersNonEmptyListItemsBuilder<TransportFeedLoadedOffers<TrainOffer<?>, TrainFilters, TrainOffersSorting, TrainOffersSummary, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>> transportFeedOffersNonEmptyListItemsBuilderProvider3;
        /**
         * This is the train-specific presentation chain: the loading view-state decorator, the
         * offers view-state builder, the transport selector item builder and the overall train
         * feed view-state builder.
         */
        private Provider<TrainFeedLoadingViewStateDecorator> trainFeedLoadingViewStateDecoratorProvider;
        private Provider<TrainFeedOffersViewStateBuilder> trainFeedOffersViewStateBuilderProvider;
        private Provider<TrainFeedTransportSelectorItemBuilder> trainFeedTransportSelectorItemBuilderProvider;
        private Provider<TrainFeedViewStateBuilder> trainFeedViewStateBuilderProvider;
        /**
         * The remaining two hotels list-state builders, reloading error and reloading, complete
         * the set of five that started at the top of the field list.
         */
        private Provider<ReloadingErrorHotelsFeedOffersListViewStateBuilder> reloadingErrorHotelsFeedOffersListViewStateBuilderProvider;
        private Provider<ReloadingHotelsFeedOffersListViewStateBuilder> reloadingHotelsFeedOffersListViewStateBuilderProvider;
        /**
         * This builder supplies analytics parameters for filter-shortcut actions. It sits with the
         * other transport helpers, the params mapper and the informers request builder.
         */
        private Provider<TransportFilterShortcutActionAnalyticParamBuilder> transportFilterShortcutActionAnalyticParamBuilderProvider;
        /**
         * This field is typed to the implementation class, not an interface, so whoever reads it
         * gets TransportOffersParamsMapperImpl itself.
         */
        private Provider<TransportOffersParamsMapperImpl> transportOffersParamsMapperImplProvider;
        private Provider<TransportFeedInformersRequestBuilder> transportFeedInformersRequestBuilderProvider;
        /**
         * The train feed's domain and item layer starts here: the interactor implementation, then
         * the info, header, nearby-dates and filter-shortcut item builders, and then the
         * nearby-dates and Bdui interactors.
         */
        private Provider<TrainFeedInteractorImpl> trainFeedInteractorImplProvider;
        private Provider<TransportFeedInfoItemBuilder> transportFeedInfoItemBuilderProvider;
        private Provider<TrainFeedHeaderItemBuilder> trainFeedHeaderItemBuilderProvider;
        private Provider<TransportFeedNearbyDatesItemBuilder> transportFeedNearbyDatesItemBuilderProvider;
        private Provider<TrainFeedFilterShortcutItemsBuilder> trainFeedFilterShortcutItemsBuilderProvider;
        private Provider<TrainFeedNearbyDatesInteractor> trainFeedNearbyDatesInteractorProvider;
        private Provider<TrainFeedBduiInteractor> trainFeedBduiInteractorProvider;
        /**
         * This is the TrainFeedDelegate provider, followed by the train feed's event handlers: the
         * general train feed handler, the shared transport offer handler, and handlers for
         * filters, sorting, offer options and nearby dates.
         */
        private Provider<TrainFeedDelegate> trainFeedDelegateProvider;
        private Provider<TrainFeedEventHandler> trainFeedEventHandlerProvider;
        private Provider<TransportFeedOfferEventHandler> transportFeedOfferEventHandlerProvider;
        private Provider<TrainFeedFiltersEventHandler> trainFeedFiltersEventHandlerProvider;
        private Provider<TrainFeedSortingEventHandler> trainFeedSortingEventHandlerProvider;
        private Provider<TrainFeedOffersOptionsEventHandler> trainFeedOffersOptionsEventHandlerProvider;
        private Provider<TrainFeedNearbyDatesEventHandler> trainFeedNearbyDatesEventHandlerProvider;
        /**
         * The filter interactor is held as its implementation type, like TrainFeedInteractorImpl
         * above.
         */
        private Provider<TrainFeedFilterInteractorImpl> trainFeedFilterInteractorImplProvider;
        /**
         * This is a final reference to the same object, set to this. Java runs field initializers
         * before the constructor body, so the reference is already in place when the
         * initialization steps run.
         */
        private final FeedScreenComponentImpl feedScreenComponentImpl = this;
        /**
         * This field is final and assigned exactly once, in the constructor, before any
         * initialization step. Every step can therefore read the dependencies through this field
         * as well as through its parameter.
         */
        private final FeedScreenDependencies feedScreenDependencies;
        /**
         * From here on most providers have names beginning with provide and are typed to
         * interfaces, repositories or API types such as AnalyticsCoroutineScope. The concrete
         * formatter classes and SearchScopeSingleAnalyticEventManagerImpl keep plain names.
         */
        private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;
        /**
         * Analytics pieces are grouped here: the coroutine scope, the handler for product feed
         * loaded or opened events, and the search-scope single-event manager implementation.
         */
        private Provider<ProductFeedLoadedOrOpenedEventHandler> provideProductFeedLoadedOrOpenedEventHandlerProvider;
        private Provider<SearchScopeSingleAnalyticEventManagerImpl> searchScopeSingleAnalyticEventManagerImplProvider;
        /**
         * There is one provider per hotels core API: Bdui here, then filters, map, sorting,
         * summary, informers and offers further down.
         */
        private Provider<HotelsFeedCoreBduiApi> provideHotelsBduiApiProvider;
        /**
         * Text formatting helpers follow: durations here, then train recommendation text and
         * color, car type, reviews count, time, and the route duration adjuster.
         */
        private Provider<DurationFormatter> provideDurationFormatterProvider;
        private Provider<TrainOfferItemRecommendationTextFormatter> trainOfferItemRecommendationTextFormatterProvider;
        private Provider<TrainOfferItemRecommendationColorFormatter> trainOfferItemRecommendationColorFormatterProvider;
        private Provider<TrainOfferCarTypeFormatter> trainOfferCarTypeFormatterProvider;
        /**
         * The train data sources are split across several providers: the filters repo and
         * user-informing repo here, and the offers, sorting and options repos below. Each generic
         * repo is parameterized by train types, so it cannot be assigned where an avia or bus repo
         * is expected.
         */
        private Provider<TransportFilterRepo<TrainFilters>> provideTrainFilterRepoProvider;
        private Provider<TrainFeedUserInformingRepo> provideTrainUserInformingRepoProvider;
        private Provider<HotelsFeedCoreFiltersApi> provideHotelsFiltersApiProvider;
        private Provider<HotelsFeedCoreMapApi> provideHotelsFeedMapApiProvider;
        private Provider<HotelsFeedCoreSortingApi> provideHotelsFeedSortingApiProvider;
        private Provider<HotelsFeedCoreSummaryApi> provideHotelsFeedSummaryApiProvider;
        private Provider<HotelsFeedCoreInformersApi> provideHotelsFeedInformersApiProvider;
        private Provider<HotelsFeedCoreOffersApi> provideHotelsFeedOffersApiProvider;
        private Provider<ReviewsCountFormatter> reviewsCountFormatterProvider;
        private Provider<TimeFormatter> timeFormatterProvider;
        private Provider<RouteDurationAdjuster> provideRouteDurationAdjusterProvider;
        /**
         * TransportOffersRepo takes its type arguments in a different order from
         * TransportFeedLoadedOffers: offer, summary, sorting, filters, shortcut, recommendation,
         * option. When editing these declarations, keep each class's own order, or the compiler
         * will reject the mismatch.
         */
        private Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> provideTrainOffersRepoProvider;
        /**
         * Sorting and options repos are parameterized by train sorting, and by train offer with
         * train option, matching the offers repo above.
         */
        private Provider<TransportOffersSortingRepo<TrainOffersSorting>> provideTrainOffersSortingRepoProvider;
        private Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> provideTrainOffersOptionsRepoProvider;
        /**
         * AviaOffersAnalyticsRepo is the only transport-specific analytics repository among these
         * fields; bus and train have no counterpart.
         */
        private Provider<AviaOffersAnalyticsRepo> provideAviaOffersAnalyticsRepoProvider;
        /**
         * These are the avia filters repo and user-informing repo, followed by the same pair for
         * bus.
         */
        private Provider<TransportFilterRepo<AviaFilters>> provideAviaFilterRepoProvider;
        private Provider<AviaFeedUserInformingRepo> provideAviaUserInformingRepoProvider;
        private Provider<TransportFilterRepo<BusFilters>> provideBusFilterRepoProvider;
        private Provider<BusFeedUserInformingRepo> provideBusUserInformingRepoProvider;
        /**
         * The bus offers repo uses the same type-argument order as the train one, with bus types
         * in every slot; its sorting and options repos follow.
         */
        private Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> provideBusOffersRepoProvider;
        private Provider<TransportOffersSortingRepo<BusOffersSorting>> provideBusOffersSortingRepoProvider;
        private Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> provideBusOffersOptionsRepoProvider;
        /**
         * The avia offers, sorting and options repos mirror the bus and train groups, which gives
         * each transport its own full set of three.
         */
        private Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> provideAviaOffersRepoProvider;
        private Provider<TransportOffersSortingRepo<AviaOffersSorting>> provideAviaOffersSortingRepoProvider;
        private Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> provideAviaOffersOptionsRepoProvider;

        /**
         * The constructor is private, so only DaggerFeedScreenComponent can create the component.
         * The parameter's name ends in Provider, but its value is the FeedScreenDependencies
         * instance itself, not a Provider.
         */
        private FeedScreenComponentImpl(FeedScreenDependencies feedScreenDependencyProvider) {
            // The dependencies are stored before the initialization steps so that the final field
            // is set and readable by the time they run.
            this.feedScreenDependencies = feedScreenDependencyProvider;
            // The four initialization steps run in this fixed order with the same dependencies.
            // Keep the order, because each step runs against whatever the earlier steps have
            // already assigned.
            initialize(feedScreenDependencyProvider);
            initialize2(feedScreenDependencyProvider);
            initialize3(feedScreenDependencyProvider);
            initialize4(feedScreenDependencyProvider);
        }
    }
}
