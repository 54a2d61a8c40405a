/*
 * Builds the feed screen's object graph with Dagger, storing one Provider per dependency in fields
 * of the inner component class. initialize2 assigns those fields in dependency order: first the
 * bus feed (event handler, item builders, view-state builders, delegate), then the avia feed, then
 * the first train repositories and filter interactor. Repositories and other outside services come
 * from the FeedScreenDependencies object and flow into interactors, which feed event handlers and
 * view-state builders, which meet in a per-transport delegate. Most providers are wrapped in
 * DoubleCheck, so each yields one cached instance per component, and many builders and formatters
 * are shared by the bus and avia paths.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewsCountFormatter_Factory;
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics;
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics;
import ru.torbetra.feed.solution.domain.bdui.AviaFeedBduiInteractor;
import ru.torbetra.feed.solution.domain.bdui.AviaFeedBduiInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractorImpl;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractorImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.AviaFeedNearbyDatesInteractor;
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.AviaFeedNearbyDatesInteractor_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper;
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
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.AviaFeedFilterShortcutItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.AviaFeedFilterShortcutItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.BusFeedFilterShortcutItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut.BusFeedFilterShortcutItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.AviaFeedHeaderItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.AviaFeedHeaderItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.BusFeedHeaderItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header.BusFeedHeaderItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.info.TransportFeedInfoItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.nearbydates.TransportFeedNearbyDatesItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.AviaFeedOffersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.AviaFeedOffersViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.BusFeedOffersViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.BusFeedOffersViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.EmptyTransportFeedListItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.EmptyTransportFeedListItemsBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.FeedTransportNoRoutesForDirectionBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.MtpOffersViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia.FeedAviaOfferItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia.FeedAviaOfferItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus.FeedBusOfferItemBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus.FeedBusOfferItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.AviaFeedOfferItemsListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.AviaFeedOfferItemsListBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list.BusFeedOfferItemsListBuilder;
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
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferBookingTextBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferBookingTextBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferOptionSwitcherBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferPriceBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferRouteBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferCharterTagItemBuilderV2;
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
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.AviaFeedTransportSelectorItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.AviaFeedTransportSelectorItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.BusFeedTransportSelectorItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.BusFeedTransportSelectorItemBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.AviaFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.AviaFeedViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.BusFeedViewStateBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.BusFeedViewStateBuilder_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.AviaFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.AviaFeedDelegate_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.BusFeedDelegate;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.BusFeedDelegate_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.AviaFeedLoadingViewStateDecorator;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.AviaFeedLoadingViewStateDecorator_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.BusFeedLoadingViewStateDecorator;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.BusFeedLoadingViewStateDecorator_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.AviaFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.AviaFeedFiltersEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.BusFeedFiltersEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.AviaFeedNearbyDatesEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.AviaFeedNearbyDatesEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.BusFeedNearbyDatesEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.AviaFeedOffersOptionsEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.AviaFeedOffersOptionsEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.BusFeedOffersOptionsEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.AviaFeedSortingEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.AviaFeedSortingEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.BusFeedSortingEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.AviaFeedEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.AviaFeedEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.BusFeedEventHandler;
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.BusFeedEventHandler_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedAviaFilterShortcutNameFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedAviaFilterShortcutNameFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedBusFilterShortcutNameFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.AviaOfferItemRecommendationTextFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.AviaOfferItemRecommendationTextFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.BusOfferItemRecommendationTextFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.BusOfferItemRecommendationTextFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedAviaOffersSummaryCriteriaFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedBusOffersSummaryCriteriaFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter_Factory;

/**
 * Holds the component implementation as a private nested class, so the feed graph is reached only
 * through the FeedScreenComponent interface it implements.
 */
public final class DaggerFeedScreenComponent {

