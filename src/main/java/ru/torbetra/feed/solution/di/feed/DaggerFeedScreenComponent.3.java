/*
 * Builds the object graph for the feed screen. It turns one FeedScreenDependencies object into
 * Dagger providers for toolbar builders, analytics senders, informer preloading, view-state
 * reducers, and the bus feed interactors and event handlers. Outside inputs come in only through
 * small adapter providers constructed from feedScreenDependencies; every other binding is a
 * factory fed with providers assigned earlier. Most bindings are wrapped in DoubleCheck.provider,
 * so each component instance creates them at most once and every consumer shares that object. Each
 * factory captures the provider references it gets at creation, so initialize must assign every
 * provider before a later factory takes it as an argument.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOpeningAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedMapAnalytics;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedMapAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.SearchScopeSingleAnalyticEventManager;
import ru.torbetra.feed.solution.analytics.feed.SearchScopeSingleAnalyticEventManagerImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedAppMetricaAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedFiltersAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedFiltersAppMetricaAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOfferCardAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOfferCardAppMetricaAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOffersLoadingAppMetricaAnalytics;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOffersLoadingAppMetricaAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOpeningAppMetricaAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.HotelFilterShortcutActionAnalyticsParamBuilder_Factory;
import ru.torbetra.feed.solution.analytics.feed.common.events.params.builder.TransportFilterShortcutActionAnalyticParamBuilder_Factory;
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOfferCardFunnelAnalytics;
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOfferCardFunnelAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOffersLoadingFunnelAnalytics;
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOffersLoadingFunnelAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.funnel.FeedOpeningFunnelAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.telemetry.FeedOffersLoadingTelemetry;
import ru.torbetra.feed.solution.analytics.feed.telemetry.FeedOffersLoadingTelemetry_Factory;
import ru.torbetra.feed.solution.analytics.feed.telemetry.FeedOffersPreorderTelemetry;
import ru.torbetra.feed.solution.analytics.feed.telemetry.FeedOffersPreorderTelemetry_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedFiltersUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedFiltersUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedHotelsMapUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedHotelsMapUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedNearbyDatesUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedNearbyDatesUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOfferCardUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOfferCardUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersDisplayingUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersDisplayingUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersLoadingUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersLoadingUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersOptionsUserWayAnalytics;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersOptionsUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOpeningUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.HotelsFeedUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.events.builders.FeedLifecycleUserWayEventBuilder;
import ru.torbetra.feed.solution.analytics.feed.userway.events.builders.FeedLifecycleUserWayEventBuilder_Factory;
import ru.torbetra.feed.solution.domain.bdui.BusFeedBduiInteractor;
import ru.torbetra.feed.solution.domain.bdui.BusFeedBduiInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsRawFiltersBuilder_Factory;
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsSearchParamsBuilder_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.BusFeedNearbyDatesInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.BusFeedNearbyDatesInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapperImpl_Factory;
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorCoroutineScope;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorCoroutineScope_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedInitialViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedInitialViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedToolbarViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonLocationTextBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonTravelInfoItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsLocationTextBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsTravelInfoItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.BusFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.BusFeedFiltersEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.BusFeedNearbyDatesEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.BusFeedNearbyDatesEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.BusFeedOffersOptionsEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.BusFeedOffersOptionsEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.BusFeedSortingEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.BusFeedSortingEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.FeedToolbarDatesFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.informing.FeedUserInformingPreloader_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.informing.HotelsFeedInformersAccommodationRequestBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.informing.InformerTravelerBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.informing.TransportFeedInformersRequestBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedProductSelectorsReducer_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedSummaryItemsReducer_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedViewStateReducer;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedViewStateReducer_Factory;
import ru.torbetra.feed.sortings.analytics.appmetrica.FeedOffersSortingAppMetricaAnalytics_Factory;
import ru.torbetra.feed.sortings.analytics.userway.FeedOffersSortingUserWayAnalytics_Factory;

/**
 * Outer holder for the component implementation; here it declares no members of its own besides
 * the nested FeedScreenComponentImpl.
 */
public final class DaggerFeedScreenComponent {

