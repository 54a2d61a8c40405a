/*
 * Assembles the feed screen's object graph with Dagger. The outer class cannot be instantiated;
 * its static builder() hands out a fresh Builder, and the private nested FeedScreenComponentImpl
 * fulfils FeedScreenComponent. That nested class keeps one dagger.internal.Provider per
 * dependency, and these fall into parallel bus and avia chains: interactors with their filter and
 * nearby-dates variants, event handlers, view-state builders, item builders and formatters. Shared
 * analytics bindings and the feed aggregator sit between the chains. Every field is private and
 * non-final, so each one is null until code inside this class assigns it.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.internal.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedMapAnalytics;
import ru.torbetra.feed.solution.analytics.feed.SearchScopeSingleAnalyticEventManager;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedAppMetricaAnalytics;
import ru.torbetra.feed.solution.domain.bdui.AviaFeedBduiInteractor;
import ru.torbetra.feed.solution.domain.bdui.BusFeedBduiInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.AviaFeedNearbyDatesInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.BusFeedNearbyDatesInteractor;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregator;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorCoroutineScope;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorEventDispatcher;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorImpl;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ErrorHotelsFeedOffersListViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.AviaFeedFilterShortcutItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.BusFeedFilterShortcutItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.AviaFeedHeaderItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.BusFeedHeaderItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.AviaFeedOffersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.BusFeedOffersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.EmptyTransportFeedListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia.FeedAviaOfferItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia.FeedAviaOfferItemBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus.FeedBusOfferItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus.FeedBusOfferItemBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.AviaFeedOfferItemsListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.BusFeedOfferItemsListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia.FeedAviaOffersSummaryEntryItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia.FeedAviaOffersSummaryItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferBookingTextBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferOptionSwitcherBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferPriceBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferRouteBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferCharterTagItemBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferRefilingTagItemBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferRouteTagsBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferSeparateTicketsTagItemBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferTransportChangeTagItemBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferLoungeLabelBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.AviaFeedTransportSelectorItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.BusFeedTransportSelectorItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.AviaFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.BusFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.AviaFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.BusFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.AviaFeedLoadingViewStateDecorator;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.BusFeedLoadingViewStateDecorator;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.CommonFeedEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.AviaFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.BusFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.AviaFeedNearbyDatesEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.BusFeedNearbyDatesEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.AviaFeedOffersOptionsEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.BusFeedOffersOptionsEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.AviaFeedSortingEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.BusFeedSortingEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.AviaFeedEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.BusFeedEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedAviaFilterShortcutNameFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedBusFilterShortcutNameFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.AviaOfferItemRecommendationTextFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.BusOfferItemRecommendationTextFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedAviaOffersSummaryCriteriaFormatter;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated from
 * outside; builder() is its public entry point.
 */
public final class DaggerFeedScreenComponent {
  /**
   * Kept private and empty so that the static builder() is the only public way into the component.
   */
  private DaggerFeedScreenComponent() {
  }

  /**
   * Each call creates a new Builder, so separate callers never share builder state through this
   * method.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private and static, so it can only be created from within DaggerFeedScreenComponent and holds
   * no reference to an enclosing instance. Code outside can refer to it only through the
   * FeedScreenComponent type.
   */
  private static final class FeedScreenComponentImpl implements FeedScreenComponent {
    /**
     * Delegate provider for the avia chain, with a matching bus field below. Calling get() on a
     * Dagger Provider yields the delegate; whether each call returns a new or a shared instance
     * depends on the provider assigned here.
     */
    private Provider<AviaFeedDelegate> aviaFeedDelegateProvider;

    private Provider<BusFeedDelegate> busFeedDelegateProvider;

    /**
     * Has no bus or avia prefix in its type, unlike most of the builders held in this class.
     */
    private Provider<EmptyTransportFeedListItemsBuilder> emptyTransportFeedListItemsBuilderProvider;

