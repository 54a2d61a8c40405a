/*
 * Builds the dependency graph for the feed screen with Dagger. The private implementation keeps
 * one Provider field per binding and fills those fields in staged initialize methods. initialize3
 * works bottom-up. It first creates the train interactors and event handlers, then the chain of
 * train and hotel item formatters and builders, then the view-state builders and flow builders
 * that consume them. After those it creates the train and hotel delegates, and last the aggregator
 * dispatcher that receives the bus, avia, train and hotel delegates. Each factory receives a
 * field's value at the moment it is called, so assignments have to stay in dependency order.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingColorFormatter_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingValueFormatter_Factory;
import ru.torbetra.feed.ratings.presentation.model.formatters.HotelOfferRatingDataFormatter_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersOptionsAnalyticsImpl;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedUserInformingAnalytics_Factory;
import ru.torbetra.feed.solution.analytics.feed.HotelsFeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.SearchScopeSingleAnalyticEventManager;
import ru.torbetra.feed.solution.analytics.feed.userway.FeedWarningsUserWayAnalytics_Factory;
import ru.torbetra.feed.solution.domain.bdui.TrainFeedBduiInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.TrainFeedNearbyDatesInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter_Factory;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorEventDispatcher;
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
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ErrorHotelsFeedOffersListViewStateBuilder;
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
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.EmptyTransportFeedListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.TrainFeedOffersViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train.FeedTrainOfferItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train.FeedTrainOfferItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.TrainFeedOfferItemsListBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train.FeedTrainOffersSummaryEntryItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train.FeedTrainOffersSummaryItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.list.TransportFeedOffersNonEmptyListItemsBuilder_Factory;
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
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.AviaFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.BusFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.TrainFeedDelegate_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.TrainFeedLoadingViewStateDecorator_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.CommonFeedEventHandler;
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

/**
 * Outer holder for the component. The implementation below is private, so outside code can only
 * reach it through the FeedScreenComponent interface.
 */
public final class DaggerFeedScreenComponent {

    /**
     * Holds every binding as a Provider field. Providers wrapped with DoubleCheck.provider create
     * their instance on the first get() and return that same instance afterwards. Those bindings
     * are therefore shared by every consumer within one component instance.
     */
    private static final class FeedScreenComponentImpl implements FeedScreenComponent {
        /**
         * initialize3 passes this to the aggregator dispatcher together with the bus, train and
         * hotel delegates. It must already hold a provider by then, because that method never
         * assigns it.
         */
        private Provider<AviaFeedDelegate> aviaFeedDelegateProvider;

        /**
         * One shared provider passed to the train event handler, the hotel event handler, the
         * subscription handler, the common handler and the dispatcher. All of them therefore see
         * the same FeedAnalytics binding.
         */
        private Provider<FeedAnalytics> bindFeedAnalyticsProvider;

        /**
         * Used only by the train nearby-dates event handler, and read before initialize3 assigns
         * anything to it.
         */
        private Provider<FeedNearbyDatesAnalytics> bindFeedNearbyDatesAnalyticsProvider;

        /**
         * Passed to both the train and the hotel event handlers, so displaying analytics is one
         * binding across both feeds.
         */
        private Provider<FeedOffersDisplayingAnalytics> bindFeedOffersDisplayingAnalyticsProvider;

        /**
         * Consumed only by the train event handler. The hotel handler's factory takes no position
         * analytics.
         */
        private Provider<FeedOffersPositionAnalytics> bindFeedOffersPositionAnalyticsProvider;

        /**
         * Shared by the train sorting handler and the hotel event handler.
         */
        private Provider<FeedOffersSortingAnalytics> bindFeedOffersSortingAnalyticsProvider;

        /**
         * Read only when the hotel event handler is built, and not assigned in initialize3.
         */
        private Provider<HotelsFeedAnalytics> bindHotelsFeedAnalyticsProvider;

        /**
         * Given to both the train interactor implementation and the train delegate, so both map
         * offer params through the same binding.
         */
        private Provider<TransportOffersParamsMapper> bindOffersParamsMapperProvider;

        /**
         * Reaches the code only through the user-informing analytics factory, which also takes the
         * informers UI API and the warnings user-way analytics.
         */
        private Provider<SearchScopeSingleAnalyticEventManager> bindSearchScopeSingleAnalyticEventManagerProvider;

        /**
         * Assigned in initialize3 as a DoubleCheck around the interactor implementation. The
         * sorting handler, the filters handler and the train delegate all read this field, not the
         * raw implementation provider, so they share one interactor instance.
         */
        private Provider<TrainFeedInteractor> bindTrainFeedInteractorProvider;

        /**
         * Passed into the train interactor implementation, so it must be set before initialize3
         * runs.
         */
        private Provider<TrainFeedFilterInteractor> bindTrainFilterInteractorProvider;

        /**
         * Sent to the aggregator dispatcher alongside the avia, train and hotel delegates.
         */
        private Provider<BusFeedDelegate> busFeedDelegateProvider;

        /**
         * Set near the end of initialize3 from the subscription handler and feed analytics. It is
         * then handed to the dispatcher on the following statement, so those two lines cannot
         * swap.
         */
        private Provider<CommonFeedEventHandler> commonFeedEventHandlerProvider;

        /**
         * Needed by the train offers view-state builder to produce the list items for the empty
         * case.
         */
        private Provider<EmptyTransportFeedListItemsBuilder> emptyTransportFeedListItemsBuilderProvider;

        /**
         * Filled from the hotels info item builder. It is the only list-state builder that takes
         * just that one input.
         */
        private Provider<ErrorHotelsFeedOffersListViewStateBuilder> errorHotelsFeedOffersListViewStateBuilderProvider;

        /**
         * Assigned as the final consumer of the train and hotel delegates, so it is the last
         * provider in initialize3 that depends on other bindings.
         */
        private Provider<FeedAggregatorEventDispatcher> feedAggregatorEventDispatcherProvider;

        /**
         * Shared by the train filter-shortcut builder and the hotel filters flow builder, so
         * filter buttons on both feeds come from one instance.
         */
        private Provider<FeedFilterButtonItemBuilder> feedFilterButtonItemBuilderProvider;

        /**
         * Typed as the implementation class. It is therefore cast to a raw javax.inject.Provider
         * where the train filters handler and the hotel filters handler expect their own parameter
         * type.
         */
        private Provider<FeedFiltersAnalyticsImpl> feedFiltersAnalyticsImplProvider;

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
         * Cast to a raw javax.inject.Provider when it is passed to the hotel offer event handler.
         */
        private Provider<FeedOfferAnalyticsImpl> feedOfferAnalyticsImplProvider;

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
         * Passed through raw javax.inject.Provider casts to the train event handler, the hotel
         * event handler and the hotels delegate, so loading analytics is one binding across all
         * three.
         */
        private Provider<FeedOffersLoadingAnalyticsImpl> feedOffersLoadingAnalyticsImplProvider;

        /**
         * Cast to a raw javax.inject.Provider for the train offers options event handler.
         */
        private Provider<FeedOffersOptionsAnalyticsImpl> feedOffersOptionsAnalyticsImplProvider;

        /**
         * Read only when the warnings user-way analytics is built, together with the search id
         * provider.
         */
        private Provider<Analytics> getAnalyticsProvider;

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
    }
}