  /**
   * Implements FeedScreenComponent by keeping one Provider per binding in fields. The fields stay
   * null until initialize assigns them, so initialize has to run before any provider is read.
   */
  private static final class FeedScreenComponentImpl implements FeedScreenComponent {
    /**
     * Scoped view of busFeedInteractorImplProvider under its interface type. The sorting and
     * filters event handlers both take this field, so they work on the same interactor instance.
     */
    private Provider<BusFeedInteractor> bindBusFeedInteractorProvider;

    /**
     * Scoped BusFeedFilterInteractor. The bus feed interactor factory receives this field rather
     * than the raw impl provider, so that interactor sees the single cached filter interactor.
     */
    private Provider<BusFeedFilterInteractor> bindBusFilterInteractorProvider;

    /**
     * Top-level feed analytics binding, a DoubleCheck over feedAnalyticsImplProvider. That
     * provider combines opening, offer, filters, hotels, loading, sorting, nearby dates and
     * displaying analytics.
     */
    private Provider<FeedAnalytics> bindFeedAnalyticsProvider;

    private Provider<FeedNearbyDatesAnalytics> bindFeedNearbyDatesAnalyticsProvider;

    private Provider<FeedOffersDisplayingAnalytics> bindFeedOffersDisplayingAnalyticsProvider;

    private Provider<FeedOffersPositionAnalytics> bindFeedOffersPositionAnalyticsProvider;

    /**
     * Scoped sorting analytics. Both the aggregated feed analytics and the bus sorting event
     * handler read it, so they share one instance.
     */
    private Provider<FeedOffersSortingAnalytics> bindFeedOffersSortingAnalyticsProvider;

    private Provider<HotelsFeedAnalytics> bindHotelsFeedAnalyticsProvider;

    private Provider<HotelsFeedMapAnalytics> bindHotelsMapAnalyticsProvider;

    /**
     * Scoped TransportOffersParamsMapper built from the search id provider. The transport informer
     * request builder and the bus feed interactor share it.
     */
    private Provider<TransportOffersParamsMapper> bindOffersParamsMapperProvider;

    /**
     * Single cached SearchScopeSingleAnalyticEventManager. Offers loading, nearby dates and the
     * aggregated feed analytics all receive this one instance, so any state it keeps is common to
     * them.
     */
    private Provider<SearchScopeSingleAnalyticEventManager> bindSearchScopeSingleAnalyticEventManagerProvider;

    private Provider<BusFeedBduiInteractor> busFeedBduiInteractorProvider;

    /**
     * Unscoped factory for the filter interactor implementation. It is reached only through
     * bindBusFilterInteractorProvider, which caches the first object it returns.
     */
    private Provider<BusFeedFilterInteractorImpl> busFeedFilterInteractorImplProvider;

    private Provider<BusFeedFiltersEventHandler> busFeedFiltersEventHandlerProvider;

    /**
     * Unscoped factory that takes twelve providers. Consumers in this wiring reach it only through
     * bindBusFeedInteractorProvider.
     */
    private Provider<BusFeedInteractorImpl> busFeedInteractorImplProvider;

    private Provider<BusFeedNearbyDatesEventHandler> busFeedNearbyDatesEventHandlerProvider;

    private Provider<BusFeedNearbyDatesInteractor> busFeedNearbyDatesInteractorProvider;

    private Provider<BusFeedOffersOptionsEventHandler> busFeedOffersOptionsEventHandlerProvider;

    private Provider<BusFeedSortingEventHandler> busFeedSortingEventHandlerProvider;

    /**
     * Scoped coroutine scope for the feed aggregator. It is built from the search params holder
     * and the same dispatchers adapter that the analytics scope uses.
     */
    private Provider<FeedAggregatorCoroutineScope> feedAggregatorCoroutineScopeProvider;

    /**
     * Unscoped aggregate analytics factory. Most of its thirteen inputs are scoped, so a second
     * get() would build a new aggregate around the same sub-analytics objects.
     */
    private Provider<FeedAnalyticsImpl> feedAnalyticsImplProvider;

    private Provider<FeedAppMetricaAnalytics> feedAppMetricaAnalyticsProvider;

    /**
     * Scoped filters analytics, used both by the aggregated feed analytics and by the bus filters
     * event handler.
     */
    private Provider<FeedFiltersAnalyticsImpl> feedFiltersAnalyticsImplProvider;

    private Provider<FeedFiltersAppMetricaAnalytics> feedFiltersAppMetricaAnalyticsProvider;

    private Provider<FeedFiltersUserWayAnalytics> feedFiltersUserWayAnalyticsProvider;