    /**
     * Typed only by TransportOffersParamsMapper itself; no separate implementation-typed provider
     * is kept beside it.
     */
    private Provider<TransportOffersParamsMapper> bindOffersParamsMapperProvider;

    /**
     * The concrete BusFeedInteractorImpl and the BusFeedInteractor interface below each get their
     * own field. If the implementation class behind the interface changes, both declarations need
     * to change together.
     */
    private Provider<BusFeedInteractorImpl> busFeedInteractorImplProvider;

    private Provider<BusFeedInteractor> bindBusFeedInteractorProvider;

    /**
     * Train interactors appear only through interface-typed providers here. There is no Impl-typed
     * train provider, and no train delegate or train event handlers, in this class.
     */
    private Provider<TrainFeedInteractor> bindTrainFeedInteractorProvider;

    /**
     * Same pairing as the bus feed interactor: the filter implementation class and its
     * BusFeedFilterInteractor interface are held separately.
     */
    private Provider<BusFeedFilterInteractorImpl> busFeedFilterInteractorImplProvider;

    private Provider<BusFeedFilterInteractor> bindBusFilterInteractorProvider;

    private Provider<TrainFeedFilterInteractor> bindTrainFilterInteractorProvider;

    /**
     * Avia mirror of the bus pairing: an implementation-typed and an interface-typed provider for
     * both the feed interactor and the filter interactor.
     */
    private Provider<AviaFeedInteractorImpl> aviaFeedInteractorImplProvider;

    private Provider<AviaFeedInteractor> bindAviaFeedInteractorProvider;

    private Provider<AviaFeedFilterInteractorImpl> aviaFeedFilterInteractorImplProvider;

    private Provider<AviaFeedFilterInteractor> bindAviaFilterInteractorProvider;

    /**
     * The nearby-dates interactors are held by their own class types, with no interface-typed
     * twin, unlike the feed and filter interactors above.
     */
    private Provider<BusFeedNearbyDatesInteractor> busFeedNearbyDatesInteractorProvider;

    private Provider<AviaFeedNearbyDatesInteractor> aviaFeedNearbyDatesInteractorProvider;

    /**
     * Per-transport handlers for nearby-dates events, one for bus and one for avia.
     */
    private Provider<BusFeedNearbyDatesEventHandler> busFeedNearbyDatesEventHandlerProvider;

    private Provider<AviaFeedNearbyDatesEventHandler> aviaFeedNearbyDatesEventHandlerProvider;

    private Provider<FeedAppMetricaAnalytics> feedAppMetricaAnalyticsProvider;

    /**
     * The analytics implementation and its FeedAnalytics interface follow the same pairing as the
     * interactors, with one provider each.
     */
    private Provider<FeedAnalyticsImpl> feedAnalyticsImplProvider;

    private Provider<FeedAnalytics> bindFeedAnalyticsProvider;

    /**
     * Held only through an interface-typed field; no implementation-typed provider for this
     * manager is kept here.
     */
    private Provider<SearchScopeSingleAnalyticEventManager> bindSearchScopeSingleAnalyticEventManagerProvider;

    /**
     * The one event handler without a transport prefix, declared ahead of the bus and avia feed
     * event handlers.
     */
    private Provider<CommonFeedEventHandler> commonFeedEventHandlerProvider;

    private Provider<BusFeedEventHandler> busFeedEventHandlerProvider;

    private Provider<AviaFeedEventHandler> aviaFeedEventHandlerProvider;

    /**
     * From here through the bus sorting handler, the fields form the bus presentation chain: view
     * state, header, loading decorator, offers, items, selector, filter shortcuts, handlers and
     * formatters.
     */
    private Provider<BusFeedViewStateBuilder> busFeedViewStateBuilderProvider;

    /**
     * Held by its class type; the avia chain keeps a counterpart field of the same kind further
     * down.
     */
    private Provider<BusFeedBduiInteractor> busFeedBduiInteractorProvider;

    private Provider<BusFeedHeaderItemBuilder> busFeedHeaderItemBuilderProvider;