    /**
     * Keeps every provider as an instance field rather than a local, so one initialization method
     * can set a field and a later method can read it. A factory receives a provider's reference at
     * create time, so every field must be assigned before any factory that takes it is created.
     */
    private static final class FeedScreenComponentImpl implements FeedScreenComponent {
        /**
         * Fields wrapped by DoubleCheck.provider return the same object on every get() for the
         * life of this component instance. Fields holding a bare factory or a provider built
         * straight from the dependencies object carry no such caching.
         */
        private Provider<AviaFeedBduiInteractor> aviaFeedBduiInteractorProvider;
        private Provider<AviaFeedDelegate> aviaFeedDelegateProvider;
        private Provider<AviaFeedEventHandler> aviaFeedEventHandlerProvider;
        /**
         * Holds the unwrapped AviaFeedInterfaceImpl factory, while
         * bindAviaFilterInteractorProvider holds the DoubleCheck wrapper around it. Code that
         * needs the shared cached interactor must use the bind field, not this one.
         */
        private Provider<AviaFeedFilterInteractorImpl> aviaFeedFilterInteractorImplProvider;
        private Provider<AviaFeedFilterShortcutItemsBuilder> aviaFeedFilterShortcutItemsBuilderProvider;
        private Provider<AviaFeedFiltersEventHandler> aviaFeedFiltersEventHandlerProvider;
        private Provider<AviaFeedHeaderItemBuilder> aviaFeedHeaderItemBuilderProvider;
        /**
         * Holds the bare factory for the avia interactor implementation; the cached instance that
         * the rest of the graph shares sits in bindAviaFeedInteractorProvider instead.
         */
        private Provider<AviaFeedInteractorImpl> aviaFeedInteractorImplProvider;
        private Provider<AviaFeedLoadingViewStateDecorator> aviaFeedLoadingViewStateDecoratorProvider;
        private Provider<AviaFeedNearbyDatesEventHandler> aviaFeedNearbyDatesEventHandlerProvider;
        private Provider<AviaFeedNearbyDatesInteractor> aviaFeedNearbyDatesInteractorProvider;
        private Provider<AviaFeedOfferItemsListBuilder> aviaFeedOfferItemsListBuilderProvider;
        private Provider<AviaFeedOffersOptionsEventHandler> aviaFeedOffersOptionsEventHandlerProvider;
        private Provider<AviaFeedOffersViewStateBuilder> aviaFeedOffersViewStateBuilderProvider;
        private Provider<AviaFeedSortingEventHandler> aviaFeedSortingEventHandlerProvider;
        private Provider<AviaFeedTransportSelectorItemBuilder> aviaFeedTransportSelectorItemBuilderProvider;
        private Provider<AviaFeedViewStateBuilder> aviaFeedViewStateBuilderProvider;
        private Provider<AviaOfferItemRecommendationTextFormatter> aviaOfferItemRecommendationTextFormatterProvider;
        /**
         * The bind-prefixed fields are typed by interface rather than by implementation, so
         * consumers such as the delegates and event handlers depend only on the interface while
         * the field holds the concrete implementation.
         */
        private Provider<AviaFeedInteractor> bindAviaFeedInteractorProvider;
        private Provider<AviaFeedFilterInteractor> bindAviaFilterInteractorProvider;
        private Provider<BusFeedInteractor> bindBusFeedInteractorProvider;
        private Provider<FeedAnalytics> bindFeedAnalyticsProvider;
        private Provider<FeedNearbyDatesAnalytics> bindFeedNearbyDatesAnalyticsProvider;
        private Provider<FeedOffersDisplayingAnalytics> bindFeedOffersDisplayingAnalyticsProvider;
        private Provider<FeedOffersPositionAnalytics> bindFeedOffersPositionAnalyticsProvider;
        private Provider<FeedOffersSortingAnalytics> bindFeedOffersSortingAnalyticsProvider;
        private Provider<TransportOffersParamsMapper> bindOffersParamsMapperProvider;
        private Provider<TrainFeedFilterInteractor> bindTrainFilterInteractorProvider;
        private Provider<BusFeedDelegate> busFeedDelegateProvider;
        private Provider<BusFeedEventHandler> busFeedEventHandlerProvider;
        private Provider<BusFeedFilterShortcutItemsBuilder> busFeedFilterShortcutItemsBuilderProvider;
        private Provider<BusFeedFiltersEventHandler> busFeedFiltersEventHandlerProvider;
        private Provider<BusFeedHeaderItemBuilder> busFeedHeaderItemBuilderProvider;
        private Provider<BusFeedLoadingViewStateDecorator> busFeedLoadingViewStateDecoratorProvider;
        private Provider<BusFeedNearbyDatesEventHandler> busFeedNearbyDatesEventHandlerProvider;
        private Provider<BusFeedOfferItemsListBuilder> busFeedOfferItemsListBuilderProvider;
        private Provider<BusFeedOffersOptionsEventHandler> busFeedOffersOptionsEventHandlerProvider;
        private Provider<BusFeedOffersViewStateBuilder> busFeedOffersViewStateBuilderProvider;
        private Provider<BusFeedSortingEventHandler> busFeedSortingEventHandlerProvider;
        private Provider<BusFeedTransportSelectorItemBuilder> busFeedTransportSelectorItemBuilderProvider;
        private Provider<BusFeedViewStateBuilder> busFeedViewStateBuilderProvider;
        private Provider<BusOfferItemRecommendationTextFormatter> busOfferItemRecommendationTextFormatterProvider;
        private Provider<EmptyTransportFeedListItemsBuilder> emptyTransportFeedListItemsBuilderProvider;
        private Provider<FeedAviaFilterShortcutNameFormatter> feedAviaFilterShortcutNameFormatterProvider;
        private Provider<FeedAviaOfferBookingTextBuilderV2> feedAviaOfferBookingTextBuilderV2Provider;
        private Provider<FeedAviaOfferCharterTagItemBuilderV2> feedAviaOfferCharterTagItemBuilderV2Provider;
        /**
         * Supplies the FeedBduiProvider that the avia BDUI interactor is built from; it must be
         * non-null before the avia interactor chain is wired further down in initialize2.
         */
        private Provider<FeedBduiProvider> getBduiProvider;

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
            bindAviaFilterInteractorProvider = DoubleCheck.provider(aviaFeedFilterInteractorImplProvider = AviaFeedFilterInteractorImpl_Factory.create(provideAviaFilterRepoProvider));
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
            Provider aviaFeedInteractor = bindAviaFeedInteractorProvider = DoubleCheck.provider(aviaFeedInteractorImplProvider = AviaFeedInteractorImpl_Factory.create(provideAviaFilterRepoProvider,
                    provideAviaOffersRepoProvider, provideAviaOffersSortingRepoProvider,
                    bindAviaFilterInteractorProvider, provideAviaUserInformingRepoProvider,
                    getAbCampaignsManagerProvider, aviaFeedNearbyDatesInteractorProvider,
                    provideAviaOffersOptionsRepoProvider, aviaBduiInteractor, getMtpOffersRepoProvider, getFeaturesProvider,
                    bindOffersParamsMapperProvider));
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
            bindTrainFilterInteractorProvider = DoubleCheck.provider(trainFeedFilterInteractorImplProvider = TrainFeedFilterInteractorImpl_Factory.create(provideTrainFilterRepoProvider));
            // The train user-informing repository provider is assigned last here, so anything that
            // reads it must be wired after initialize2 has run.
            provideTrainUserInformingRepoProvider = new ProvideTrainUserInformingRepoProvider(dependencies);
        }
    }
}