    private Provider<FeedHotelsMapUserWayAnalytics> feedHotelsMapUserWayAnalyticsProvider;

    /**
     * Scoped builder of the first view state, combining the search params holder with the toolbar
     * view-state builder.
     */
    private Provider<FeedInitialViewStateBuilder> feedInitialViewStateBuilderProvider;

    /**
     * Scoped lifecycle event builder, shared by the opening and the offers-loading user-way
     * analytics.
     */
    private Provider<FeedLifecycleUserWayEventBuilder> feedLifecycleUserWayEventBuilderProvider;

    private Provider<FeedNearbyDatesAnalyticsImpl> feedNearbyDatesAnalyticsImplProvider;

    private Provider<FeedNearbyDatesUserWayAnalytics> feedNearbyDatesUserWayAnalyticsProvider;

    /**
     * Scoped offer analytics. It feeds both the aggregated analytics and the transport offer event
     * handler, so both report through one object.
     */
    private Provider<FeedOfferAnalyticsImpl> feedOfferAnalyticsImplProvider;

    private Provider<FeedOfferCardAppMetricaAnalytics> feedOfferCardAppMetricaAnalyticsProvider;

    private Provider<FeedOfferCardFunnelAnalytics> feedOfferCardFunnelAnalyticsProvider;

    private Provider<FeedOfferCardUserWayAnalytics> feedOfferCardUserWayAnalyticsProvider;

    private Provider<FeedOffersDisplayingAnalyticsImpl> feedOffersDisplayingAnalyticsImplProvider;

    private Provider<FeedOffersDisplayingUserWayAnalytics> feedOffersDisplayingUserWayAnalyticsProvider;

    /**
     * Scoped loading analytics. It combines the telemetry, funnel, user-way and AppMetrica senders
     * with the single-event manager and the product feed loaded-or-opened handler.
     */
    private Provider<FeedOffersLoadingAnalyticsImpl> feedOffersLoadingAnalyticsImplProvider;

    private Provider<FeedOffersLoadingAppMetricaAnalytics> feedOffersLoadingAppMetricaAnalyticsProvider;

    private Provider<FeedOffersLoadingFunnelAnalytics> feedOffersLoadingFunnelAnalyticsProvider;

    /**
     * Scoped loading telemetry, built from the search params adapter rather than the search params
     * holder.
     */
    private Provider<FeedOffersLoadingTelemetry> feedOffersLoadingTelemetryProvider;

    private Provider<FeedOffersLoadingUserWayAnalytics> feedOffersLoadingUserWayAnalyticsProvider;

    private Provider<FeedOffersOptionsAnalyticsImpl> feedOffersOptionsAnalyticsImplProvider;

    private Provider<FeedOffersOptionsUserWayAnalytics> feedOffersOptionsUserWayAnalyticsProvider;

    private Provider<FeedOffersPositionAnalyticsImpl> feedOffersPositionAnalyticsImplProvider;

    /**
     * Scoped preorder telemetry with no dependencies. In this wiring only the transport offer
     * event handler uses it.
     */
    private Provider<FeedOffersPreorderTelemetry> feedOffersPreorderTelemetryProvider;

    /**
     * Scoped reducer that combines the product selectors, toolbar and summary item reducers. It
     * reuses the toolbar view-state builder instance that the initial view-state builder also
     * holds.
     */
    private Provider<FeedViewStateReducer> feedViewStateReducerProvider;