    /**
     * Bus counterpart of AviaFeedLoadingViewStateDecorator; each transport keeps its own loading
     * decorator.
     */
    private Provider<BusFeedLoadingViewStateDecorator> busFeedLoadingViewStateDecoratorProvider;

    private Provider<BusFeedOffersViewStateBuilder> busFeedOffersViewStateBuilderProvider;

    /**
     * Both the original and the V2 bus offer item builders are held, so either class can be
     * supplied from this component.
     */
    private Provider<FeedBusOfferItemBuilder> feedBusOfferItemBuilderProvider;

    private Provider<FeedBusOfferItemBuilderV2> feedBusOfferItemBuilderV2Provider;

    /**
     * The only V2 part-builder on the bus side; the avia side holds several, for booking text,
     * price, route and tags.
     */
    private Provider<FeedBusOfferLoungeLabelBuilderV2> feedBusOfferLoungeLabelBuilderV2Provider;

    private Provider<BusFeedOfferItemsListBuilder> busFeedOfferItemsListBuilderProvider;

    private Provider<BusFeedTransportSelectorItemBuilder> busFeedTransportSelectorItemBuilderProvider;

    /**
     * Filter shortcut items and their name formatter are separate providers on each transport
     * side.
     */
    private Provider<BusFeedFilterShortcutItemsBuilder> busFeedFilterShortcutItemsBuilderProvider;

    private Provider<BusFeedFiltersEventHandler> busFeedFiltersEventHandlerProvider;

    private Provider<BusFeedOffersOptionsEventHandler> busFeedOffersOptionsEventHandlerProvider;

    private Provider<BusOfferItemRecommendationTextFormatter> busOfferItemRecommendationTextFormatterProvider;

    private Provider<FeedBusFilterShortcutNameFormatter> feedBusFilterShortcutNameFormatterProvider;

    private Provider<BusFeedSortingEventHandler> busFeedSortingEventHandlerProvider;

    /**
     * Start of the avia presentation run. Analytics bindings and the feed aggregator sit between
     * this field and the rest of the avia builders.
     */
    private Provider<AviaFeedViewStateBuilder> aviaFeedViewStateBuilderProvider;

    /**
     * Interface-typed analytics providers, including two hotel-named ones, are grouped here even
     * though the surrounding fields are avia builders.
     */
    private Provider<HotelsFeedMapAnalytics> bindHotelsMapAnalyticsProvider;

    private Provider<FeedNearbyDatesAnalytics> bindFeedNearbyDatesAnalyticsProvider;

    private Provider<FeedOffersPositionAnalytics> bindFeedOffersPositionAnalyticsProvider;

    private Provider<FeedOffersSortingAnalytics> bindFeedOffersSortingAnalyticsProvider;

    private Provider<FeedOffersDisplayingAnalytics> bindFeedOffersDisplayingAnalyticsProvider;

    private Provider<HotelsFeedAnalytics> bindHotelsFeedAnalyticsProvider;

    /**
     * Aggregator dependencies: an event dispatcher, a coroutine scope and an error view-state
     * builder for hotels offers, declared just before the aggregator itself.
     */
    private Provider<FeedAggregatorEventDispatcher> feedAggregatorEventDispatcherProvider;

    private Provider<FeedAggregatorCoroutineScope> feedAggregatorCoroutineScopeProvider;

    private Provider<ErrorHotelsFeedOffersListViewStateBuilder> errorHotelsFeedOffersListViewStateBuilderProvider;

    /**
     * Another implementation-plus-interface pair: FeedAggregatorImpl here and FeedAggregator on
     * the next field, each with its own provider.
     */
    private Provider<FeedAggregatorImpl> feedAggregatorImplProvider;

    private Provider<FeedAggregator> bindFeedAggregatorProvider;

    private Provider<AviaFeedBduiInteractor> aviaFeedBduiInteractorProvider;

    /**
     * Avia counterpart of the bus header builder.
     */
    private Provider<AviaFeedHeaderItemBuilder> aviaFeedHeaderItemBuilderProvider;

    private Provider<AviaFeedLoadingViewStateDecorator> aviaFeedLoadingViewStateDecoratorProvider;

