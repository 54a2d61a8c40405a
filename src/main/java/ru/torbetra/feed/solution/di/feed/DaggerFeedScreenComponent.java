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
import dagger.internal.DoubleCheck;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedOpeningAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedMapAnalyticsImpl_Factory;
import ru.torbetra.feed.solution.analytics.feed.SearchScopeSingleAnalyticEventManagerImpl_Factory;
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
import ru.torbetra.feed.solution.domain.bdui.BusFeedBduiInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsRawFiltersBuilder_Factory;
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsSearchParamsBuilder_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.BusFeedNearbyDatesInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapperImpl_Factory;
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorCoroutineScope_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedInitialViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedInitialViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedToolbarViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonLocationTextBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonTravelInfoItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsLocationTextBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsTravelInfoItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.BusFeedFiltersEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.BusFeedNearbyDatesEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.BusFeedOffersOptionsEventHandler_Factory;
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
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewsCountFormatter_Factory;
import ru.torbetra.feed.solution.domain.bdui.AviaFeedBduiInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.AviaFeedNearbyDatesInteractor_Factory;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingColorGradationBuilderV2_Factory;
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingValueBuilderV2_Factory;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.OfferRatingValueFormatter_Factory;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.TimeFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.FeedInfoItemButtonBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.ProductFeedInfoItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.AviaFeedFilterShortcutItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.BusFeedFilterShortcutItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.AviaFeedHeaderItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.BusFeedHeaderItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.AviaFeedOffersViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.BusFeedOffersViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.EmptyTransportFeedListItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.FeedTransportNoRoutesForDirectionBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.MtpOffersViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia.FeedAviaOfferItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia.FeedAviaOfferItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus.FeedBusOfferItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus.FeedBusOfferItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.AviaFeedOfferItemsListBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.BusFeedOfferItemsListBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia.FeedAviaOffersSummaryEntryItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia.FeedAviaOffersSummaryItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus.FeedBusOffersSummaryEntryItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus.FeedBusOffersSummaryItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferCarriersTagsBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferLabelFromRecommendationBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferPlacesCountTextBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferShimmerItemListBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferBookingTextBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferOptionSwitcherBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferPriceBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferRouteBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferCharterTagItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferRefilingTagItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferRouteTagsBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferSeparateTicketsTagItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferTransportChangeTagItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferLoungeLabelBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferPriceBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferRouteBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferRouteTagsBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferServicesBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusPlacesCountTextBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferPriceBlockBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferRouteBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferTagsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.AviaFeedTransportSelectorItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.BusFeedTransportSelectorItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.AviaFeedViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.BusFeedViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.AviaFeedDelegate_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.BusFeedDelegate_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.AviaFeedLoadingViewStateDecorator_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.BusFeedLoadingViewStateDecorator_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.AviaFeedFiltersEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.AviaFeedNearbyDatesEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.AviaFeedOffersOptionsEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.AviaFeedSortingEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.AviaFeedEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.BusFeedEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedAviaFilterShortcutNameFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedBusFilterShortcutNameFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.AviaOfferItemRecommendationTextFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.BusOfferItemRecommendationTextFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedAviaOffersSummaryCriteriaFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedBusOffersSummaryCriteriaFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingColorFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingValueFormatter_Factory;
import ru.torbetra.feed.ratings.presentation.model.formatters.HotelOfferRatingDataFormatter_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedUserInformingAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedWarningsUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.domain.bdui.TrainFeedBduiInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.TrainFeedNearbyDatesInteractor_Factory;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter_Factory;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorEventDispatcher_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.FeedInfoItemButtonBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.LoadedHotelsFeedOffersListViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHeaderItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHeaderItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHotelListItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHotelListItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHotelsFilterShortcutsItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHotelsFilterShortcutsItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedTextWithImageItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedOffersHeaderItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedProductSelectorItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelOfferShimmerItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelOfferShimmerItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelOfferShimmerItemListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelOfferShimmerItemListBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextErrorItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextErrorItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferImageItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferImageItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferItemRoomInfoBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferItemRoomInfoBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferRoomFeaturesBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferRoomFeaturesBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ErrorHotelsFeedOffersListViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.HotelsFeedOffersListViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.InitialHotelsFeedOffersListViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.LoadingNextErrorHotelsFeedOffersListViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.LoadingNextHotelsFeedOffersListViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.NotLoadedHotelsFeedViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ReloadingErrorHotelsFeedOffersListViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ReloadingHotelsFeedOffersListViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.FeedHotelsOffersSummaryBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.FeedHotelsOffersSummaryBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedOfferSummaryEntryItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedProductOffersSummaryViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedSummaryViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.TrainFeedFilterShortcutItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.TrainFeedHeaderItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.TrainFeedOffersViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train.FeedTrainOfferItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train.FeedTrainOfferItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.TrainFeedOfferItemsListBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train.FeedTrainOffersSummaryEntryItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train.FeedTrainOffersSummaryItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferLabelFromRecommendationBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferPlacesCountTextBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferShimmerItemListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainCountOfTrainsTextBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferPriceBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferRouteBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferServicesBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainRequestNotificationTextFormatterV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainRequestPreorderTextFormatterV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainTransitServicesUiModelBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferCarriersTagsBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferDoubleDeckerTagItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferRouteTagsBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferStationChangeTagItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferTransitTagItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants.FeedTrainOfferVariantBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants.FeedTrainOfferVariantSeatsFormatterV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants.FeedTrainOfferVariantsBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.TrainFeedTransportSelectorItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.TrainFeedViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.HotelsFeedDelegate_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.HotelsFeedInitialRepresentationResolver_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedCurrentRepresentationFlowBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedFiltersViewStateFlowBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedListViewStateFlowBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedMapViewStateFlowBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.TrainFeedDelegate_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.TrainFeedLoadingViewStateDecorator_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.CommonFeedEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.FeedOffersSubscriptionEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.HotelsFeedEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.HotelsFeedFiltersEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.TrainFeedFiltersEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.TrainFeedNearbyDatesEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.HotelsFeedOfferEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.TrainFeedOffersOptionsEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.TrainFeedSortingEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.TrainFeedEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedTrainFilterShortcutNameFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.FeedHotelOfferItemLocationFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.FeedHotelOfferItemLocationFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.TrainOfferItemRecommendationColorFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.TrainOfferItemRecommendationTextFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedTrainOffersSummaryCriteriaFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.variant.TrainOfferCarTypeFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedSearchParamsMetaUpdater_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;
import dagger.internal.Preconditions;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorImpl_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedSnackbarBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.FeedSnackbarBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.informing.FeedUserInformingPreloader;
import ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedSearchParamsMetaUpdater;
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel;
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel_Factory;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor;
import ru.torbetra.feed.solution.contract.FeedSolutionAbConfig;
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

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
    /**
     * The providers that the initialize methods assign: builders and formatters built once, and the
     * dependencies' getters.
     */
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferPriceBuilderV2> feedBusOfferPriceBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferRouteBuilderV2> feedBusOfferRouteBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferRouteTagsBuilderV2> feedBusOfferRouteTagsBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferServicesBuilderV2> feedBusOfferServicesBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedBusOffersSummaryCriteriaFormatter> feedBusOffersSummaryCriteriaFormatterProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus.FeedBusOffersSummaryEntryItemsBuilder> feedBusOffersSummaryEntryItemsBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus.FeedBusOffersSummaryItemBuilder> feedBusOffersSummaryItemBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusPlacesCountTextBuilderV2> feedBusPlacesCountTextBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingColorGradationBuilderV2> feedOfferRatingColorGradationBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingValueBuilderV2> feedOfferRatingValueBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter> feedOffersSummaryRouteDurationFormatterProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.FeedTransportNoRoutesForDirectionBuilder> feedTransportNoRoutesForDirectionBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.FeedUserInformingListItemsBuilder> feedUserInformingListItemsBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonTravelInfoItemsBuilder> feedToolbarCommonTravelInfoItemsBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.formatter.FeedToolbarDatesFormatter> feedToolbarDatesFormatterProvider;
    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsTravelInfoItemsBuilder> feedToolbarHotelsTravelInfoItemsBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsLocationTextBuilder> feedToolbarHotelsLocationTextBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonLocationTextBuilder> feedToolbarCommonLocationTextBuilderProvider;
    private Provider<FeedSolutionFeatureConfig> getFeaturesProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.FeedToolbarViewStateBuilder> feedToolbarViewStateBuilderProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.funnel.FeedOpeningFunnelAnalytics> feedOpeningFunnelAnalyticsProvider;
    private Provider<SearchIdProvider> getSearchIdProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.userway.FeedOpeningUserWayAnalytics> feedOpeningUserWayAnalyticsProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedOpeningAppMetricaAnalytics> feedOpeningAppMetricaAnalyticsProvider;
    private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;
    private Provider<FeedSolutionAbConfig> getAbConfigProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.FeedOpeningAnalyticsImpl> feedOpeningAnalyticsImplProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.HotelsFeedMapAnalyticsImpl> hotelsFeedMapAnalyticsImplProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.userway.HotelsFeedUserWayAnalytics> hotelsFeedUserWayAnalyticsProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalyticsImpl> hotelsFeedAnalyticsImplProvider;
    private Provider<FeedSearchParams> getSearchParamsProvider;
    private Provider<ru.torbetra.feed.sortings.analytics.userway.FeedOffersSortingUserWayAnalytics> feedOffersSortingUserWayAnalyticsProvider;
    private Provider<ru.torbetra.feed.sortings.analytics.appmetrica.FeedOffersSortingAppMetricaAnalytics> feedOffersSortingAppMetricaAnalyticsProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalyticsImpl> feedOffersSortingAnalyticsImplProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.userway.FeedUserWayAnalytics> feedUserWayAnalyticsProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedProductSelectorsReducer> feedProductSelectorsReducerProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.state.reducer.FeedSummaryItemsReducer> feedSummaryItemsReducerProvider;
    private Provider<FeedInformersRepo> getInformersRepoProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.informing.InformerTravelerBuilder> informerTravelerBuilderProvider;
    private Provider<ru.torbetra.feed.solution.domain.offers.hotels.HotelsSearchParamsBuilder> hotelsSearchParamsBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.informing.HotelsFeedInformersAccommodationRequestBuilder> hotelsFeedInformersAccommodationRequestBuilderProvider;
    private Provider<PricesCalendarRepo> getPricesCalendarRepoProvider;
    private Provider<TodayDateProvider> getTodayDateProvider;
    private Provider<MtpOffersRepo> getMtpOffersRepoProvider;
    private Provider<LocaleProvider> getLocaleProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferCarriersTagsBuilderV2> feedOfferCarriersTagsBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferServicesBuilderV2> feedTrainOfferServicesBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainCountOfTrainsTextBuilderV2> feedTrainCountOfTrainsTextBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferPriceBuilderV2> feedTrainOfferPriceBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferDoubleDeckerTagItemBuilderV2> feedTrainOfferDoubleDeckerTagItemBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferCarriersTagsBuilderV2> feedTrainOfferCarriersTagsBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferTransitTagItemBuilderV2> feedTrainOfferTransitTagItemBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferStationChangeTagItemBuilderV2> feedTrainOfferStationChangeTagItemBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferRouteTagsBuilderV2> feedTrainOfferRouteTagsBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferRouteBuilderV2> feedTrainOfferRouteBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants.FeedTrainOfferVariantSeatsFormatterV2> feedTrainOfferVariantSeatsFormatterV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants.FeedTrainOfferVariantBuilderV2> feedTrainOfferVariantBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants.FeedTrainOfferVariantsBuilderV2> feedTrainOfferVariantsBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainRequestNotificationTextFormatterV2> feedTrainRequestNotificationTextFormatterV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainRequestPreorderTextFormatterV2> feedTrainRequestPreorderTextFormatterV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train.FeedTrainOfferItemBuilderV2> feedTrainOfferItemBuilderV2Provider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train.FeedTrainOfferItemBuilder> feedTrainOfferItemBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedTrainFilterShortcutNameFormatter> feedTrainFilterShortcutNameFormatterProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedTrainOffersSummaryCriteriaFormatter> feedTrainOffersSummaryCriteriaFormatterProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train.FeedTrainOffersSummaryEntryItemsBuilder> feedTrainOffersSummaryEntryItemsBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train.FeedTrainOffersSummaryItemBuilder> feedTrainOffersSummaryItemBuilderProvider;
    private Provider<ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter> hotelTypeFormatterProvider;
    private Provider<ru.torbetra.feed.ratings.presentation.model.formatters.HotelOfferRatingDataFormatter> hotelOfferRatingDataFormatterProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedFiltersViewStateFlowBuilder> hotelsFeedFiltersViewStateFlowBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder> hotelsFeedRepresentationSelectorItemsBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedMapViewStateFlowBuilder> hotelsFeedMapViewStateFlowBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemBuilder> hotelsFeedInfoItemBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemsBuilder> hotelsFeedInfoItemsBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedTextWithImageItemBuilder> feedTextWithImageItemBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedOffersHeaderItemsBuilder> hotelsFeedOffersHeaderItemsBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder> hotelsFeedInformerItemBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.LoadedHotelsFeedOffersListViewStateBuilder> loadedHotelsFeedOffersListViewStateBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.InitialHotelsFeedOffersListViewStateBuilder> initialHotelsFeedOffersListViewStateBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.HotelsFeedOffersListViewStateBuilder> hotelsFeedOffersListViewStateBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedListViewStateFlowBuilder> hotelsFeedListViewStateFlowBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.HotelsFeedInitialRepresentationResolver> hotelsFeedInitialRepresentationResolverProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedCurrentRepresentationFlowBuilder> hotelsFeedCurrentRepresentationFlowBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedOfferSummaryEntryItemBuilder> hotelsFeedOfferSummaryEntryItemBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedProductOffersSummaryViewStateBuilder> hotelsFeedProductOffersSummaryViewStateBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedSummaryViewStateBuilder> hotelsFeedSummaryViewStateBuilderProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedProductSelectorItemBuilder> hotelsFeedProductSelectorItemBuilderProvider;
    private Provider<HotelIxreNiaInteractor> getHotelIxreNiaInteractorProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.HotelsFeedOfferEventHandler> hotelsFeedOfferEventHandlerProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.HotelsFeedFiltersEventHandler> hotelsFeedFiltersEventHandlerProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.event.handler.HotelsFeedEventHandler> hotelsFeedEventHandlerProvider;
    private Provider<SolutionCoroutineScope> getSolutionCoroutineScopeProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.HotelsFeedDelegate> hotelsFeedDelegateProvider;
    private Provider<ru.torbetra.feed.solution.presentation.feed.model.event.handler.FeedOffersSubscriptionEventHandler> feedOffersSubscriptionEventHandlerProvider;
    private Provider<InformersFeature.UiApi> getInformersUiApiProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.userway.FeedWarningsUserWayAnalytics> feedWarningsUserWayAnalyticsProvider;
    private Provider<ru.torbetra.feed.solution.analytics.feed.FeedUserInformingAnalytics> feedUserInformingAnalyticsProvider;
    private Provider<PriceFormatter> getPriceFormatterProvider;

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
    /**
     * Supplies the FeedBduiProvider that the avia BDUI interactor is built from; it must be
     * non-null before the avia interactor chain is wired further down in initialize2.
     */
    private Provider<FeedBduiProvider> getBduiProvider;
    /**
     * Shared by the train filter-shortcut builder and the hotel filters flow builder, so
     * filter buttons on both feeds come from one instance.
     */
    private Provider<FeedFilterButtonItemBuilder> feedFilterButtonItemBuilderProvider;
    /**
     * Set from a factory with no inputs, then used only by the hotel list item builder.
     */
    private Provider<FeedHeaderItemBuilder> feedHeaderItemBuilderProvider;
    /**
     * Combines offer items, text-with-image items and header items for the hotel list flow.
     */
    private Provider<FeedHotelListItemBuilder> feedHotelListItemBuilderProvider;
    /**
     * Built without dependencies and used only by the hotel offer item builder.
     */
    private Provider<FeedHotelOfferImageItemsBuilder> feedHotelOfferImageItemsBuilderProvider;
    /**
     * Shared by the hotel map flow builder and the hotel list item builder, so map and list
     * render offers with the same builder instance.
     */
    private Provider<FeedHotelOfferItemBuilder> feedHotelOfferItemBuilderProvider;
    /**
     * Holds a location formatter whose distance formatter is an inline unscoped factory.
     */
    private Provider<FeedHotelOfferItemLocationFormatter> feedHotelOfferItemLocationFormatterProvider;
    /**
     * Pairs the price formatter with the room features builder, so the room features builder
     * must be assigned first.
     */
    private Provider<FeedHotelOfferItemRoomInfoBuilder> feedHotelOfferItemRoomInfoBuilderProvider;
    /**
     * No dependencies; assigned just before the room info builder that consumes it.
     */
    private Provider<FeedHotelOfferRoomFeaturesBuilder> feedHotelOfferRoomFeaturesBuilderProvider;
    /**
     * Single shimmer item builder repeated by the shimmer list builder.
     */
    private Provider<FeedHotelOfferShimmerItemBuilder> feedHotelOfferShimmerItemBuilderProvider;
    /**
     * Reused by both the initial and the reloading hotel list states, so both show the same
     * shimmer placeholders.
     */
    private Provider<FeedHotelOfferShimmerItemListBuilder> feedHotelOfferShimmerItemListBuilderProvider;
    /**
     * Assigned from a factory with no inputs and consumed only by the hotel filters flow
     * builder.
     */
    private Provider<FeedHotelsFilterShortcutsItemsBuilder> feedHotelsFilterShortcutsItemsBuilderProvider;
    /**
     * Input to the loading-next-error list state builder only.
     */
    private Provider<FeedHotelsLoadingNextErrorItemBuilder> feedHotelsLoadingNextErrorItemBuilderProvider;
    /**
     * Input to the loading-next list state builder only.
     */
    private Provider<FeedHotelsLoadingNextItemBuilder> feedHotelsLoadingNextItemBuilderProvider;
    /**
     * Used only inside the hotel product offers summary view-state builder.
     */
    private Provider<FeedHotelsOffersSummaryBuilder> feedHotelsOffersSummaryBuilderProvider;
    /**
     * Consumed by the hotels info item builder together with the product info item builder.
     */
    private Provider<FeedInfoItemButtonBuilder> feedInfoItemButtonBuilderProvider;
    /**
     * Shared by the hotel filters flow, the initial list state and the reloading list state.
     */
    private Provider<FeedLoadingBarItemBuilder> feedLoadingBarItemBuilderProvider;
    /**
     * Feeds duration text into the train route builder V2.
     */
    private Provider<FeedOfferDurationFormatterWithSpaces> feedOfferDurationFormatterWithSpacesProvider;
    /**
     * One of the inputs of the train offer item builder V2 that derives the offer label from a
     * recommendation.
     */
    private Provider<FeedOfferLabelFromRecommendationBuilderV2> feedOfferLabelFromRecommendationBuilderV2Provider;
    /**
     * Combined by the train price builder V2 with the places count and train count text
     * builders.
     */
    private Provider<FeedOfferMinSeatsCountWarningBuilderV2> feedOfferMinSeatsCountWarningBuilderV2Provider;
    /**
     * Second of the three text builders that the train price builder V2 consumes.
     */
    private Provider<FeedOfferPlacesCountTextBuilderV2> feedOfferPlacesCountTextBuilderV2Provider;
    /**
     * Consumed by the train offer item builder V2 only.
     */
    private Provider<FeedOfferRatingBuilderV2> feedOfferRatingBuilderV2Provider;
    /**
     * First argument to the train route builder V2.
     */
    private Provider<FeedOfferRouteTimeFormatter> feedOfferRouteTimeFormatterProvider;
    /**
     * Timeline input to the train route builder V2.
     */
    private Provider<FeedOfferRouteTimelineBuilderV2> feedOfferRouteTimelineBuilderV2Provider;
    /**
     * Supplies shimmer items to the train offers view-state builder.
     */
    private Provider<FeedOfferShimmerItemListBuilder> feedOfferShimmerItemListBuilderProvider;
    /**
     * Read only when the warnings user-way analytics is built, together with the search id
     * provider.
     */
    private Provider<Analytics> getAnalyticsProvider;
    private Provider<DispatchersProvider> getDispatchersProvider;
    private Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> getInputOutputProvider;
    private Provider<FeedSearchParamsHolder> getSearchParamsHolderProvider;
    private Provider<FeedSearchParamsMetaUpdater> feedSearchParamsMetaUpdaterProvider;
    private Provider<MtpOfferRepo> getMtpOfferRepoProvider;
    private Provider<FeedUserInformingPreloader> feedUserInformingPreloaderProvider;
    /**
     * Assigned in initialize4, except feedOffersLoadingAnalyticsImplProvider, which it only
     * reads. All of them are null until it has run.
     */
    private Provider<FeedViewModel> feedViewModelProvider;
    private Provider<FeedSnackbarBuilder> feedSnackbarBuilderProvider;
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
      this.bindHotelsMapAnalyticsProvider = DoubleCheck.provider((Provider) hotelsFeedMapAnalyticsImplProvider);
      this.hotelsFeedUserWayAnalyticsProvider = DoubleCheck.provider(HotelsFeedUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      // Hotels feed analytics depends on the cached map analytics binding rather than the raw impl
      // factory. It therefore sees the same object as every other reader of
      // bindHotelsMapAnalyticsProvider.
      this.hotelsFeedAnalyticsImplProvider = HotelsFeedAnalyticsImpl_Factory.create(bindHotelsMapAnalyticsProvider, hotelsFeedUserWayAnalyticsProvider);
      this.bindHotelsFeedAnalyticsProvider = DoubleCheck.provider((Provider) hotelsFeedAnalyticsImplProvider);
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
      this.bindSearchScopeSingleAnalyticEventManagerProvider = DoubleCheck.provider((Provider) searchScopeSingleAnalyticEventManagerImplProvider);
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
      this.bindFeedOffersSortingAnalyticsProvider = DoubleCheck.provider((Provider) feedOffersSortingAnalyticsImplProvider);
      this.feedNearbyDatesUserWayAnalyticsProvider = DoubleCheck.provider(FeedNearbyDatesUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      // Nearby dates analytics combines its user-way sender with the shared single-event manager;
      // the next statement caches it under its interface.
      this.feedNearbyDatesAnalyticsImplProvider = FeedNearbyDatesAnalyticsImpl_Factory.create(feedNearbyDatesUserWayAnalyticsProvider, bindSearchScopeSingleAnalyticEventManagerProvider);
      this.bindFeedNearbyDatesAnalyticsProvider = DoubleCheck.provider((Provider) feedNearbyDatesAnalyticsImplProvider);
      this.feedOffersDisplayingUserWayAnalyticsProvider = DoubleCheck.provider(FeedOffersDisplayingUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      // Displaying analytics takes the shared analytics scope and its user-way sender; consumers
      // use the bound, cached form.
      this.feedOffersDisplayingAnalyticsImplProvider = FeedOffersDisplayingAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, feedOffersDisplayingUserWayAnalyticsProvider);
      this.bindFeedOffersDisplayingAnalyticsProvider = DoubleCheck.provider((Provider) feedOffersDisplayingAnalyticsImplProvider);
      this.feedUserWayAnalyticsProvider = DoubleCheck.provider(FeedUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      this.feedAppMetricaAnalyticsProvider = DoubleCheck.provider(FeedAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      // The aggregate analytics is assembled only after every sub-analytics provider it takes has
      // been assigned. Moving it above any of them would hand the factory a null provider.
      this.feedAnalyticsImplProvider = FeedAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, (Provider) feedOpeningAnalyticsImplProvider, (Provider) feedOfferAnalyticsImplProvider, (Provider) feedFiltersAnalyticsImplProvider, bindHotelsFeedAnalyticsProvider, (Provider) feedOffersLoadingAnalyticsImplProvider, bindFeedOffersSortingAnalyticsProvider, bindFeedNearbyDatesAnalyticsProvider, bindFeedOffersDisplayingAnalyticsProvider, getSearchParamsHolderProvider, feedUserWayAnalyticsProvider, feedAppMetricaAnalyticsProvider, bindSearchScopeSingleAnalyticEventManagerProvider);
      // Only this cached binding exposes FeedAnalytics; the raw impl factory would build a fresh
      // aggregate on each get().
      this.bindFeedAnalyticsProvider = DoubleCheck.provider((Provider) feedAnalyticsImplProvider);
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
      this.bindOffersParamsMapperProvider = DoubleCheck.provider((Provider) transportOffersParamsMapperImplProvider);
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
      this.bindBusFilterInteractorProvider = DoubleCheck.provider((Provider) busFeedFilterInteractorImplProvider);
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
      this.bindBusFeedInteractorProvider = DoubleCheck.provider((Provider) busFeedInteractorImplProvider);
      this.feedOffersPreorderTelemetryProvider = DoubleCheck.provider(FeedOffersPreorderTelemetry_Factory.create());
      this.getMtpOfferRepoProvider = new GetMtpOfferRepoProvider(feedScreenDependencies);
      this.provideAviaOffersOptionsRepoProvider = new ProvideAviaOffersOptionsRepoProvider(feedScreenDependencies);
      // The offer event handler reuses the cached offer analytics that the aggregate analytics
      // also holds.
      this.transportFeedOfferEventHandlerProvider = DoubleCheck.provider(TransportFeedOfferEventHandler_Factory.create((Provider) feedOfferAnalyticsImplProvider, feedOffersPreorderTelemetryProvider, getMtpOfferRepoProvider, provideAviaOffersOptionsRepoProvider));
      // The sorting handler here and the filters handler in the next statement both take
      // bindBusFeedInteractorProvider, so they drive the same interactor.
      this.busFeedSortingEventHandlerProvider = DoubleCheck.provider(BusFeedSortingEventHandler_Factory.create(bindFeedOffersSortingAnalyticsProvider, bindBusFeedInteractorProvider));
      this.busFeedFiltersEventHandlerProvider = DoubleCheck.provider(BusFeedFiltersEventHandler_Factory.create((Provider) feedFiltersAnalyticsImplProvider, bindBusFeedInteractorProvider));
      this.provideAviaOffersAnalyticsRepoProvider = new ProvideAviaOffersAnalyticsRepoProvider(feedScreenDependencies);
      // Position analytics shares the analytics scope and takes the avia offers analytics repo
      // adapter. Only the bind wrapper in the next statement caches it.
      this.feedOffersPositionAnalyticsImplProvider = FeedOffersPositionAnalyticsImpl_Factory.create(provideAnalyticsCoroutineScopeProvider, provideAviaOffersAnalyticsRepoProvider);
      this.bindFeedOffersPositionAnalyticsProvider = DoubleCheck.provider((Provider) feedOffersPositionAnalyticsImplProvider);
      // The nearby dates handler takes the cached nearby dates analytics together with the search
      // params holder.
      this.busFeedNearbyDatesEventHandlerProvider = DoubleCheck.provider(BusFeedNearbyDatesEventHandler_Factory.create(bindFeedNearbyDatesAnalyticsProvider, getSearchParamsHolderProvider));
      this.feedOffersOptionsUserWayAnalyticsProvider = DoubleCheck.provider(FeedOffersOptionsUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider));
      // Options analytics reuses the filters user-way and AppMetrica senders created for filters
      // analytics, and adds its own user-way sender.
      this.feedOffersOptionsAnalyticsImplProvider = DoubleCheck.provider(FeedOffersOptionsAnalyticsImpl_Factory.create(feedFiltersUserWayAnalyticsProvider, feedFiltersAppMetricaAnalyticsProvider, provideAnalyticsCoroutineScopeProvider, feedOffersOptionsUserWayAnalyticsProvider));
      // The options handler shares the bus offers options repo adapter with the bus feed
      // interactor. It is the last binding assigned, and no earlier binding depends on it.
      this.busFeedOffersOptionsEventHandlerProvider = DoubleCheck.provider(BusFeedOffersOptionsEventHandler_Factory.create((Provider) feedOffersOptionsAnalyticsImplProvider, provideBusOffersOptionsRepoProvider));
    }
    // Wires the bus and avia feed providers, then starts on the train ones.
    private void initialize2(FeedScreenDependencies dependencies) {
        // The sorting, filters, nearby-dates and options handler fields passed here, plus the
        // analytics and search-params holder fields, must already be assigned, because create
        // copies their current references. A field left unset at this point would stay unset
        // inside the factory even if assigned later. The loading-analytics field goes through
        // a raw javax.inject.Provider cast so that it matches the factory's parameter type.
        busFeedEventHandlerProvider = DoubleCheck.provider(BusFeedEventHandler_Factory.create(bindFeedAnalyticsProvider,
                transportFeedOfferEventHandlerProvider,
                (javax.inject.Provider) feedOffersLoadingAnalyticsImplProvider, busFeedSortingEventHandlerProvider,
                busFeedFiltersEventHandlerProvider, bindFeedOffersDisplayingAnalyticsProvider,
                bindFeedOffersPositionAnalyticsProvider, busFeedNearbyDatesEventHandlerProvider,
                busFeedOffersOptionsEventHandlerProvider, getSearchParamsHolderProvider));
        // Takes only the A/B campaigns manager, so how the bus header looks can depend on
        // campaign state without any other feed input.
        busFeedHeaderItemBuilderProvider = DoubleCheck.provider(BusFeedHeaderItemBuilder_Factory.create(getAbCampaignsManagerProvider));
        // Java evaluates arguments left to right, so the inline assignment of
        // feedInfoItemButtonBuilderProvider inside the first argument has already run when the
        // second argument reads that field. As a result the product info builder and the
        // transport info builder share one cached button builder. Reversing the two arguments
        // would read the field before it is set.
        transportFeedInfoItemBuilderProvider = DoubleCheck.provider(TransportFeedInfoItemBuilder_Factory.create(productFeedInfoItemBuilderProvider = DoubleCheck.provider(ProductFeedInfoItemBuilder_Factory.create(feedInfoItemButtonBuilderProvider = DoubleCheck.provider(FeedInfoItemButtonBuilder_Factory.create()))),
                feedInfoItemButtonBuilderProvider));
        // Takes no inputs. It is reused by the bus and avia offers view-state builders and by
        // the no-routes-for-direction builder, so all three get the same cached instance.
        feedUserInformingListItemsBuilderProvider = DoubleCheck.provider(FeedUserInformingListItemsBuilder_Factory.create());
        feedOfferRatingColorGradationBuilderV2Provider = DoubleCheck.provider(FeedOfferRatingColorGradationBuilderV2_Factory.create());
        // The rating value formatter factory is passed inline without DoubleCheck or a field,
        // so this builder's formatter is not cached by the component. The colour gradation
        // provider from the line above must exist first.
        feedOfferRatingValueBuilderV2Provider = DoubleCheck.provider(FeedOfferRatingValueBuilderV2_Factory.create(OfferRatingValueFormatter_Factory.create(),
                feedOfferRatingColorGradationBuilderV2Provider));
        // The raw local alias holds the same DoubleCheck instance stored in the field, so the
        // rating builder below gets the identical cached formatter.
        Provider reviewsCountFormatter = reviewsCountFormatterProvider = DoubleCheck.provider(ReviewsCountFormatter_Factory.create());
        // The rating builder is shared by the bus offer item builder, the avia offer item
        // builder and the MTP offers view-state builder, so all three card types build ratings
        // through one instance.
        feedOfferRatingBuilderV2Provider = DoubleCheck.provider(FeedOfferRatingBuilderV2_Factory.create(feedOfferRatingValueBuilderV2Provider,
                reviewsCountFormatter));
        feedBusOfferServicesBuilderV2Provider = DoubleCheck.provider(FeedBusOfferServicesBuilderV2_Factory.create());
        // Builds the price formatter provider straight from the dependencies object, without a
        // DoubleCheck wrapper. It must be assigned here, before the bus price builder below,
        // and it is reused by the nearby-dates, MTP, summary, selector, booking-text and
        // option-switcher builders later on.
        getPriceFormatterProvider = new GetPriceFormatterProvider(dependencies);
        // The minimum-seats warning builder is reused by the bus, avia and MTP price builders,
        // so all three share one cached instance.
        feedOfferMinSeatsCountWarningBuilderV2Provider = DoubleCheck.provider(FeedOfferMinSeatsCountWarningBuilderV2_Factory.create());
        Provider busPlacesCountTextBuilder = feedBusPlacesCountTextBuilderV2Provider = DoubleCheck.provider(FeedBusPlacesCountTextBuilderV2_Factory.create());
        // Combines price formatting, the seat warning and the bus-specific places-count text.
        // The avia price builder further down uses the same first two inputs but its own
        // places-count builder.
        feedBusOfferPriceBuilderV2Provider = DoubleCheck.provider(FeedBusOfferPriceBuilderV2_Factory.create(getPriceFormatterProvider,
                feedOfferMinSeatsCountWarningBuilderV2Provider, busPlacesCountTextBuilder));
        // Nests three assignments: a locale provider taken from the dependencies object, a
        // TimeFormatter factory over it, and the cached route time formatter over that. The
        // TimeFormatter factory is stored without DoubleCheck, so each get() on
        // timeFormatterProvider goes straight to the factory with no caching by this
        // component.
        feedOfferRouteTimeFormatterProvider = DoubleCheck.provider(FeedOfferRouteTimeFormatter_Factory.create(timeFormatterProvider = TimeFormatter_Factory.create(getLocaleProvider = new GetLocaleProviderProvider(dependencies))));
        feedOfferRouteTimelineBuilderV2Provider = DoubleCheck.provider(FeedOfferRouteTimelineBuilderV2_Factory.create());
        // Route duration adjuster from the module's companion provides-method, cached here. It
        // is reused by the bus, avia and MTP route builders and by the summary duration
        // formatter.
        provideRouteDurationAdjusterProvider = DoubleCheck.provider(FeedScreenModule_Companion_ProvideRouteDurationAdjusterFactory.create());
        feedOfferDurationFormatterWithSpacesProvider = DoubleCheck.provider(FeedOfferDurationFormatterWithSpaces_Factory.create());
        // The carriers tags builder is created inline and stored in its field, so the avia
        // route tags builder further down can receive the same cached instance from that
        // field. The local alias and the bus route tags field refer to one wrapper.
        Provider busOfferRouteTagsBuilder = feedBusOfferRouteTagsBuilderV2Provider = DoubleCheck.provider(FeedBusOfferRouteTagsBuilderV2_Factory.create(feedOfferCarriersTagsBuilderV2Provider = DoubleCheck.provider(FeedOfferCarriersTagsBuilderV2_Factory.create())));
        // The route builder depends on the month-date formatter, today-date and search-related
        // providers, which are not assigned in this method and must already be set. The
        // argument list matches the avia route builder further down except for the last,
        // transport-specific tags builder.
        feedBusOfferRouteBuilderV2Provider = DoubleCheck.provider(FeedBusOfferRouteBuilderV2_Factory.create(feedOfferRouteTimeFormatterProvider,
                getThreeLetterMonthDateFormatterProvider, feedOfferRouteTimelineBuilderV2Provider,
                provideRouteDurationAdjusterProvider, feedOfferDurationFormatterWithSpacesProvider,
                getTodayDateProvider, busOfferRouteTagsBuilder));
        // Lounge label builder takes no inputs and is used only by the bus offer item builder
        // on the next line.
        Provider busOfferLoungeLabelBuilder = feedBusOfferLoungeLabelBuilderV2Provider = DoubleCheck.provider(FeedBusOfferLoungeLabelBuilderV2_Factory.create());
        // Builds the V2 item builder first and stores it in its field, then wraps it in the
        // outer FeedBusOfferItemBuilder. The outer cached instance is what the list builder
        // receives. getSearchParamsProvider must be set before this line.
        feedBusOfferItemBuilderProvider = DoubleCheck.provider(FeedBusOfferItemBuilder_Factory.create(feedBusOfferItemBuilderV2Provider = DoubleCheck.provider(FeedBusOfferItemBuilderV2_Factory.create(feedOfferRatingBuilderV2Provider,
                feedBusOfferServicesBuilderV2Provider, feedBusOfferPriceBuilderV2Provider,
                feedBusOfferRouteBuilderV2Provider, busOfferLoungeLabelBuilder, getSearchParamsProvider))));
        Provider busRecommendationTextFormatter = busOfferItemRecommendationTextFormatterProvider = DoubleCheck.provider(BusOfferItemRecommendationTextFormatter_Factory.create());
        // The list builder joins the bus item builder with the bus recommendation text
        // formatter, which it receives through the local alias of the same cached instance.
        busFeedOfferItemsListBuilderProvider = DoubleCheck.provider(BusFeedOfferItemsListBuilder_Factory.create(feedBusOfferItemBuilderProvider,
                busRecommendationTextFormatter));
        // The nearby-dates item builder needs both the price formatter and the month-date
        // formatter. It is reused by the empty-list builder, the no-routes builder, and both
        // offers view-state builders.
        Provider nearbyDatesItemBuilder = transportFeedNearbyDatesItemBuilderProvider = DoubleCheck.provider(TransportFeedNearbyDatesItemBuilder_Factory.create(getPriceFormatterProvider,
                getThreeLetterMonthDateFormatterProvider));
        // The empty-list builder receives the same info-item, button, user-informing and
        // nearby-dates instances that the non-empty path uses, so empty and non-empty feeds
        // render those items with shared builders.
        emptyTransportFeedListItemsBuilderProvider = DoubleCheck.provider(EmptyTransportFeedListItemsBuilder_Factory.create(transportFeedInfoItemBuilderProvider,
                feedInfoItemButtonBuilderProvider, feedUserInformingListItemsBuilderProvider, nearbyDatesItemBuilder));
        feedBusFilterShortcutNameFormatterProvider = DoubleCheck.provider(FeedBusFilterShortcutNameFormatter_Factory.create());
        // The filter button item builder is shared: the avia shortcut items builder further
        // down reads it back from feedFilterButtonItemBuilderProvider.
        Provider filterButtonItemBuilder = feedFilterButtonItemBuilderProvider = DoubleCheck.provider(FeedFilterButtonItemBuilder_Factory.create());
        busFeedFilterShortcutItemsBuilderProvider = DoubleCheck.provider(BusFeedFilterShortcutItemsBuilder_Factory.create(feedBusFilterShortcutNameFormatterProvider,
                filterButtonItemBuilder));
        // Creates the bus feed's own non-empty list items builder. The avia feed gets a
        // separate cached instance in transportFeedOffersNonEmptyListItemsBuilderProvider2, so
        // the two feeds do not share this object.
        transportFeedOffersNonEmptyListItemsBuilderProvider = DoubleCheck.provider(TransportFeedOffersNonEmptyListItemsBuilder_Factory.create());
        // MTP price block reuses the price formatter and seat warning but no places-count
        // builder, unlike the bus and avia price builders.
        mtpOfferPriceBlockBuilderProvider = DoubleCheck.provider(MtpOfferPriceBlockBuilder_Factory.create(getPriceFormatterProvider,
                feedOfferMinSeatsCountWarningBuilderV2Provider));
        // The MTP route builder takes the same timing inputs as the bus and avia route
        // builders, in a different positional order and without a tags builder. The arguments
        // are positional, so any edit must follow the factory's parameter order.
        mtpOfferRouteBuilderProvider = DoubleCheck.provider(MtpOfferRouteBuilder_Factory.create(feedOfferRouteTimelineBuilderV2Provider,
                feedOfferRouteTimeFormatterProvider, getThreeLetterMonthDateFormatterProvider,
                provideRouteDurationAdjusterProvider, feedOfferDurationFormatterWithSpacesProvider,
                getTodayDateProvider));
        Provider mtpOfferTagsBuilder = mtpOfferTagsBuilderProvider = DoubleCheck.provider(MtpOfferTagsBuilder_Factory.create());
        // The MTP offers view-state builder is created once and handed to both the bus and
        // avia offers view-state builders, so MTP offers render with one shared instance in
        // either feed.
        mtpOffersViewStateBuilderProvider = DoubleCheck.provider(MtpOffersViewStateBuilder_Factory.create(feedOfferRatingBuilderV2Provider,
                mtpOfferPriceBlockBuilderProvider, mtpOfferRouteBuilderProvider, mtpOfferTagsBuilder));
        // Reads transportFeedNearbyDatesItemBuilderProvider from the field, which holds the
        // same cached builder as the nearbyDatesItemBuilder local assigned earlier.
        feedTransportNoRoutesForDirectionBuilderProvider = DoubleCheck.provider(FeedTransportNoRoutesForDirectionBuilder_Factory.create(transportFeedInfoItemBuilderProvider,
                feedUserInformingListItemsBuilderProvider, transportFeedNearbyDatesItemBuilderProvider));
        // The loading bar item builder is created inline and stored; the shimmer list builder
        // wraps it, and the avia offers view-state builder later reads the shimmer builder
        // back from its field.
        Provider offerShimmerItemListBuilder = feedOfferShimmerItemListBuilderProvider = DoubleCheck.provider(FeedOfferShimmerItemListBuilder_Factory.create(feedLoadingBarItemBuilderProvider = DoubleCheck.provider(FeedLoadingBarItemBuilder_Factory.create())));
        // Gathers every bus item and list builder wired above, so all of them must be assigned
        // by now. Arguments are positional; the avia counterpart further down passes the
        // nearby-dates and filter-shortcut builders in the opposite order and puts shimmer and
        // MTP in different slots, so lists copied between the two must follow each factory's
        // own signature.
        busFeedOffersViewStateBuilderProvider = DoubleCheck.provider(BusFeedOffersViewStateBuilder_Factory.create(busFeedHeaderItemBuilderProvider,
                transportFeedInfoItemBuilderProvider, feedUserInformingListItemsBuilderProvider,
                busFeedOfferItemsListBuilderProvider, emptyTransportFeedListItemsBuilderProvider,
                busFeedFilterShortcutItemsBuilderProvider, transportFeedNearbyDatesItemBuilderProvider,
                transportFeedOffersNonEmptyListItemsBuilderProvider, mtpOffersViewStateBuilderProvider,
                feedTransportNoRoutesForDirectionBuilderProvider, offerShimmerItemListBuilder));
        // The duration formatter is created inline from the module's companion provides-method
        // and stored in provideDurationFormatterProvider. It is then reused by the bus and
        // avia summary item builders and by both transport selector builders.
        feedOffersSummaryRouteDurationFormatterProvider = DoubleCheck.provider(FeedOffersSummaryRouteDurationFormatter_Factory.create(provideDurationFormatterProvider = DoubleCheck.provider(FeedScreenModule_Companion_ProvideDurationFormatterFactory.create()),
                provideRouteDurationAdjusterProvider));
        Provider busSummaryCriteriaFormatter = feedBusOffersSummaryCriteriaFormatterProvider = DoubleCheck.provider(FeedBusOffersSummaryCriteriaFormatter_Factory.create());
        // Summary entries combine price formatting, adjusted route duration and the bus
        // criteria formatter. The avia entries builder further down has the same shape with
        // its own criteria formatter.
        Provider busSummaryEntryItemsBuilder = feedBusOffersSummaryEntryItemsBuilderProvider = DoubleCheck.provider(FeedBusOffersSummaryEntryItemsBuilder_Factory.create(getPriceFormatterProvider,
                feedOffersSummaryRouteDurationFormatterProvider, busSummaryCriteriaFormatter));
        feedBusOffersSummaryItemBuilderProvider = DoubleCheck.provider(FeedBusOffersSummaryItemBuilder_Factory.create(getPriceFormatterProvider,
                provideDurationFormatterProvider, busSummaryEntryItemsBuilder));
        // The transport selector builder needs only price and duration formatting; the avia
        // selector is wired the same way.
        Provider busTransportSelectorItemBuilder = busFeedTransportSelectorItemBuilderProvider = DoubleCheck.provider(BusFeedTransportSelectorItemBuilder_Factory.create(getPriceFormatterProvider,
                provideDurationFormatterProvider));
        // The bus view-state builder is created inside the decorator and stored in its field
        // at the same time. The delegate on the next call receives both that field and the
        // decorator, so the delegate and the decorator use one cached view-state builder.
        Provider busLoadingViewStateDecorator = busFeedLoadingViewStateDecoratorProvider = DoubleCheck.provider(BusFeedLoadingViewStateDecorator_Factory.create(busFeedViewStateBuilderProvider = DoubleCheck.provider(BusFeedViewStateBuilder_Factory.create(busFeedOffersViewStateBuilderProvider,
                feedBusOffersSummaryItemBuilderProvider, busTransportSelectorItemBuilder))));
        // Root of the bus path: the delegate joins the bus interactor, dispatchers, event
        // handler, params mapper, view-state builder and loading decorator. The interactor,
        // dispatchers and mapper fields are not set in this method and must already hold their
        // providers.
        busFeedDelegateProvider = DoubleCheck.provider(BusFeedDelegate_Factory.create(bindBusFeedInteractorProvider,
                getDispatchersProvider, busFeedEventHandlerProvider, bindOffersParamsMapperProvider,
                busFeedViewStateBuilderProvider, busLoadingViewStateDecorator));
        // The avia filter, offers and sorting repositories come from the dependencies object
        // through providers that are not wrapped in DoubleCheck, so this component does not
        // cache them.
        provideAviaFilterRepoProvider = new ProvideAviaFilterRepoProvider(dependencies);
        provideAviaOffersRepoProvider = new ProvideAviaOffersRepoProvider(dependencies);
        provideAviaOffersSortingRepoProvider = new ProvideAviaOffersSortingRepoProvider(dependencies);
        // Stores the bare factory in the Impl field and the cached wrapper in the bind field.
        // Only the bind field gives a single shared filter interactor, and it is the one
        // passed to the avia feed interactor below.
        bindAviaFilterInteractorProvider = DoubleCheck.provider((Provider) (aviaFeedFilterInteractorImplProvider = AviaFeedFilterInteractorImpl_Factory.create(provideAviaFilterRepoProvider)));
        provideAviaUserInformingRepoProvider = new ProvideAviaUserInformingRepoProvider(dependencies);
        // The nearby-dates interactor reads the same avia filter repository as the filter
        // interactor, plus the prices calendar, today-date and A/B campaign providers, which
        // must already be set.
        aviaFeedNearbyDatesInteractorProvider = DoubleCheck.provider(AviaFeedNearbyDatesInteractor_Factory.create(provideAviaFilterRepoProvider,
                getPricesCalendarRepoProvider, getTodayDateProvider, getAbCampaignsManagerProvider));
        // Wraps the BDUI interactor around getBduiProvider, which must be assigned before this
        // line. The local alias passes the same cached instance into the avia feed interactor.
        Provider aviaBduiInteractor = aviaFeedBduiInteractorProvider = DoubleCheck.provider(AviaFeedBduiInteractor_Factory.create(getBduiProvider));
        // The avia feed interactor gathers the repositories, the filter and nearby-dates
        // interactors, the BDUI interactor and feature and mapper providers.
        // provideAviaOffersOptionsRepoProvider, getMtpOffersRepoProvider and
        // getFeaturesProvider are read here but not assigned in this method. As on the filter
        // line, the Impl field gets the bare factory and the bind field plus local alias get
        // the cached wrapper.
        Provider aviaFeedInteractor = bindAviaFeedInteractorProvider = DoubleCheck.provider((Provider) (aviaFeedInteractorImplProvider = AviaFeedInteractorImpl_Factory.create(provideAviaFilterRepoProvider,
                provideAviaOffersRepoProvider, provideAviaOffersSortingRepoProvider,
                bindAviaFilterInteractorProvider, provideAviaUserInformingRepoProvider,
                getAbCampaignsManagerProvider, aviaFeedNearbyDatesInteractorProvider,
                provideAviaOffersOptionsRepoProvider, aviaBduiInteractor, getMtpOffersRepoProvider, getFeaturesProvider,
                bindOffersParamsMapperProvider)));
        // Uses the local alias while the filters handler below uses the bind field; both refer
        // to the same DoubleCheck instance, so sorting and filtering act on one avia
        // interactor.
        aviaFeedSortingEventHandlerProvider = DoubleCheck.provider(AviaFeedSortingEventHandler_Factory.create(bindFeedOffersSortingAnalyticsProvider,
                aviaFeedInteractor));
        // The filters analytics field goes through a raw javax.inject.Provider cast to match
        // the factory's parameter, as with the other analytics casts in this method.
        aviaFeedFiltersEventHandlerProvider = DoubleCheck.provider(AviaFeedFiltersEventHandler_Factory.create((javax.inject.Provider) feedFiltersAnalyticsImplProvider,
                bindAviaFeedInteractorProvider));
        // The nearby-dates handler depends on analytics and the search-params holder, not on
        // the avia interactor.
        aviaFeedNearbyDatesEventHandlerProvider = DoubleCheck.provider(AviaFeedNearbyDatesEventHandler_Factory.create(bindFeedNearbyDatesAnalyticsProvider,
                getSearchParamsHolderProvider));
        // The options handler talks to the offers options repository directly rather than
        // going through the avia interactor.
        Provider aviaOffersOptionsEventHandler = aviaFeedOffersOptionsEventHandlerProvider = DoubleCheck.provider(AviaFeedOffersOptionsEventHandler_Factory.create((javax.inject.Provider) feedOffersOptionsAnalyticsImplProvider,
                provideAviaOffersOptionsRepoProvider));
        // Same shape as the bus event handler at the top of initialize2. It shares the
        // analytics and offer-handler providers but takes the avia sorting, filters,
        // nearby-dates and options handlers, all assigned just above, which is why this line
        // must come after them.
        aviaFeedEventHandlerProvider = DoubleCheck.provider(AviaFeedEventHandler_Factory.create(bindFeedAnalyticsProvider,
                transportFeedOfferEventHandlerProvider,
                (javax.inject.Provider) feedOffersLoadingAnalyticsImplProvider, aviaFeedSortingEventHandlerProvider,
                aviaFeedFiltersEventHandlerProvider, bindFeedOffersDisplayingAnalyticsProvider,
                bindFeedOffersPositionAnalyticsProvider, aviaFeedNearbyDatesEventHandlerProvider, aviaOffersOptionsEventHandler,
                getSearchParamsHolderProvider));
        aviaFeedHeaderItemBuilderProvider = DoubleCheck.provider(AviaFeedHeaderItemBuilder_Factory.create(getAbCampaignsManagerProvider));
        // The avia feed gets its own places-count text builder, separate from the bus one,
        // while the seat-warning builder in the next call is shared.
        Provider placesCountTextBuilder = feedOfferPlacesCountTextBuilderV2Provider = DoubleCheck.provider(FeedOfferPlacesCountTextBuilderV2_Factory.create());
        feedAviaOfferPriceBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferPriceBuilderV2_Factory.create(getPriceFormatterProvider,
                feedOfferMinSeatsCountWarningBuilderV2Provider, placesCountTextBuilder));
        // The charter, separate-tickets, refiling and transport-change tag builders take no
        // inputs and are combined only by the avia route tags builder below.
        feedAviaOfferCharterTagItemBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferCharterTagItemBuilderV2_Factory.create());
        feedAviaOfferSeparateTicketsTagItemBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferSeparateTicketsTagItemBuilderV2_Factory.create());
        feedAviaOfferRefilingTagItemBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferRefilingTagItemBuilderV2_Factory.create());
        Provider transportChangeTagItemBuilder = feedAviaOfferTransportChangeTagItemBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferTransportChangeTagItemBuilderV2_Factory.create());
        // Reuses the carriers tags builder created for bus route tags, so carrier tags on bus
        // and avia cards come from one cached instance.
        Provider aviaOfferRouteTagsBuilder = feedAviaOfferRouteTagsBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferRouteTagsBuilderV2_Factory.create(feedOfferCarriersTagsBuilderV2Provider,
                feedAviaOfferCharterTagItemBuilderV2Provider, feedAviaOfferSeparateTicketsTagItemBuilderV2Provider,
                feedAviaOfferRefilingTagItemBuilderV2Provider, transportChangeTagItemBuilder));
        // Identical inputs to the bus route builder except for the avia route tags builder in
        // the last position.
        feedAviaOfferRouteBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferRouteBuilderV2_Factory.create(feedOfferRouteTimeFormatterProvider,
                getThreeLetterMonthDateFormatterProvider, feedOfferRouteTimelineBuilderV2Provider,
                provideRouteDurationAdjusterProvider, feedOfferDurationFormatterWithSpacesProvider,
                getTodayDateProvider, aviaOfferRouteTagsBuilder));
        feedOfferLabelFromRecommendationBuilderV2Provider = DoubleCheck.provider(FeedOfferLabelFromRecommendationBuilderV2_Factory.create());
        feedAviaOfferBookingTextBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferBookingTextBuilderV2_Factory.create(getPriceFormatterProvider));
        Provider optionSwitcherBuilder = feedAviaOfferOptionSwitcherBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferOptionSwitcherBuilderV2_Factory.create(getPriceFormatterProvider));
        // As with bus, the V2 item builder is created and stored first and then wrapped by the
        // outer avia item builder. The V2 builder also takes the recommendation label, booking
        // text and option switcher builders, which the bus item has no counterpart for.
        feedAviaOfferItemBuilderProvider = DoubleCheck.provider(FeedAviaOfferItemBuilder_Factory.create(feedAviaOfferItemBuilderV2Provider = DoubleCheck.provider(FeedAviaOfferItemBuilderV2_Factory.create(feedOfferRatingBuilderV2Provider,
                feedAviaOfferPriceBuilderV2Provider, feedAviaOfferRouteBuilderV2Provider,
                feedOfferLabelFromRecommendationBuilderV2Provider, feedAviaOfferBookingTextBuilderV2Provider,
                optionSwitcherBuilder, getSearchParamsProvider))));
        Provider aviaRecommendationTextFormatter = aviaOfferItemRecommendationTextFormatterProvider = DoubleCheck.provider(AviaOfferItemRecommendationTextFormatter_Factory.create());
        // Joins the avia item builder with the avia recommendation text formatter through its
        // local alias.
        aviaFeedOfferItemsListBuilderProvider = DoubleCheck.provider(AviaFeedOfferItemsListBuilder_Factory.create(feedAviaOfferItemBuilderProvider,
                aviaRecommendationTextFormatter));
        // Creates the avia shortcut name formatter inline and stores it. The button item
        // builder comes from the field filled on the bus path, so both filter shortcut rows
        // share one button builder.
        aviaFeedFilterShortcutItemsBuilderProvider = DoubleCheck.provider(AviaFeedFilterShortcutItemsBuilder_Factory.create(feedAviaFilterShortcutNameFormatterProvider = DoubleCheck.provider(FeedAviaFilterShortcutNameFormatter_Factory.create()),
                feedFilterButtonItemBuilderProvider));
        // Fills the second non-empty list field so the avia feed holds its own cached
        // instance, separate from the bus one.
        Provider nonEmptyListItemsBuilder = transportFeedOffersNonEmptyListItemsBuilderProvider2 = DoubleCheck.provider(TransportFeedOffersNonEmptyListItemsBuilder_Factory.create());
        // Reads the shimmer, no-routes and MTP builders back from fields assigned on the bus
        // path, so both feeds render those parts with shared instances. The positional order
        // differs from the bus offers builder.
        aviaFeedOffersViewStateBuilderProvider = DoubleCheck.provider(AviaFeedOffersViewStateBuilder_Factory.create(aviaFeedHeaderItemBuilderProvider,
                transportFeedInfoItemBuilderProvider, feedUserInformingListItemsBuilderProvider,
                aviaFeedOfferItemsListBuilderProvider, emptyTransportFeedListItemsBuilderProvider,
                transportFeedNearbyDatesItemBuilderProvider, aviaFeedFilterShortcutItemsBuilderProvider, nonEmptyListItemsBuilder,
                feedOfferShimmerItemListBuilderProvider, feedTransportNoRoutesForDirectionBuilderProvider,
                mtpOffersViewStateBuilderProvider));
        // Avia criteria formatter used only by the avia summary entries builder on the next
        // line.
        Provider aviaSummaryCriteriaFormatter = feedAviaOffersSummaryCriteriaFormatterProvider = DoubleCheck.provider(FeedAviaOffersSummaryCriteriaFormatter_Factory.create());
        Provider aviaSummaryEntryItemsBuilder = feedAviaOffersSummaryEntryItemsBuilderProvider = DoubleCheck.provider(FeedAviaOffersSummaryEntryItemsBuilder_Factory.create(getPriceFormatterProvider,
                feedOffersSummaryRouteDurationFormatterProvider, aviaSummaryCriteriaFormatter));
        feedAviaOffersSummaryItemBuilderProvider = DoubleCheck.provider(FeedAviaOffersSummaryItemBuilder_Factory.create(getPriceFormatterProvider,
                provideDurationFormatterProvider, aviaSummaryEntryItemsBuilder));
        Provider aviaTransportSelectorItemBuilder = aviaFeedTransportSelectorItemBuilderProvider = DoubleCheck.provider(AviaFeedTransportSelectorItemBuilder_Factory.create(getPriceFormatterProvider,
                provideDurationFormatterProvider));
        // As on the bus path, the avia view-state builder is created inside the loading
        // decorator and stored in its field, so the delegate below and the decorator share one
        // cached instance.
        Provider aviaLoadingViewStateDecorator = aviaFeedLoadingViewStateDecoratorProvider = DoubleCheck.provider(AviaFeedLoadingViewStateDecorator_Factory.create(aviaFeedViewStateBuilderProvider = DoubleCheck.provider(AviaFeedViewStateBuilder_Factory.create(aviaFeedOffersViewStateBuilderProvider,
                feedAviaOffersSummaryItemBuilderProvider, aviaTransportSelectorItemBuilder))));
        // Root of the avia path. Unlike the bus delegate, the view-state builder comes before
        // the params mapper in this argument list; the order follows the factory's parameters
        // and is not interchangeable.
        aviaFeedDelegateProvider = DoubleCheck.provider(AviaFeedDelegate_Factory.create(bindAviaFeedInteractorProvider,
                getDispatchersProvider, aviaFeedEventHandlerProvider, aviaFeedViewStateBuilderProvider,
                bindOffersParamsMapperProvider, aviaLoadingViewStateDecorator));
        // Train filter, offers and sorting repositories taken from the dependencies object,
        // uncached by this component, mirroring the avia repository setup.
        provideTrainFilterRepoProvider = new ProvideTrainFilterRepoProvider(dependencies);
        provideTrainOffersRepoProvider = new ProvideTrainOffersRepoProvider(dependencies);
        provideTrainOffersSortingRepoProvider = new ProvideTrainOffersSortingRepoProvider(dependencies);
        // Mirrors the avia filter setup: the Impl field receives the bare factory and the bind
        // field the cached wrapper, which is the one other train wiring should use.
        bindTrainFilterInteractorProvider = DoubleCheck.provider((Provider) (trainFeedFilterInteractorImplProvider = TrainFeedFilterInteractorImpl_Factory.create(provideTrainFilterRepoProvider)));
        // The train user-informing repository provider is assigned last here, so anything that
        // reads it must be wired after initialize2 has run.
        provideTrainUserInformingRepoProvider = new ProvideTrainUserInformingRepoProvider(dependencies);
    }
    // Wires the train, hotel and common feed providers.
    private void initialize3(final FeedScreenDependencies feedScreenDependenciesParam) {
        // Scoped so the train interactor and any later readers share one nearby-dates
        // interactor. It must be assigned before the next train interactor line, which passes
        // this field.
        this.trainFeedNearbyDatesInteractorProvider = DoubleCheck.provider(TrainFeedNearbyDatesInteractor_Factory.create(this.provideTrainFilterRepoProvider, this.getPricesCalendarRepoProvider, this.getTodayDateProvider, this.getAbCampaignsManagerProvider));
        // Wrapped around the dependencies object and not in DoubleCheck, so the component adds
        // no caching on top of what that object returns. The same provider object goes to the
        // interactor implementation and to the options event handler.
        this.provideTrainOffersOptionsRepoProvider = new ProvideTrainOffersOptionsRepoProvider(feedScreenDependenciesParam);
        this.trainFeedBduiInteractorProvider = DoubleCheck.provider(TrainFeedBduiInteractor_Factory.create(this.getBduiProvider));
        // Left unscoped on purpose: calling get() on this field directly would run the factory
        // again each time. Its twelve inputs include the nearby-dates and BDUI interactors
        // created just above, so those two lines must precede it.
        this.trainFeedInteractorImplProvider = TrainFeedInteractorImpl_Factory.create(this.provideTrainFilterRepoProvider, this.provideTrainOffersRepoProvider, this.provideTrainOffersSortingRepoProvider, this.bindTrainFilterInteractorProvider, this.provideTrainUserInformingRepoProvider, this.getAbCampaignsManagerProvider, this.trainFeedNearbyDatesInteractorProvider, this.provideTrainOffersOptionsRepoProvider, this.trainFeedBduiInteractorProvider, this.getMtpOffersRepoProvider, this.getFeaturesProvider, this.bindOffersParamsMapperProvider);
        // The raw Provider cast lets the implementation provider stand in for
        // Provider<TrainFeedInteractor>, relying on erasure. Example: the sorting handler and
        // the filters handler each call get() on this wrapper. The first call builds
        // TrainFeedInteractorImpl and the second returns that same object.
        this.bindTrainFeedInteractorProvider = DoubleCheck.provider((Provider) this.trainFeedInteractorImplProvider);
        // The raw javax.inject.Provider cast bridges the implementation-typed analytics field
        // to the factory's parameter type. Because the handler is scoped, it is built once
        // with the options repo provider from two lines up.
        this.trainFeedOffersOptionsEventHandlerProvider = DoubleCheck.provider(TrainFeedOffersOptionsEventHandler_Factory.create((javax.inject.Provider) this.feedOffersOptionsAnalyticsImplProvider, this.provideTrainOffersOptionsRepoProvider));
        // Reads the scoped interactor wrapper, so it must come after the wrapper line, never
        // before it.
        this.trainFeedSortingEventHandlerProvider = DoubleCheck.provider(TrainFeedSortingEventHandler_Factory.create(this.bindFeedOffersSortingAnalyticsProvider, this.bindTrainFeedInteractorProvider));
        // Uses the same interactor wrapper as the sorting handler, which keeps sorting and
        // filtering operating on one interactor instance.
        this.trainFeedFiltersEventHandlerProvider = DoubleCheck.provider(TrainFeedFiltersEventHandler_Factory.create((javax.inject.Provider) this.feedFiltersAnalyticsImplProvider, this.bindTrainFeedInteractorProvider));
        // Unlike its siblings, this handler takes the search params holder rather than the
        // interactor.
        this.trainFeedNearbyDatesEventHandlerProvider = DoubleCheck.provider(TrainFeedNearbyDatesEventHandler_Factory.create(this.bindFeedNearbyDatesAnalyticsProvider, this.getSearchParamsHolderProvider));
        // Aggregates the offer, options, sorting, filters and nearby-dates handlers, so every
        // one of them must already be assigned. transportFeedOfferEventHandlerProvider is
        // never set in initialize3, so it must hold a provider before this method runs.
        this.trainFeedEventHandlerProvider = DoubleCheck.provider(TrainFeedEventHandler_Factory.create(this.bindFeedAnalyticsProvider, this.transportFeedOfferEventHandlerProvider, this.trainFeedOffersOptionsEventHandlerProvider, (javax.inject.Provider) this.feedOffersLoadingAnalyticsImplProvider, this.trainFeedSortingEventHandlerProvider, this.trainFeedFiltersEventHandlerProvider, this.bindFeedOffersDisplayingAnalyticsProvider, this.bindFeedOffersPositionAnalyticsProvider, this.trainFeedNearbyDatesEventHandlerProvider, this.getSearchParamsHolderProvider));
        // The train header item builder depends only on the A/B campaigns manager.
        this.trainFeedHeaderItemBuilderProvider = DoubleCheck.provider(TrainFeedHeaderItemBuilder_Factory.create(this.getAbCampaignsManagerProvider));
        // The transit services UI model factory is passed inline with no field of its own, so
        // no other binding in this component can share it.
        this.feedTrainOfferServicesBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferServicesBuilderV2_Factory.create(FeedTrainTransitServicesUiModelBuilderV2_Factory.create()));
        this.feedTrainCountOfTrainsTextBuilderV2Provider = DoubleCheck.provider(FeedTrainCountOfTrainsTextBuilderV2_Factory.create());
        // Price builder V2 combines the price formatter, the minimum-seats warning, the
        // places-count text and the train-count text assigned on the line above.
        this.feedTrainOfferPriceBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferPriceBuilderV2_Factory.create(this.getPriceFormatterProvider, this.feedOfferMinSeatsCountWarningBuilderV2Provider, this.feedOfferPlacesCountTextBuilderV2Provider, this.feedTrainCountOfTrainsTextBuilderV2Provider));
        this.feedTrainOfferDoubleDeckerTagItemBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferDoubleDeckerTagItemBuilderV2_Factory.create());
        // Carriers tags take the double-decker tag builder from the previous line, which forms
        // the first level of the tags tree.
        this.feedTrainOfferCarriersTagsBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferCarriersTagsBuilderV2_Factory.create(this.feedTrainOfferDoubleDeckerTagItemBuilderV2Provider));
        this.feedTrainOfferTransitTagItemBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferTransitTagItemBuilderV2_Factory.create());
        this.feedTrainOfferStationChangeTagItemBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferStationChangeTagItemBuilderV2_Factory.create());
        // Root of the tags tree: carriers, which already include double-decker, plus transit
        // and station-change. All three must be assigned before this line.
        this.feedTrainOfferRouteTagsBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferRouteTagsBuilderV2_Factory.create(this.feedTrainOfferCarriersTagsBuilderV2Provider, this.feedTrainOfferTransitTagItemBuilderV2Provider, this.feedTrainOfferStationChangeTagItemBuilderV2Provider));
        // Route builder V2 pulls together the time formatter, the month-date formatter, the
        // timeline builder, the duration adjuster, the spaced duration formatter, the today
        // date and the route tags. Only the tags builder comes from initialize3 itself.
        this.feedTrainOfferRouteBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferRouteBuilderV2_Factory.create(this.feedOfferRouteTimeFormatterProvider, this.getThreeLetterMonthDateFormatterProvider, this.feedOfferRouteTimelineBuilderV2Provider, this.provideRouteDurationAdjusterProvider, this.feedOfferDurationFormatterWithSpacesProvider, this.getTodayDateProvider, this.feedTrainOfferRouteTagsBuilderV2Provider));
        this.trainOfferCarTypeFormatterProvider = DoubleCheck.provider(TrainOfferCarTypeFormatter_Factory.create());
        this.feedTrainOfferVariantSeatsFormatterV2Provider = DoubleCheck.provider(FeedTrainOfferVariantSeatsFormatterV2_Factory.create());
        // A variant needs the price, car type and seats formatters, which are created on the
        // two lines above it plus the shared price formatter.
        this.feedTrainOfferVariantBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferVariantBuilderV2_Factory.create(this.getPriceFormatterProvider, this.trainOfferCarTypeFormatterProvider, this.feedTrainOfferVariantSeatsFormatterV2Provider));
        // The variants builder is a list wrapper over the single-variant builder.
        this.feedTrainOfferVariantsBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferVariantsBuilderV2_Factory.create(this.feedTrainOfferVariantBuilderV2Provider));
        this.feedTrainRequestNotificationTextFormatterV2Provider = DoubleCheck.provider(FeedTrainRequestNotificationTextFormatterV2_Factory.create());
        this.feedTrainRequestPreorderTextFormatterV2Provider = DoubleCheck.provider(FeedTrainRequestPreorderTextFormatterV2_Factory.create());
        // Top of the V2 train item chain, with ten inputs. Rating and label builders come from
        // earlier fields; services, price, route, variants and the two request text formatters
        // come from lines above. It also reads the search params and the feature flags.
        this.feedTrainOfferItemBuilderV2Provider = DoubleCheck.provider(FeedTrainOfferItemBuilderV2_Factory.create(this.feedOfferRatingBuilderV2Provider, this.feedTrainOfferServicesBuilderV2Provider, this.feedTrainOfferPriceBuilderV2Provider, this.feedTrainOfferRouteBuilderV2Provider, this.feedTrainOfferVariantsBuilderV2Provider, this.feedTrainRequestNotificationTextFormatterV2Provider, this.feedTrainRequestPreorderTextFormatterV2Provider, this.feedOfferLabelFromRecommendationBuilderV2Provider, this.getSearchParamsProvider, this.getFeaturesProvider));
        // Its only injected collaborator is the V2 builder, so any change to the V2 chain
        // reaches this builder as well.
        this.feedTrainOfferItemBuilderProvider = DoubleCheck.provider(FeedTrainOfferItemBuilder_Factory.create(this.feedTrainOfferItemBuilderV2Provider));
        this.trainOfferItemRecommendationTextFormatterProvider = DoubleCheck.provider(TrainOfferItemRecommendationTextFormatter_Factory.create());
        this.trainOfferItemRecommendationColorFormatterProvider = DoubleCheck.provider(TrainOfferItemRecommendationColorFormatter_Factory.create());
        // The list builder combines the item builder with the recommendation text and color
        // formatters created just above it.
        this.trainFeedOfferItemsListBuilderProvider = DoubleCheck.provider(TrainFeedOfferItemsListBuilder_Factory.create(this.feedTrainOfferItemBuilderProvider, this.trainOfferItemRecommendationTextFormatterProvider, this.trainOfferItemRecommendationColorFormatterProvider));
        this.feedTrainFilterShortcutNameFormatterProvider = DoubleCheck.provider(FeedTrainFilterShortcutNameFormatter_Factory.create());
        // The filter-shortcut builder reuses the shared filter button builder, which it needs
        // to have set before initialize3 runs.
        this.trainFeedFilterShortcutItemsBuilderProvider = DoubleCheck.provider(TrainFeedFilterShortcutItemsBuilder_Factory.create(this.feedTrainFilterShortcutNameFormatterProvider, this.feedFilterButtonItemBuilderProvider));
        // Assigned from a factory with no inputs and consumed only by the train offers
        // view-state builder.
        this.transportFeedOffersNonEmptyListItemsBuilderProvider3 = DoubleCheck.provider(TransportFeedOffersNonEmptyListItemsBuilder_Factory.create());
        // Eleven inputs. Header, offer list, shortcuts and non-empty list builders come from
        // this method; info, user-informing, empty, nearby dates, MTP offers, no-routes and
        // shimmer builders must already be set when it runs.
        this.trainFeedOffersViewStateBuilderProvider = DoubleCheck.provider(TrainFeedOffersViewStateBuilder_Factory.create(this.trainFeedHeaderItemBuilderProvider, this.transportFeedInfoItemBuilderProvider, this.feedUserInformingListItemsBuilderProvider, this.trainFeedOfferItemsListBuilderProvider, this.emptyTransportFeedListItemsBuilderProvider, this.transportFeedNearbyDatesItemBuilderProvider, this.trainFeedFilterShortcutItemsBuilderProvider, this.transportFeedOffersNonEmptyListItemsBuilderProvider3, this.mtpOffersViewStateBuilderProvider, this.feedTransportNoRoutesForDirectionBuilderProvider, this.feedOfferShimmerItemListBuilderProvider));
        this.feedTrainOffersSummaryCriteriaFormatterProvider = DoubleCheck.provider(FeedTrainOffersSummaryCriteriaFormatter_Factory.create());
        // The summary entries need the price formatter, the route duration formatter and the
        // criteria formatter from the line above.
        this.feedTrainOffersSummaryEntryItemsBuilderProvider = DoubleCheck.provider(FeedTrainOffersSummaryEntryItemsBuilder_Factory.create(this.getPriceFormatterProvider, this.feedOffersSummaryRouteDurationFormatterProvider, this.feedTrainOffersSummaryCriteriaFormatterProvider));
        // The summary item wraps the entries builder and adds the price and duration
        // formatters again for its own fields.
        this.feedTrainOffersSummaryItemBuilderProvider = DoubleCheck.provider(FeedTrainOffersSummaryItemBuilder_Factory.create(this.getPriceFormatterProvider, this.provideDurationFormatterProvider, this.feedTrainOffersSummaryEntryItemsBuilderProvider));
        this.trainFeedTransportSelectorItemBuilderProvider = DoubleCheck.provider(TrainFeedTransportSelectorItemBuilder_Factory.create(this.getPriceFormatterProvider, this.provideDurationFormatterProvider));
        // Combines the offers view-state builder, the summary item builder and the transport
        // selector builder into the train view state.
        this.trainFeedViewStateBuilderProvider = DoubleCheck.provider(TrainFeedViewStateBuilder_Factory.create(this.trainFeedOffersViewStateBuilderProvider, this.feedTrainOffersSummaryItemBuilderProvider, this.trainFeedTransportSelectorItemBuilderProvider));
        // The decorator receives the same scoped view-state builder, so decorated and
        // undecorated states come from one instance.
        this.trainFeedLoadingViewStateDecoratorProvider = DoubleCheck.provider(TrainFeedLoadingViewStateDecorator_Factory.create(this.trainFeedViewStateBuilderProvider));
        // The train delegate gets both the view-state builder and its loading decorator.
        // Because both are scoped, the decorator wraps the exact builder the delegate calls
        // directly.
        this.trainFeedDelegateProvider = DoubleCheck.provider(TrainFeedDelegate_Factory.create(this.bindTrainFeedInteractorProvider, this.getDispatchersProvider, this.trainFeedEventHandlerProvider, this.trainFeedViewStateBuilderProvider, this.bindOffersParamsMapperProvider, this.trainFeedLoadingViewStateDecoratorProvider));
        // Reused by the list flow builder and the hotels delegate, so both read summary data
        // through one provider object.
        this.provideHotelsFeedSummaryApiProvider = new ProvideHotelsFeedSummaryApiProvider(feedScreenDependenciesParam);
        // Only the map flow builder consumes the map API.
        this.provideHotelsFeedMapApiProvider = new ProvideHotelsFeedMapApiProvider(feedScreenDependenciesParam);
        this.hotelTypeFormatterProvider = DoubleCheck.provider(HotelTypeFormatter_Factory.create());
        this.feedHotelOfferImageItemsBuilderProvider = DoubleCheck.provider(FeedHotelOfferImageItemsBuilder_Factory.create());
        this.feedHotelOfferRoomFeaturesBuilderProvider = DoubleCheck.provider(FeedHotelOfferRoomFeaturesBuilder_Factory.create());
        this.feedHotelOfferItemRoomInfoBuilderProvider = DoubleCheck.provider(FeedHotelOfferItemRoomInfoBuilder_Factory.create(this.getPriceFormatterProvider, this.feedHotelOfferRoomFeaturesBuilderProvider));
        // The distance formatter factory is inline and unscoped, so it is reachable only
        // through this location formatter.
        this.feedHotelOfferItemLocationFormatterProvider = DoubleCheck.provider(FeedHotelOfferItemLocationFormatter_Factory.create(DistanceFormatter_Factory.create()));
        // Rating data combines inline value and color formatters. Neither is held in a field,
        // so neither can be shared elsewhere.
        this.hotelOfferRatingDataFormatterProvider = DoubleCheck.provider(HotelOfferRatingDataFormatter_Factory.create(HotelRatingValueFormatter_Factory.create(), HotelRatingColorFormatter_Factory.create()));
        // The hotel offer item gathers the type, image, room info, location and rating
        // builders. All five must be assigned before this line.
        this.feedHotelOfferItemBuilderProvider = DoubleCheck.provider(FeedHotelOfferItemBuilder_Factory.create(this.hotelTypeFormatterProvider, this.feedHotelOfferImageItemsBuilderProvider, this.feedHotelOfferItemRoomInfoBuilderProvider, this.feedHotelOfferItemLocationFormatterProvider, this.hotelOfferRatingDataFormatterProvider));
        // Shared by the filters flow builder, the list flow builder and the filters event
        // handler.
        this.provideHotelsFiltersApiProvider = new ProvideHotelsFiltersApiProvider(feedScreenDependenciesParam);
        this.feedHotelsFilterShortcutsItemsBuilderProvider = DoubleCheck.provider(FeedHotelsFilterShortcutsItemsBuilder_Factory.create());
        // Built before both the map and the list flow builders, since each of them receives
        // this scoped filters flow.
        this.hotelsFeedFiltersViewStateFlowBuilderProvider = DoubleCheck.provider(HotelsFeedFiltersViewStateFlowBuilder_Factory.create(this.provideHotelsFiltersApiProvider, this.feedLoadingBarItemBuilderProvider, this.feedFilterButtonItemBuilderProvider, this.feedHotelsFilterShortcutsItemsBuilderProvider));
        // Reused by the map flow and by the loaded, loading-next and loading-next-error list
        // states.
        this.hotelsFeedRepresentationSelectorItemsBuilderProvider = DoubleCheck.provider(HotelsFeedRepresentationSelectorItemsBuilder_Factory.create());
        // The map flow needs the map API, prices, offer items, the filters flow and the
        // representation selector.
        this.hotelsFeedMapViewStateFlowBuilderProvider = DoubleCheck.provider(HotelsFeedMapViewStateFlowBuilder_Factory.create(this.provideHotelsFeedMapApiProvider, this.getPriceFormatterProvider, this.feedHotelOfferItemBuilderProvider, this.hotelsFeedFiltersViewStateFlowBuilderProvider, this.hotelsFeedRepresentationSelectorItemsBuilderProvider));
        this.provideHotelsFeedOffersApiProvider = new ProvideHotelsFeedOffersApiProvider(feedScreenDependenciesParam);
        this.provideHotelsFeedSortingApiProvider = new ProvideHotelsFeedSortingApiProvider(feedScreenDependenciesParam);
        this.provideHotelsBduiApiProvider = new ProvideHotelsBduiApiProvider(feedScreenDependenciesParam);
        // Consumes the info button builder and the product info item builder. It is then
        // reused by the info items builder and by both error list states.
        this.hotelsFeedInfoItemBuilderProvider = DoubleCheck.provider(HotelsFeedInfoItemBuilder_Factory.create(this.feedInfoItemButtonBuilderProvider, this.productFeedInfoItemBuilderProvider));
        this.hotelsFeedInfoItemsBuilderProvider = DoubleCheck.provider(HotelsFeedInfoItemsBuilder_Factory.create(this.hotelsFeedInfoItemBuilderProvider));
        this.feedTextWithImageItemBuilderProvider = DoubleCheck.provider(FeedTextWithImageItemBuilder_Factory.create());
        this.feedHeaderItemBuilderProvider = DoubleCheck.provider(FeedHeaderItemBuilder_Factory.create());
        // The list item builder needs the offer item, text-with-image and header builders, so
        // those three lines come first.
        this.feedHotelListItemBuilderProvider = DoubleCheck.provider(FeedHotelListItemBuilder_Factory.create(this.feedHotelOfferItemBuilderProvider, this.feedTextWithImageItemBuilderProvider, this.feedHeaderItemBuilderProvider));
        this.hotelsFeedOffersHeaderItemsBuilderProvider = DoubleCheck.provider(HotelsFeedOffersHeaderItemsBuilder_Factory.create());
        // Shared by the loaded, reloading-error, loading-next and loading-next-error list
        // states.
        this.hotelsFeedInformerItemBuilderProvider = DoubleCheck.provider(HotelsFeedInformerItemBuilder_Factory.create());
        this.loadedHotelsFeedOffersListViewStateBuilderProvider = DoubleCheck.provider(LoadedHotelsFeedOffersListViewStateBuilder_Factory.create(this.hotelsFeedInformerItemBuilderProvider, this.hotelsFeedRepresentationSelectorItemsBuilderProvider));
        this.feedHotelOfferShimmerItemBuilderProvider = DoubleCheck.provider(FeedHotelOfferShimmerItemBuilder_Factory.create());
        this.feedHotelOfferShimmerItemListBuilderProvider = DoubleCheck.provider(FeedHotelOfferShimmerItemListBuilder_Factory.create(this.feedHotelOfferShimmerItemBuilderProvider));
        // Also passed straight into the list flow builder in addition to the state dispatcher
        // below, which gives the flow a direct handle on the initial state.
        this.initialHotelsFeedOffersListViewStateBuilderProvider = DoubleCheck.provider(InitialHotelsFeedOffersListViewStateBuilder_Factory.create(this.feedHotelOfferShimmerItemListBuilderProvider, this.feedLoadingBarItemBuilderProvider));
        this.errorHotelsFeedOffersListViewStateBuilderProvider = DoubleCheck.provider(ErrorHotelsFeedOffersListViewStateBuilder_Factory.create(this.hotelsFeedInfoItemBuilderProvider));
        this.reloadingErrorHotelsFeedOffersListViewStateBuilderProvider = DoubleCheck.provider(ReloadingErrorHotelsFeedOffersListViewStateBuilder_Factory.create(this.hotelsFeedInfoItemBuilderProvider, this.hotelsFeedInformerItemBuilderProvider));
        this.feedHotelsLoadingNextItemBuilderProvider = DoubleCheck.provider(FeedHotelsLoadingNextItemBuilder_Factory.create());
        this.loadingNextHotelsFeedOffersListViewStateBuilderProvider = DoubleCheck.provider(LoadingNextHotelsFeedOffersListViewStateBuilder_Factory.create(this.feedHotelsLoadingNextItemBuilderProvider, this.hotelsFeedInformerItemBuilderProvider, this.hotelsFeedRepresentationSelectorItemsBuilderProvider));
        this.feedHotelsLoadingNextErrorItemBuilderProvider = DoubleCheck.provider(FeedHotelsLoadingNextErrorItemBuilder_Factory.create());
        this.loadingNextErrorHotelsFeedOffersListViewStateBuilderProvider = DoubleCheck.provider(LoadingNextErrorHotelsFeedOffersListViewStateBuilder_Factory.create(this.feedHotelsLoadingNextErrorItemBuilderProvider, this.hotelsFeedInformerItemBuilderProvider, this.hotelsFeedRepresentationSelectorItemsBuilderProvider));
        // Mirrors the initial state's inputs: the shimmer list and the loading bar.
        this.reloadingHotelsFeedOffersListViewStateBuilderProvider = DoubleCheck.provider(ReloadingHotelsFeedOffersListViewStateBuilder_Factory.create(this.feedHotelOfferShimmerItemListBuilderProvider, this.feedLoadingBarItemBuilderProvider));
        // Takes one builder per list state: loaded, initial, error, reloading error, loading
        // next, loading-next error and reloading. All seven must exist before this line.
        this.hotelsFeedOffersListViewStateBuilderProvider = DoubleCheck.provider(HotelsFeedOffersListViewStateBuilder_Factory.create(this.loadedHotelsFeedOffersListViewStateBuilderProvider, this.initialHotelsFeedOffersListViewStateBuilderProvider, this.errorHotelsFeedOffersListViewStateBuilderProvider, this.reloadingErrorHotelsFeedOffersListViewStateBuilderProvider, this.loadingNextHotelsFeedOffersListViewStateBuilderProvider, this.loadingNextErrorHotelsFeedOffersListViewStateBuilderProvider, this.reloadingHotelsFeedOffersListViewStateBuilderProvider));
        // Twelve inputs. Six API providers come from the dependencies object, including
        // informers, which initialize3 does not assign. The other six are the builders set
        // above: info items, list items, offers header, the list-state selector, the initial
        // state and the filters flow.
        this.hotelsFeedListViewStateFlowBuilderProvider = DoubleCheck.provider(HotelsFeedListViewStateFlowBuilder_Factory.create(this.provideHotelsFeedOffersApiProvider, this.provideHotelsFeedSummaryApiProvider, this.provideHotelsFeedSortingApiProvider, this.provideHotelsFiltersApiProvider, this.provideHotelsFeedInformersApiProvider, this.provideHotelsBduiApiProvider, this.hotelsFeedInfoItemsBuilderProvider, this.feedHotelListItemBuilderProvider, this.hotelsFeedOffersHeaderItemsBuilderProvider, this.hotelsFeedOffersListViewStateBuilderProvider, this.initialHotelsFeedOffersListViewStateBuilderProvider, this.hotelsFeedFiltersViewStateFlowBuilderProvider));
        this.hotelsFeedInitialRepresentationResolverProvider = DoubleCheck.provider(HotelsFeedInitialRepresentationResolver_Factory.create(this.getSearchParamsHolderProvider));
        // Depends on the resolver from the line above, which reads the search params holder.
        this.hotelsFeedCurrentRepresentationFlowBuilderProvider = DoubleCheck.provider(HotelsFeedCurrentRepresentationFlowBuilder_Factory.create(this.hotelsFeedInitialRepresentationResolverProvider));
        this.feedHotelsOffersSummaryBuilderProvider = DoubleCheck.provider(FeedHotelsOffersSummaryBuilder_Factory.create());
        this.hotelsFeedOfferSummaryEntryItemBuilderProvider = DoubleCheck.provider(HotelsFeedOfferSummaryEntryItemBuilder_Factory.create(this.getPriceFormatterProvider));
        // Combines prices, the offers summary builder and the summary entry builder.
        this.hotelsFeedProductOffersSummaryViewStateBuilderProvider = DoubleCheck.provider(HotelsFeedProductOffersSummaryViewStateBuilder_Factory.create(this.getPriceFormatterProvider, this.feedHotelsOffersSummaryBuilderProvider, this.hotelsFeedOfferSummaryEntryItemBuilderProvider));
        this.hotelsFeedSummaryViewStateBuilderProvider = DoubleCheck.provider(HotelsFeedSummaryViewStateBuilder_Factory.create(this.hotelsFeedProductOffersSummaryViewStateBuilderProvider));
        this.hotelsFeedProductSelectorItemBuilderProvider = DoubleCheck.provider(HotelsFeedProductSelectorItemBuilder_Factory.create(this.getPriceFormatterProvider));
        // The not-loaded state reuses the summary view-state builder and the product selector.
        // Both are also passed separately to the hotels delegate.
        this.notLoadedHotelsFeedViewStateBuilderProvider = DoubleCheck.provider(NotLoadedHotelsFeedViewStateBuilder_Factory.create(this.hotelsFeedSummaryViewStateBuilderProvider, this.hotelsFeedProductSelectorItemBuilderProvider));
        // Shared by the hotel offer handler, the hotel event handler and the hotels delegate.
        this.getHotelIxreNiaInteractorProvider = new GetHotelIxreNiaInteractorProvider(feedScreenDependenciesParam);
        // hotelsSearchParamsBuilderProvider is not assigned in initialize3 and must be set
        // beforehand.
        this.hotelsFeedOfferEventHandlerProvider = DoubleCheck.provider(HotelsFeedOfferEventHandler_Factory.create((javax.inject.Provider) this.feedOfferAnalyticsImplProvider, this.getSearchParamsHolderProvider, this.hotelsSearchParamsBuilderProvider, this.getHotelIxreNiaInteractorProvider));
        this.hotelsFeedFiltersEventHandlerProvider = DoubleCheck.provider(HotelsFeedFiltersEventHandler_Factory.create(this.provideHotelsFiltersApiProvider, (javax.inject.Provider) this.feedFiltersAnalyticsImplProvider));
        // The hotel event handler wraps the offer and filters handlers, so both must be
        // created on the lines above.
        this.hotelsFeedEventHandlerProvider = DoubleCheck.provider(HotelsFeedEventHandler_Factory.create(this.bindHotelsFeedAnalyticsProvider, this.bindFeedAnalyticsProvider, this.bindFeedOffersSortingAnalyticsProvider, this.hotelsFeedOfferEventHandlerProvider, this.hotelsFeedFiltersEventHandlerProvider, (javax.inject.Provider) this.feedOffersLoadingAnalyticsImplProvider, this.bindFeedOffersDisplayingAnalyticsProvider, this.getHotelIxreNiaInteractorProvider));
        this.getSolutionCoroutineScopeProvider = new GetSolutionCoroutineScopeProvider(feedScreenDependenciesParam);
        // Thirteen inputs, covering the summary API, the map, list and representation flows,
        // the summary, not-loaded and product selector builders, the event handler, the search
        // params builder, loading analytics, the UX feedback interactor, the coroutine scope
        // and the IO provider. The coroutine scope provider is assigned just one line earlier.
        this.hotelsFeedDelegateProvider = DoubleCheck.provider(HotelsFeedDelegate_Factory.create(this.provideHotelsFeedSummaryApiProvider, this.hotelsFeedMapViewStateFlowBuilderProvider, this.hotelsFeedListViewStateFlowBuilderProvider, this.hotelsFeedCurrentRepresentationFlowBuilderProvider, this.hotelsFeedSummaryViewStateBuilderProvider, this.notLoadedHotelsFeedViewStateBuilderProvider, this.hotelsFeedProductSelectorItemBuilderProvider, this.hotelsFeedEventHandlerProvider, this.hotelsSearchParamsBuilderProvider, (javax.inject.Provider) this.feedOffersLoadingAnalyticsImplProvider, this.getHotelIxreNiaInteractorProvider, this.getSolutionCoroutineScopeProvider, this.getInputOutputProvider));
        // One subscription handler goes both into the common handler and directly into the
        // dispatcher, so the two share one instance.
        this.feedOffersSubscriptionEventHandlerProvider = DoubleCheck.provider(FeedOffersSubscriptionEventHandler_Factory.create(this.bindFeedAnalyticsProvider));
        this.commonFeedEventHandlerProvider = DoubleCheck.provider(CommonFeedEventHandler_Factory.create(this.bindFeedAnalyticsProvider, this.feedOffersSubscriptionEventHandlerProvider));
        this.getInformersUiApiProvider = new GetInformersUiApiProvider(feedScreenDependenciesParam);
        this.feedWarningsUserWayAnalyticsProvider = DoubleCheck.provider(FeedWarningsUserWayAnalytics_Factory.create(this.getAnalyticsProvider, this.getSearchIdProvider));
        // Chain for informing the user: informers UI API, then the warnings user-way analytics
        // built just above, then the search scope event manager.
        this.feedUserInformingAnalyticsProvider = DoubleCheck.provider(FeedUserInformingAnalytics_Factory.create(this.getInformersUiApiProvider, this.feedWarningsUserWayAnalyticsProvider, this.bindSearchScopeSingleAnalyticEventManagerProvider));
        // Must run after the train and hotel delegates, the common handler, the user-informing
        // analytics and the subscription handler have all been assigned. Moving it earlier
        // would pass fields that still hold nothing.
        this.feedAggregatorEventDispatcherProvider = DoubleCheck.provider(FeedAggregatorEventDispatcher_Factory.create(this.getSearchParamsHolderProvider, this.bindFeedAnalyticsProvider, this.busFeedDelegateProvider, this.aviaFeedDelegateProvider, this.trainFeedDelegateProvider, this.hotelsFeedDelegateProvider, this.commonFeedEventHandlerProvider, this.feedUserInformingAnalyticsProvider, this.feedOffersSubscriptionEventHandlerProvider));
        // No dependencies, so its position among these assignments does not affect any other
        // binding.
        this.feedSearchParamsMetaUpdaterProvider = DoubleCheck.provider(FeedSearchParamsMetaUpdater_Factory.create());
    }
    /**
     * Order matters here, because each step captures the provider built by the step before it.
     * Moving the view model line above the aggregator lines would pass a still-null
     * bindFeedAggregatorProvider into FeedViewModel_Factory.create.
     */
    private void initialize4(final FeedScreenDependencies feedScreenDependencies) {
        // DoubleCheck makes the snackbar builder one instance per component. The first get()
        // creates it and every later get() returns that same object.
        Provider<FeedSnackbarBuilder> feedSnackbarBuilderProvider = DoubleCheck.provider(FeedSnackbarBuilder_Factory.create());
        // Stored in the field as well as the local, so the component holds the very cached
        // provider that the aggregator factory receives on the next line.
        this.feedSnackbarBuilderProvider = feedSnackbarBuilderProvider;
        // The factory takes its twelve providers positionally, in its own parameter order. It
        // is not cached, so each get() on feedAggregatorImplProvider builds a new
        // FeedAggregatorImpl, whose inputs are shared or new depending on each input provider.
        this.feedAggregatorImplProvider = FeedAggregatorImpl_Factory.create(feedInitialViewStateBuilderProvider,
                bindFeedAnalyticsProvider, getInputOutputProvider, feedViewStateReducerProvider,
                getSearchParamsHolderProvider, feedAggregatorCoroutineScopeProvider,
                feedUserInformingPreloaderProvider, feedAggregatorEventDispatcherProvider,
                feedSearchParamsMetaUpdaterProvider, (Provider) feedOffersLoadingAnalyticsImplProvider,
                feedSnackbarBuilderProvider, getMtpOfferRepoProvider);
        // Wrapping the uncached factory here is what makes FeedAggregator one instance per
        // component. The view model and any other user of bindFeedAggregatorProvider get the
        // same object, whereas calling feedAggregatorImplProvider directly would not.
        this.bindFeedAggregatorProvider = DoubleCheck.provider((Provider) feedAggregatorImplProvider);
        // The view model is cached as well. It receives getInputOutputProvider, the same
        // provider handed to the aggregator above, so both are given whatever input/output
        // object that provider returns.
        this.feedViewModelProvider = DoubleCheck.provider(FeedViewModel_Factory.create(bindFeedAggregatorProvider, getDispatchersProvider, getInputOutputProvider, provideAnalyticsCoroutineScopeProvider));
    }
    /**
     * Returns the same FeedViewModel on every call for this component. The first call triggers
     * building the aggregator and its twelve inputs through the chain set up in initialize4;
     * if initialize4 has not run, feedViewModelProvider is still null and this throws
     * NullPointerException.
     */
    @Override
    public FeedViewModel getViewModel() {
        return feedViewModelProvider.get();
    }
    @Override
    public InformersFeature.UiApi getInformersApi() {
        // Goes straight to the dependencies object on each call, with no provider in between.
        // checkNotNullFromComponent throws NullPointerException if getInformersUiApi returns
        // null, rather than passing null to the caller.
        return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getInformersUiApi());
    }
    /**
     * Asks the dependencies object on every call instead of going through the getBduiProvider
     * field. A null result fails here with NullPointerException.
     */
    @Override
    public FeedBduiProvider getBduiProvider() {
        return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getBduiProvider());
    }
    /**
     * Calls provideTrainUserInformingRepo on every get(), with no caching. Being static and
     * holding its own reference to the dependencies object, it keeps no reference to the
     * component instance.
     */
    private static final class ProvideTrainUserInformingRepoProvider implements Provider<TrainFeedUserInformingRepo> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideTrainUserInformingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TrainFeedUserInformingRepo get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainUserInformingRepo());
        }
    }
    /**
     * Train sorting repo typed by TrainOffersSorting. The bus provider below uses the same
     * TransportOffersSortingRepo with BusOffersSorting, so the compiler rejects passing one
     * where the other is expected.
     */
    private static final class ProvideTrainOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<TrainOffersSorting>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideTrainOffersSortingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportOffersSortingRepo<TrainOffersSorting> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainOffersSortingRepo());
        }
    }
    /**
     * The seven type arguments fix the train offer, summary, sorting, filters, shortcut,
     * recommendation and option types together. The offer type is TrainOffer<?>, so consumers
     * can read offers of any TrainOffer parameter but cannot rely on a specific one.
     */
    private static final class ProvideTrainOffersRepoProvider implements Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideTrainOffersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainOffersRepo());
        }
    }
    /**
     * Pairs TrainOffer<?> with TrainOfferOption, matching the first and last type arguments of
     * the train offers repo above.
     */
    private static final class ProvideTrainOffersOptionsRepoProvider implements Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideTrainOffersOptionsRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainOffersOptionsRepo());
        }
    }
    /**
     * Filter repo keyed by TrainFilters, the same filters type the train offers repo carries.
     */
    private static final class ProvideTrainFilterRepoProvider implements Provider<TransportFilterRepo<TrainFilters>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideTrainFilterRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportFilterRepo<TrainFilters> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideTrainFilterRepo());
        }
    }
    /**
     * Hotels dependencies arrive as API objects rather than repos. As with the rest, a null
     * from provideHotelsFiltersApi becomes a NullPointerException when get() is called, not
     * when the component is created.
     */
    private static final class ProvideHotelsFiltersApiProvider implements Provider<HotelsFeedCoreFiltersApi> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideHotelsFiltersApiProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public HotelsFeedCoreFiltersApi get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFiltersApi());
        }
    }
    /**
     * Each get() calls provideHotelsFeedSummaryApi again. Whether callers see one summary API
     * or several depends only on the dependencies object.
     */
    private static final class ProvideHotelsFeedSummaryApiProvider implements Provider<HotelsFeedCoreSummaryApi> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideHotelsFeedSummaryApiProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public HotelsFeedCoreSummaryApi get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedSummaryApi());
        }
    }
    /**
     * Holds no state besides the dependencies reference, so every instance of this provider
     * behaves the same. It forwards provideHotelsFeedSortingApi with a null check.
     */
    private static final class ProvideHotelsFeedSortingApiProvider implements Provider<HotelsFeedCoreSortingApi> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideHotelsFeedSortingApiProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public HotelsFeedCoreSortingApi get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedSortingApi());
        }
    }
    /**
     * Forwards provideHotelsFeedOffersApi unchanged, apart from the null check; nothing is
     * wrapped or remembered between calls.
     */
    private static final class ProvideHotelsFeedOffersApiProvider implements Provider<HotelsFeedCoreOffersApi> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideHotelsFeedOffersApiProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public HotelsFeedCoreOffersApi get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedOffersApi());
        }
    }
    /**
     * Forwards provideHotelsFeedMapApi on every get(), with the same null check as the other
     * hotels providers.
     */
    private static final class ProvideHotelsFeedMapApiProvider implements Provider<HotelsFeedCoreMapApi> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideHotelsFeedMapApiProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public HotelsFeedCoreMapApi get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedMapApi());
        }
    }
    /**
     * Distinct from getInformersApi above, which returns InformersFeature.UiApi from
     * getInformersUiApi. This provider forwards the hotels informers API from
     * provideHotelsFeedInformersApi.
     */
    private static final class ProvideHotelsFeedInformersApiProvider implements Provider<HotelsFeedCoreInformersApi> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideHotelsFeedInformersApiProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public HotelsFeedCoreInformersApi get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsFeedInformersApi());
        }
    }
    /**
     * Hotels Bdui API, separate from the FeedBduiProvider that getBduiProvider returns. The
     * two reach the dependencies object through different methods.
     */
    private static final class ProvideHotelsBduiApiProvider implements Provider<HotelsFeedCoreBduiApi> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideHotelsBduiApiProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public HotelsFeedCoreBduiApi get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideHotelsBduiApi());
        }
    }
    /**
     * Bus counterpart of the train user-informing provider, forwarding
     * provideBusUserInformingRepo on every get().
     */
    private static final class ProvideBusUserInformingRepoProvider implements Provider<BusFeedUserInformingRepo> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideBusUserInformingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public BusFeedUserInformingRepo get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusUserInformingRepo());
        }
    }
    /**
     * Bus sorting repo typed by BusOffersSorting, the same sorting type used in the bus offers
     * repo below.
     */
    private static final class ProvideBusOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<BusOffersSorting>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideBusOffersSortingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportOffersSortingRepo<BusOffersSorting> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusOffersSortingRepo());
        }
    }
    /**
     * Unlike the train repo, its offer type is plain BusOffer with no wildcard, so consumers
     * get exact BusOffer elements. The other six type arguments are the bus versions of the
     * train ones.
     */
    private static final class ProvideBusOffersRepoProvider implements Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideBusOffersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusOffersRepo());
        }
    }
    /**
     * Pairs BusOffer with BusOfferOption, matching the first and last type arguments of the
     * bus offers repo above.
     */
    private static final class ProvideBusOffersOptionsRepoProvider implements Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideBusOffersOptionsRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportOffersOptionsRepo<BusOffer, BusOfferOption> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusOffersOptionsRepo());
        }
    }
    /**
     * A null from provideBusFilterRepo fails on every get() call, since nothing is remembered
     * between calls.
     */
    private static final class ProvideBusFilterRepoProvider implements Provider<TransportFilterRepo<BusFilters>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideBusFilterRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportFilterRepo<BusFilters> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideBusFilterRepo());
        }
    }
    /**
     * Adapter for the A/B campaigns manager; get() asks the dependencies object again on every
     * call and keeps no cached copy, so whether callers share one instance is up to the
     * dependencies implementation.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetAbCampaignsManagerProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public SolutionAbCampaignsManager get() {
            // checkNotNullFromComponent throws NullPointerException when the accessor returns
            // null, so a missing binding fails on first use rather than passing null into the
            // screen.
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getAbCampaignsManager());
        }
    }
    /**
     * Supplies the feed-specific A/B configuration, kept as a separate binding from the
     * campaigns manager above although both come from the same dependencies object.
     */
    private static final class GetAbConfigProvider implements Provider<FeedSolutionAbConfig> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetAbConfigProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public FeedSolutionAbConfig get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getAbConfig());
        }
    }
    /**
     * Forwards the Analytics instance; like every adapter here it does nothing beyond one
     * accessor call and a null check.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetAnalyticsProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public Analytics get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getAnalytics());
        }
    }
    /**
     * Adapter for the FeedBduiProvider binding; the class name repeats "Provider" because the
     * bound type itself already ends in that word.
     */
    private static final class GetBduiProviderProvider implements Provider<FeedBduiProvider> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetBduiProviderProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public FeedBduiProvider get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getBduiProvider());
        }
    }
    /**
     * Supplies the DispatchersProvider; because get() re-reads the accessor each time, a
     * dependencies object that returns different dispatchers on later calls would be seen by
     * later consumers.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetDispatchersProviderProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public DispatchersProvider get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getDispatchersProvider());
        }
    }
    /**
     * Binds FeedSolutionFeatureConfig through the getFeatures accessor, so the adapter name
     * follows the accessor and not the bound type.
     */
    private static final class GetFeaturesProvider implements Provider<FeedSolutionFeatureConfig> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetFeaturesProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public FeedSolutionFeatureConfig get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getFeatures());
        }
    }
    /**
     * Forwards the hotel UX feedback interactor; it is taken from the same dependencies object
     * as the transport repositories, so this component creates none of them itself.
     */
    private static final class GetHotelIxreNiaInteractorProvider implements Provider<HotelIxreNiaInteractor> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetHotelIxreNiaInteractorProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public HotelIxreNiaInteractor get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getHotelIxreNiaInteractor());
        }
    }
    /**
     * Supplies the feed informers repository, a separate binding from the informers UI API
     * adapter that follows.
     */
    private static final class GetInformersRepoProvider implements Provider<FeedInformersRepo> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetInformersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public FeedInformersRepo get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getInformersRepo());
        }
    }
    /**
     * Binds the nested InformersFeature.UiApi type; the adapter reads the enclosing feature's
     * UI API from the dependencies and adds only the null check.
     */
    private static final class GetInformersUiApiProvider implements Provider<InformersFeature.UiApi> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetInformersUiApiProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public InformersFeature.UiApi get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getInformersUiApi());
        }
    }
    /**
     * Binds the screen's input/output channel parameterised with FeedScreenInput and
     * FeedScreenOutput; only a value with exactly those type arguments satisfies this binding.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetInputOutputProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getInputOutput());
        }
    }
    /**
     * Forwards the LocaleProvider; a null from the accessor throws here instead of surfacing
     * later during formatting.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetLocaleProviderProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public LocaleProvider get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getLocaleProvider());
        }
    }
    /**
     * Adapter for the single-offer repository MtpOfferRepo; the plural MtpOffersRepo below is
     * a distinct type with its own accessor and adapter.
     */
    private static final class GetMtpOfferRepoProvider implements Provider<MtpOfferRepo> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetMtpOfferRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public MtpOfferRepo get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getMtpOfferRepo());
        }
    }
    /**
     * Supplies MtpOffersRepo; it is bound on its own, separately from the generic avia offers
     * repository further down.
     */
    private static final class GetMtpOffersRepoProvider implements Provider<MtpOffersRepo> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetMtpOffersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public MtpOffersRepo get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getMtpOffersRepo());
        }
    }
    /**
     * Forwards the PriceFormatter, read from the dependencies on every get() call.
     */
    private static final class GetPriceFormatterProvider implements Provider<PriceFormatter> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetPriceFormatterProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public PriceFormatter get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getPriceFormatter());
        }
    }
    /**
     * Binds the prices calendar repository; it comes from the dependencies object like every
     * other binding here.
     */
    private static final class GetPricesCalendarRepoProvider implements Provider<PricesCalendarRepo> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetPricesCalendarRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public PricesCalendarRepo get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getPricesCalendarRepo());
        }
    }
    /**
     * Supplies the SearchIdProvider used for analytics; returning null from
     * getSearchIdProvider makes get() throw.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetSearchIdProviderProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public SearchIdProvider get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getSearchIdProvider());
        }
    }
    /**
     * Binds the FeedSearchParamsHolder, kept as a binding separate from the plain
     * FeedSearchParams value in the next adapter.
     */
    private static final class GetSearchParamsHolderProvider implements Provider<FeedSearchParamsHolder> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetSearchParamsHolderProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public FeedSearchParamsHolder get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getSearchParamsHolder());
        }
    }
    /**
     * Supplies FeedSearchParams directly; because each get() calls getSearchParams again, a
     * consumer created later receives whatever that accessor returns at that moment.
     */
    private static final class GetSearchParamsProvider implements Provider<FeedSearchParams> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetSearchParamsProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public FeedSearchParams get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getSearchParams());
        }
    }
    /**
     * Forwards the SolutionCoroutineScope; the scope is supplied by the dependencies, so it is
     * not created inside this component.
     */
    private static final class GetSolutionCoroutineScopeProvider implements Provider<SolutionCoroutineScope> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetSolutionCoroutineScopeProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public SolutionCoroutineScope get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getSolutionCoroutineScope());
        }
    }
    /**
     * Binds the ThreeLetterMonthDateFormatter, reading it from the dependencies on each call.
     */
    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetThreeLetterMonthDateFormatterProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public ThreeLetterMonthDateFormatter get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getThreeLetterMonthDateFormatter());
        }
    }
    /**
     * Supplies TodayDateProvider, so the current date comes through the dependencies object
     * rather than from this component.
     */
    private static final class GetTodayDateProviderProvider implements Provider<TodayDateProvider> {
        private final FeedScreenDependencies feedScreenDependencies;

        GetTodayDateProviderProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TodayDateProvider get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.getTodayDateProvider());
        }
    }
    /**
     * Uses the provide-prefixed accessors from here down; this one binds the generic filter
     * repository fixed to AviaFilters, so the binding key includes that type argument.
     */
    private static final class ProvideAviaFilterRepoProvider implements Provider<TransportFilterRepo<AviaFilters>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideAviaFilterRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportFilterRepo<AviaFilters> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaFilterRepo());
        }
    }
    /**
     * Forwards the avia offers analytics repository, a concrete type without generic
     * parameters, unlike its neighbours.
     */
    private static final class ProvideAviaOffersAnalyticsRepoProvider implements Provider<AviaOffersAnalyticsRepo> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideAviaOffersAnalyticsRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public AviaOffersAnalyticsRepo get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaOffersAnalyticsRepo());
        }
    }
    /**
     * Binds the options repository specialised to AviaOffer and AviaOfferOption; the same
     * option type appears as the last argument of the offers repository below.
     */
    private static final class ProvideAviaOffersOptionsRepoProvider implements Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideAviaOffersOptionsRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaOffersOptionsRepo());
        }
    }
    /**
     * Binds the generic offers repository with all seven avia type arguments (offer, summary,
     * sorting, filters, shortcut, recommendation, option); its filters and sorting arguments
     * match the filter and sorting repositories bound beside it.
     */
    private static final class ProvideAviaOffersRepoProvider implements Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideAviaOffersRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaOffersRepo());
        }
    }
    /**
     * Supplies the sorting repository typed to AviaOffersSorting, the same sorting type used
     * by the offers repository above.
     */
    private static final class ProvideAviaOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<AviaOffersSorting>> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideAviaOffersSortingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public TransportOffersSortingRepo<AviaOffersSorting> get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaOffersSortingRepo());
        }
    }
    /**
     * Last adapter: forwards the avia user-informing repository and, like the rest, fails fast
     * with NullPointerException if provideAviaUserInformingRepo returns null.
     */
    private static final class ProvideAviaUserInformingRepoProvider implements Provider<AviaFeedUserInformingRepo> {
        private final FeedScreenDependencies feedScreenDependencies;

        ProvideAviaUserInformingRepoProvider(FeedScreenDependencies feedScreenDependencies) {
            this.feedScreenDependencies = feedScreenDependencies;
        }

        @Override
        public AviaFeedUserInformingRepo get() {
            return Preconditions.checkNotNullFromComponent(feedScreenDependencies.provideAviaUserInformingRepo());
        }
    }
  }

  /**
   * Mutable, single-slot builder: it stores the dependencies reference until build() copies it
   * into a new component, so one builder can produce several components sharing the same
   * dependencies.
   */
  public static final class Builder {
      /**
       * Stays null until the setter runs; build() relies on that null to detect a missing
       * requirement.
       */
      private FeedScreenDependencies feedScreenDependencies;

      /**
       * Private so instances come only from inside this class, keeping construction on the path
       * that runs the build-time check.
       */
      private Builder() {}

      /**
       * Returns this so the call can be chained straight into build(); calling it again replaces
       * the earlier value rather than merging anything.
       */
      public Builder feedScreenDependencies(FeedScreenDependencies feedScreenDependencies) {
          // Dagger's checkNotNull throws NullPointerException at once, so a null argument fails
          // here at the call site instead of later inside build() or a provider.
          this.feedScreenDependencies = Preconditions.checkNotNull(feedScreenDependencies);
          return this;
      }

      /**
       * Each call creates a fresh component; components built from the same builder all read the
       * same dependencies object, so state held by that object is shared between them.
       */
      public FeedScreenComponent build() {
          // Throws IllegalStateException naming FeedScreenDependencies when the setter was never
          // called, since the field is then still null.
          Preconditions.checkBuilderRequirement(feedScreenDependencies, FeedScreenDependencies.class);
          return new FeedScreenComponentImpl(feedScreenDependencies);
      }
  }
}