    // Wires the toolbar builders, feed analytics, informing, reducers and bus feed interactors and handlers.
    private void initialize(final FeedScreenDependencies feedScreenDependencies) {
      // The search params holder adapter is created first because the initial view-state builder,
      // most analytics and the aggregator scope take it later. A factory created before this
      // assignment would capture null.
      this.getSearchParamsHolderProvider = new GetSearchParamsHolderProvider(feedScreenDependencies);
      // The nested assignments set feedToolbarDatesFormatterProvider and
      // getThreeLetterMonthDateFormatterProvider inside the argument list. This lets the next
      // statement reuse the same cached date formatter for the hotels toolbar builder.
      this.feedToolbarCommonTravelInfoItemsBuilderProvider = DoubleCheck.provider(FeedToolbarCommonTravelInfoItemsBuilder_Factory.create(feedToolbarDatesFormatterProvider = DoubleCheck.provider(FeedToolbarDatesFormatter_Factory.create(getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(feedScreenDependencies)))));
      this.feedToolbarHotelsTravelInfoItemsBuilderProvider = DoubleCheck.provider(FeedToolbarHotelsTravelInfoItemsBuilder_Factory.create(feedToolbarDatesFormatterProvider));
      // The two location text builders have no inputs; DoubleCheck still makes each one a single
      // instance per component.
      this.feedToolbarHotelsLocationTextBuilderProvider = DoubleCheck.provider(FeedToolbarHotelsLocationTextBuilder_Factory.create());
      this.feedToolbarCommonLocationTextBuilderProvider = DoubleCheck.provider(FeedToolbarCommonLocationTextBuilder_Factory.create());
      this.getFeaturesProvider = new GetFeaturesProvider(feedScreenDependencies);
      // The toolbar view-state builder takes the common and hotels variants of travel info and
      // location text, plus the features adapter. This one cached builder is later shared with
      // FeedViewStateReducer.
      this.feedToolbarViewStateBuilderProvider = DoubleCheck.provider(FeedToolbarViewStateBuilder_Factory.create(feedToolbarCommonTravelInfoItemsBuilderProvider, feedToolbarHotelsTravelInfoItemsBuilderProvider, feedToolbarHotelsLocationTextBuilderProvider, feedToolbarCommonLocationTextBuilderProvider, getFeaturesProvider));
      this.feedInitialViewStateBuilderProvider = DoubleCheck.provider(FeedInitialViewStateBuilder_Factory.create(getSearchParamsHolderProvider, feedToolbarViewStateBuilderProvider));
      // getDispatchersProvider is assigned inside this call and read again when the aggregator
      // scope is built, so both coroutine scopes draw on the same dispatchers adapter. One
      // analytics coroutine scope is cached here and passed to every analytics impl that takes a
      // scope.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(FeedScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider = new GetDispatchersProviderProvider(feedScreenDependencies)));
      // getAnalyticsProvider is assigned inline here. Every later funnel, user-way and AppMetrica
      // sender reads this same field, so this statement must stay ahead of them.
      this.feedOpeningFunnelAnalyticsProvider = DoubleCheck.provider(FeedOpeningFunnelAnalytics_Factory.create(getAnalyticsProvider = new GetAnalyticsProvider(feedScreenDependencies)));
      this.getSearchIdProvider = new GetSearchIdProviderProvider(feedScreenDependencies);
      // One lifecycle event builder, reused below by the offers-loading user-way analytics.
      this.feedLifecycleUserWayEventBuilderProvider = DoubleCheck.provider(FeedLifecycleUserWayEventBuilder_Factory.create());
      this.feedOpeningUserWayAnalyticsProvider = DoubleCheck.provider(FeedOpeningUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider, feedLifecycleUserWayEventBuilderProvider, getSearchParamsHolderProvider));
      this.feedOpeningAppMetricaAnalyticsProvider = DoubleCheck.provider(FeedOpeningAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(feedScreenDependencies);
      this.getAbConfigProvider = new GetAbConfigProvider(feedScreenDependencies);
      // The loaded-or-opened event handler is cached once and shared by opening analytics and
      // loading analytics, so both notify the same object.
      this.provideProductFeedLoadedOrOpenedEventHandlerProvider = DoubleCheck.provider(FeedScreenModule_Companion_ProvideProductFeedLoadedOrOpenedEventHandlerFactory.create(getAbCampaignsManagerProvider, getFeaturesProvider, getAbConfigProvider));
      // Opening analytics fans out to the funnel, user-way and AppMetrica senders. Each of them
      // must already be assigned when this factory is created.
      this.feedOpeningAnalyticsImplProvider = DoubleCheck.provider(FeedOpeningAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, getSearchParamsHolderProvider, feedOpeningFunnelAnalyticsProvider, feedOpeningUserWayAnalyticsProvider, feedOpeningAppMetricaAnalyticsProvider, provideProductFeedLoadedOrOpenedEventHandlerProvider));
      this.feedOfferCardAppMetricaAnalyticsProvider = DoubleCheck.provider(FeedOfferCardAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.feedOfferCardUserWayAnalyticsProvider = DoubleCheck.provider(FeedOfferCardUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      this.feedOfferCardFunnelAnalyticsProvider = DoubleCheck.provider(FeedOfferCardFunnelAnalytics_Factory.create(getAnalyticsProvider));
      this.feedOfferAnalyticsImplProvider = DoubleCheck.provider(FeedOfferAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, getSearchParamsHolderProvider, feedOfferCardAppMetricaAnalyticsProvider, feedOfferCardUserWayAnalyticsProvider, feedOfferCardFunnelAnalyticsProvider));
      this.transportFilterShortcutActionAnalyticParamBuilderProvider = DoubleCheck.provider(TransportFilterShortcutActionAnalyticParamBuilder_Factory.create());
      // HotelFilterShortcutActionAnalyticsParamBuilder_Factory.create() is passed without
      // DoubleCheck here and again in the next statement. The user-way and AppMetrica filters
      // analytics therefore each hold an unscoped provider, unlike the transport param builder,
      // which is cached and shared.
      this.feedFiltersUserWayAnalyticsProvider = DoubleCheck.provider(FeedFiltersUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider, transportFilterShortcutActionAnalyticParamBuilderProvider, HotelFilterShortcutActionAnalyticsParamBuilder_Factory.create()));
      this.feedFiltersAppMetricaAnalyticsProvider = DoubleCheck.provider(FeedFiltersAppMetricaAnalytics_Factory.create(getAnalyticsProvider, transportFilterShortcutActionAnalyticParamBuilderProvider, HotelFilterShortcutActionAnalyticsParamBuilder_Factory.create()));
      // FiltersRenderingTimeTelemetry is likewise passed as an unscoped factory, while the filters
      // user-way and AppMetrica senders come from the cached providers assigned just above.
      this.feedFiltersAnalyticsImplProvider = DoubleCheck.provider(FeedFiltersAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, feedFiltersUserWayAnalyticsProvider, feedFiltersAppMetricaAnalyticsProvider, FiltersRenderingTimeTelemetry_Factory.create()));
      this.feedHotelsMapUserWayAnalyticsProvider = DoubleCheck.provider(FeedHotelsMapUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      // The raw impl factory is kept in its own field and then wrapped by the next statement.
      // Consumers below take the bind provider, so they share one map analytics instance.
      this.hotelsFeedMapAnalyticsImplProvider = HotelsFeedMapAnalyticsImpl_Factory.create(getSearchParamsHolderProvider, feedHotelsMapUserWayAnalyticsProvider);
      this.bindHotelsMapAnalyticsProvider = DoubleCheck.provider(hotelsFeedMapAnalyticsImplProvider);
      this.hotelsFeedUserWayAnalyticsProvider = DoubleCheck.provider(HotelsFeedUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      // Hotels feed analytics depends on the cached map analytics binding rather than the raw impl
      // factory. It therefore sees the same object as every other reader of
      // bindHotelsMapAnalyticsProvider.
      this.hotelsFeedAnalyticsImplProvider = HotelsFeedAnalyticsImpl_Factory.create(bindHotelsMapAnalyticsProvider, hotelsFeedUserWayAnalyticsProvider);
      this.bindHotelsFeedAnalyticsProvider = DoubleCheck.provider(hotelsFeedAnalyticsImplProvider);
      // getSearchParamsProvider is separate from the holder adapter. Loading telemetry and the
      // product selectors reducer read this one.
      this.getSearchParamsProvider = new GetSearchParamsProvider(feedScreenDependencies);
      this.feedOffersLoadingTelemetryProvider = DoubleCheck.provider(FeedOffersLoadingTelemetry_Factory.create(getSearchParamsProvider));
      this.feedOffersLoadingFunnelAnalyticsProvider = DoubleCheck.provider(FeedOffersLoadingFunnelAnalytics_Factory.create(getAnalyticsProvider));
      this.feedOffersLoadingUserWayAnalyticsProvider = DoubleCheck.provider(FeedOffersLoadingUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider, feedLifecycleUserWayEventBuilderProvider, getSearchParamsHolderProvider));
      this.feedOffersLoadingAppMetricaAnalyticsProvider = DoubleCheck.provider(FeedOffersLoadingAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      // The manager factory is created unscoped and then cached by the next statement. That
      // wrapping must happen before the loading analytics factory is created, because loading
      // analytics takes the cached binding.
      this.searchScopeSingleAnalyticEventManagerImplProvider = SearchScopeSingleAnalyticEventManagerImpl_Factory.create(getSearchParamsHolderProvider);
      this.bindSearchScopeSingleAnalyticEventManagerProvider = DoubleCheck.provider(searchScopeSingleAnalyticEventManagerImplProvider);
      // Loading analytics takes eight inputs. They include the shared analytics scope, the
      // single-event manager and the loaded-or-opened handler created earlier for opening
      // analytics.
      this.feedOffersLoadingAnalyticsImplProvider = DoubleCheck.provider(FeedOffersLoadingAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, feedOffersLoadingTelemetryProvider, getSearchParamsHolderProvider, feedOffersLoadingFunnelAnalyticsProvider, feedOffersLoadingUserWayAnalyticsProvider, feedOffersLoadingAppMetricaAnalyticsProvider, bindSearchScopeSingleAnalyticEventManagerProvider, provideProductFeedLoadedOrOpenedEventHandlerProvider));
      // Sorting user-way analytics has no DoubleCheck. In this wiring only the sorting analytics
      // impl factory reads it, and bindFeedOffersSortingAnalyticsProvider caches that factory's
      // result, so one instance is built through that path.
      this.feedOffersSortingUserWayAnalyticsProvider = FeedOffersSortingUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider);
      this.feedOffersSortingAppMetricaAnalyticsProvider = DoubleCheck.provider(FeedOffersSortingAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.feedOffersSortingAnalyticsImplProvider = FeedOffersSortingAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, feedOffersSortingUserWayAnalyticsProvider, feedOffersSortingAppMetricaAnalyticsProvider);
      this.bindFeedOffersSortingAnalyticsProvider = DoubleCheck.provider(feedOffersSortingAnalyticsImplProvider);
      this.feedNearbyDatesUserWayAnalyticsProvider = DoubleCheck.provider(FeedNearbyDatesUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      // Nearby dates analytics combines its user-way sender with the shared single-event manager;
      // the next statement caches it under its interface.
      this.feedNearbyDatesAnalyticsImplProvider = FeedNearbyDatesAnalyticsImpl_Factory.create(feedNearbyDatesUserWayAnalyticsProvider, bindSearchScopeSingleAnalyticEventManagerProvider);
      this.bindFeedNearbyDatesAnalyticsProvider = DoubleCheck.provider(feedNearbyDatesAnalyticsImplProvider);
      this.feedOffersDisplayingUserWayAnalyticsProvider = DoubleCheck.provider(FeedOffersDisplayingUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      // Displaying analytics takes the shared analytics scope and its user-way sender; consumers
      // use the bound, cached form.
      this.feedOffersDisplayingAnalyticsImplProvider = FeedOffersDisplayingAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, feedOffersDisplayingUserWayAnalyticsProvider);
      this.bindFeedOffersDisplayingAnalyticsProvider = DoubleCheck.provider(feedOffersDisplayingAnalyticsImplProvider);
      this.feedUserWayAnalyticsProvider = DoubleCheck.provider(FeedUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      this.feedAppMetricaAnalyticsProvider = DoubleCheck.provider(FeedAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      // The aggregate analytics is assembled only after every sub-analytics provider it takes has
      // been assigned. Moving it above any of them would hand the factory a null provider.
      this.feedAnalyticsImplProvider = FeedAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, feedOpeningAnalyticsImplProvider, feedOfferAnalyticsImplProvider, feedFiltersAnalyticsImplProvider, bindHotelsFeedAnalyticsProvider, feedOffersLoadingAnalyticsImplProvider, bindFeedOffersSortingAnalyticsProvider, bindFeedNearbyDatesAnalyticsProvider, bindFeedOffersDisplayingAnalyticsProvider, getSearchParamsHolderProvider, feedUserWayAnalyticsProvider, feedAppMetricaAnalyticsProvider, bindSearchScopeSingleAnalyticEventManagerProvider);
      // Only this cached binding exposes FeedAnalytics; the raw impl factory would build a fresh
      // aggregate on each get().
      this.bindFeedAnalyticsProvider = DoubleCheck.provider(feedAnalyticsImplProvider);
      this.getInputOutputProvider = new GetInputOutputProvider(feedScreenDependencies);
      // The product selectors reducer reads the search params adapter, not the holder.
      this.feedProductSelectorsReducerProvider = DoubleCheck.provider(FeedProductSelectorsReducer_Factory.create(getSearchParamsProvider));
      this.feedSummaryItemsReducerProvider = DoubleCheck.provider(FeedSummaryItemsReducer_Factory.create());
      // Reuses the cached toolbar view-state builder, so the initial builder and the reducer
      // produce toolbar state through one object.
      this.feedViewStateReducerProvider = DoubleCheck.provider(FeedViewStateReducer_Factory.create(feedProductSelectorsReducerProvider, feedToolbarViewStateBuilderProvider, feedSummaryItemsReducerProvider));
      // The aggregator scope reuses getDispatchersProvider, which was assigned while building the
      // analytics scope.
      this.feedAggregatorCoroutineScopeProvider = DoubleCheck.provider(FeedAggregatorCoroutineScope_Factory.create(getSearchParamsHolderProvider, getDispatchersProvider));
      this.getInformersRepoProvider = new GetInformersRepoProvider(feedScreenDependencies);
      this.provideHotelsFeedInformersApiProvider = new ProvideHotelsFeedInformersApiProvider(feedScreenDependencies);
      this.informerTravelerBuilderProvider = DoubleCheck.provider(InformerTravelerBuilder_Factory.create());
      // The params mapper impl is unscoped. The informer request builder and the bus feed
      // interactor take the bind wrapper from the next statement instead.
      this.transportOffersParamsMapperImplProvider = TransportOffersParamsMapperImpl_Factory.create(getSearchIdProvider);
      this.bindOffersParamsMapperProvider = DoubleCheck.provider(transportOffersParamsMapperImplProvider);
      this.transportFeedInformersRequestBuilderProvider = DoubleCheck.provider(TransportFeedInformersRequestBuilder_Factory.create(informerTravelerBuilderProvider, bindOffersParamsMapperProvider));
      // The hotels search params builder and its raw filters builder are unscoped factories;
      // caching starts at the accommodation request builder that takes them.
      this.hotelsSearchParamsBuilderProvider = HotelsSearchParamsBuilder_Factory.create(getAbCampaignsManagerProvider, HotelsRawFiltersBuilder_Factory.create());
      this.hotelsFeedInformersAccommodationRequestBuilderProvider = DoubleCheck.provider(HotelsFeedInformersAccommodationRequestBuilder_Factory.create(informerTravelerBuilderProvider, hotelsSearchParamsBuilderProvider));
      // The informing preloader joins the informers repo adapter, the hotels informers API adapter
      // and both request builders. The transport and hotels request builders share the cached
      // informer traveler builder.
      this.feedUserInformingPreloaderProvider = DoubleCheck.provider(FeedUserInformingPreloader_Factory.create(getInformersRepoProvider, provideHotelsFeedInformersApiProvider, transportFeedInformersRequestBuilderProvider, hotelsFeedInformersAccommodationRequestBuilderProvider));
      // The bus filter repo adapter feeds three consumers: the filter interactor, the nearby dates
      // interactor and the bus feed interactor.
      this.provideBusFilterRepoProvider = new ProvideBusFilterRepoProvider(feedScreenDependencies);
      this.provideBusOffersRepoProvider = new ProvideBusOffersRepoProvider(feedScreenDependencies);
      this.provideBusOffersSortingRepoProvider = new ProvideBusOffersSortingRepoProvider(feedScreenDependencies);
      this.busFeedFilterInteractorImplProvider = BusFeedFilterInteractorImpl_Factory.create(provideBusFilterRepoProvider);
      // Wrapping happens before the bus feed interactor factory is created, because that factory
      // takes this cached binding.
      this.bindBusFilterInteractorProvider = DoubleCheck.provider(busFeedFilterInteractorImplProvider);
      this.provideBusUserInformingRepoProvider = new ProvideBusUserInformingRepoProvider(feedScreenDependencies);
      this.getPricesCalendarRepoProvider = new GetPricesCalendarRepoProvider(feedScreenDependencies);
      this.getTodayDateProvider = new GetTodayDateProviderProvider(feedScreenDependencies);
      // The nearby dates interactor is cached and then passed into the bus feed interactor, which
      // therefore holds the same instance.
      this.busFeedNearbyDatesInteractorProvider = DoubleCheck.provider(BusFeedNearbyDatesInteractor_Factory.create(provideBusFilterRepoProvider, getPricesCalendarRepoProvider, getTodayDateProvider, getAbCampaignsManagerProvider));
      this.provideBusOffersOptionsRepoProvider = new ProvideBusOffersOptionsRepoProvider(feedScreenDependencies);
      this.getBduiProvider = new GetBduiProviderProvider(feedScreenDependencies);
      this.busFeedBduiInteractorProvider = DoubleCheck.provider(BusFeedBduiInteractor_Factory.create(getBduiProvider));
      this.getMtpOffersRepoProvider = new GetMtpOffersRepoProvider(feedScreenDependencies);
      // The bus feed interactor needs all twelve providers assigned above it. These include the
      // cached filter interactor, nearby dates interactor, BDUI interactor and params mapper.
      this.busFeedInteractorImplProvider = BusFeedInteractorImpl_Factory.create(provideBusFilterRepoProvider, provideBusOffersRepoProvider, provideBusOffersSortingRepoProvider, bindBusFilterInteractorProvider, provideBusUserInformingRepoProvider, getAbCampaignsManagerProvider, busFeedNearbyDatesInteractorProvider, provideBusOffersOptionsRepoProvider, busFeedBduiInteractorProvider, getMtpOffersRepoProvider, getFeaturesProvider, bindOffersParamsMapperProvider);
      this.bindBusFeedInteractorProvider = DoubleCheck.provider(busFeedInteractorImplProvider);
      this.feedOffersPreorderTelemetryProvider = DoubleCheck.provider(FeedOffersPreorderTelemetry_Factory.create());
      this.getMtpOfferRepoProvider = new GetMtpOfferRepoProvider(feedScreenDependencies);
      this.provideAviaOffersOptionsRepoProvider = new ProvideAviaOffersOptionsRepoProvider(feedScreenDependencies);
      // The offer event handler reuses the cached offer analytics that the aggregate analytics
      // also holds.
      this.transportFeedOfferEventHandlerProvider = DoubleCheck.provider(TransportFeedOfferEventHandler_Factory.create(feedOfferAnalyticsImplProvider, feedOffersPreorderTelemetryProvider, getMtpOfferRepoProvider, provideAviaOffersOptionsRepoProvider));
      // The sorting handler here and the filters handler in the next statement both take
      // bindBusFeedInteractorProvider, so they drive the same interactor.
      this.busFeedSortingEventHandlerProvider = DoubleCheck.provider(BusFeedSortingEventHandler_Factory.create(bindFeedOffersSortingAnalyticsProvider, bindBusFeedInteractorProvider));
      this.busFeedFiltersEventHandlerProvider = DoubleCheck.provider(BusFeedFiltersEventHandler_Factory.create(feedFiltersAnalyticsImplProvider, bindBusFeedInteractorProvider));
      this.provideAviaOffersAnalyticsRepoProvider = new ProvideAviaOffersAnalyticsRepoProvider(feedScreenDependencies);
      // Position analytics shares the analytics scope and takes the avia offers analytics repo
      // adapter. Only the bind wrapper in the next statement caches it.
      this.feedOffersPositionAnalyticsImplProvider = FeedOffersPositionAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, provideAviaOffersAnalyticsRepoProvider);
      this.bindFeedOffersPositionAnalyticsProvider = DoubleCheck.provider(feedOffersPositionAnalyticsImplProvider);
      // The nearby dates handler takes the cached nearby dates analytics together with the search
      // params holder.
      this.busFeedNearbyDatesEventHandlerProvider = DoubleCheck.provider(BusFeedNearbyDatesEventHandler_Factory.create(bindFeedNearbyDatesAnalyticsProvider, getSearchParamsHolderProvider));
      this.feedOffersOptionsUserWayAnalyticsProvider = DoubleCheck.provider(FeedOffersOptionsUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      // Options analytics reuses the filters user-way and AppMetrica senders created for filters
      // analytics, and adds its own user-way sender.
      this.feedOffersOptionsAnalyticsImplProvider = DoubleCheck.provider(FeedOffersOptionsAnalyticsImpl_Factory.create(feedFiltersUserWayAnalyticsProvider, feedFiltersAppMetricaAnalyticsProvider, provideAnalyticsCoroutineScopeProvider, feedOffersOptionsUserWayAnalyticsProvider));
      // The options handler shares the bus offers options repo adapter with the bus feed
      // interactor. It is the last binding assigned, and no earlier binding depends on it.
      this.busFeedOffersOptionsEventHandlerProvider = DoubleCheck.provider(BusFeedOffersOptionsEventHandler_Factory.create(feedOffersOptionsAnalyticsImplProvider, provideBusOffersOptionsRepoProvider));
    }
  }
}