    private Provider<AviaFeedOffersViewStateBuilder> aviaFeedOffersViewStateBuilderProvider;

    /**
     * As on the bus side, both the original and the V2 avia item builders are held.
     */
    private Provider<FeedAviaOfferItemBuilder> feedAviaOfferItemBuilderProvider;

    /**
     * The V2 avia parts start here: booking text, option switcher, tag items, route tags, route
     * and price, all declared ahead of the V2 item builder.
     */
    private Provider<FeedAviaOfferBookingTextBuilderV2> feedAviaOfferBookingTextBuilderV2Provider;

    /**
     * The four tag item builders (charter, transport change, separate tickets, refiling) are
     * declared before FeedAviaOfferRouteTagsBuilderV2, the tag-related builder that follows them.
     */
    private Provider<FeedAviaOfferCharterTagItemBuilderV2> feedAviaOfferCharterTagItemBuilderV2Provider;

    private Provider<FeedAviaOfferOptionSwitcherBuilderV2> feedAviaOfferOptionSwitcherBuilderV2Provider;

    private Provider<FeedAviaOfferTransportChangeTagItemBuilderV2> feedAviaOfferTransportChangeTagItemBuilderV2Provider;

    private Provider<FeedAviaOfferSeparateTicketsTagItemBuilderV2> feedAviaOfferSeparateTicketsTagItemBuilderV2Provider;

    private Provider<FeedAviaOfferRefilingTagItemBuilderV2> feedAviaOfferRefilingTagItemBuilderV2Provider;

    private Provider<FeedAviaOfferRouteTagsBuilderV2> feedAviaOfferRouteTagsBuilderV2Provider;

    private Provider<FeedAviaOfferRouteBuilderV2> feedAviaOfferRouteBuilderV2Provider;

    private Provider<FeedAviaOfferPriceBuilderV2> feedAviaOfferPriceBuilderV2Provider;

    private Provider<FeedAviaOfferItemBuilderV2> feedAviaOfferItemBuilderV2Provider;

    /**
     * Avia list builder, the counterpart of BusFeedOfferItemsListBuilder.
     */
    private Provider<AviaFeedOfferItemsListBuilder> aviaFeedOfferItemsListBuilderProvider;

    /**
     * The summary formatter and the summary item and entry builders exist only for avia; this
     * class holds no bus equivalents.
     */
    private Provider<FeedAviaOffersSummaryCriteriaFormatter> feedAviaOffersSummaryCriteriaFormatterProvider;

    private Provider<FeedAviaOffersSummaryItemBuilder> feedAviaOffersSummaryItemBuilderProvider;

    private Provider<FeedAviaOffersSummaryEntryItemsBuilder> feedAviaOffersSummaryEntryItemsBuilderProvider;

    /**
     * Avia selector and filter shortcut builders, matching the bus pair.
     */
    private Provider<AviaFeedTransportSelectorItemBuilder> aviaFeedTransportSelectorItemBuilderProvider;

    private Provider<AviaFeedFilterShortcutItemsBuilder> aviaFeedFilterShortcutItemsBuilderProvider;

    /**
     * Avia filter and options event handlers, mirroring the bus handlers held earlier.
     */
    private Provider<AviaFeedFiltersEventHandler> aviaFeedFiltersEventHandlerProvider;

    private Provider<AviaFeedOffersOptionsEventHandler> aviaFeedOffersOptionsEventHandlerProvider;

    /**
     * Each transport keeps its own recommendation text formatter and filter shortcut name
     * formatter.
     */
    private Provider<AviaOfferItemRecommendationTextFormatter> aviaOfferItemRecommendationTextFormatterProvider;

    private Provider<FeedAviaFilterShortcutNameFormatter> feedAviaFilterShortcutNameFormatterProvider;

    /**
     * Last avia handler. Sorting events have one handler per transport, with the bus one held
     * earlier.
     */
    private Provider<AviaFeedSortingEventHandler> aviaFeedSortingEventHandlerProvider;

  }
}
