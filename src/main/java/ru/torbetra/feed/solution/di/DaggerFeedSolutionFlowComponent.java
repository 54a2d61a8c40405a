/*
 * Builds the dependency graph for the feed solution flow with Dagger. A caller takes a Builder
 * from factory(), passes six collaborators to build(), and calls getFlow() on the component it
 * gets back. The constructor only wires providers together. Nothing is read from the collaborators
 * until getFlow() first asks for the flow, which pulls in the fragment factory, the solution
 * coordinator, the input stream and the output handler. Small nested wrapper classes turn each
 * getter of an upstream component into a provider that rejects null. Scoped providers make each
 * screen's input/output object, each coordinator delegate and each mapper single per component, so
 * a screen's dependency bundle and its coordinator delegate hold the same instance.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.core.domain.repo.UserRepo;
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer;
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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo;
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo;
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo;
import ru.torbetra.feed.core.solution.FeedCoreComponent;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput;
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenDependencies;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenDependencies;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenInput;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenOutput;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenDependencies;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenInput;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenOutput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenDependencies;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenDependencies;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenInput;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenOutput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies_Factory;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.hotel_reviews.di.HotelReviewsDataComponent;
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput;
import ru.torbetra.feed.hotel_stories.di.HotelStoriesComponent;
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategoryInteractor;
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo;
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies;
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies_Factory;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor;
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenInput;
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenOutput;
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsScreenDependencies;
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsScreenDependencies_Factory;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenDependencies;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenDependencies_Factory;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenInput;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenOutput;
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenDependencies;
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenDependencies_Factory;
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenInput;
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenOutput;
import ru.torbetra.feed.ratings.contract.RatingsConfig;
import ru.torbetra.feed.ratings.contract.RatingsScreenDependencies;
import ru.torbetra.feed.solution.FeedSolutionFragmentFactory;
import ru.torbetra.feed.solution.FeedSolutionFragmentFactory_Factory;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.contract.FeedSolutionConfig;
import ru.torbetra.feed.solution.contract.FeedSolutionDependencies;
import ru.torbetra.feed.solution.contract.FeedSolutionInput;
import ru.torbetra.feed.solution.contract.FeedSolutionOutput;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput;
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput;
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput;
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput;
import ru.torbetra.feed.solution.coordinator.FavouritesWidgetCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.FavouritesWidgetCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.FeedMtpDetailsInfoCommonScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.FeedMtpDetailsInfoCommonScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.FeedMtpDetailsScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.FeedMtpDetailsScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.FeedScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.FeedScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.FeedSolutionCoordinator;
import ru.torbetra.feed.solution.coordinator.FeedSolutionCoordinator_Factory;
import ru.torbetra.feed.solution.coordinator.FeedTransportFiltersScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.FeedTransportFiltersScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.HotelFiltersGroupScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.HotelFiltersGroupScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.HotelFiltersScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.HotelFiltersScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.HotelReviewsCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.HotelReviewsCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.HotelReviewsSortingPickerCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.HotelReviewsSortingPickerCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.InformersFeatureCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.InformersFeatureCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.OffersSortingPickerScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.OffersSortingPickerScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.TicketsSubscriptionScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.TicketsSubscriptionScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.TrainTicketsHopeScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.TrainTicketsHopeScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.TrainTicketsPreorderScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.TrainTicketsPreorderScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.coordinator.TransportFiltersGroupScreenCoordinatorDelegate;
import ru.torbetra.feed.solution.coordinator.TransportFiltersGroupScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.solution.di.feed.FeedScreenAviaDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenAviaDependencies_Holder_Factory;
import ru.torbetra.feed.solution.di.feed.FeedScreenBusDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenBusDependencies_Holder_Factory;
import ru.torbetra.feed.solution.di.feed.FeedScreenDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenHotelDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenHotelDependencies_Holder_Factory;
import ru.torbetra.feed.solution.di.feed.FeedScreenTrainDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenTrainDependencies_Holder_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.AviaRatingsConfigMapperImpl;
import ru.torbetra.feed.solution.domain.offers.mappers.AviaRatingsConfigMapperImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.BusRatingsConfigMapperImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsFlowConfigMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsFlowConfigMapperImpl;
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsFlowConfigMapperImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsSearchOptionsMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsSearchOptionsMapper_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.RatingsConfigMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.RatingsConfigMapperProxyImpl;
import ru.torbetra.feed.solution.domain.offers.mappers.RatingsConfigMapperProxyImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.TicketsSubscriptionConfigMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.TicketsSubscriptionConfigMapperImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.TrainRatingsConfigMapperImpl_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.TrainTicketsHopeConfigMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.TrainTicketsHopeConfigMapper_Factory;
import ru.torbetra.feed.solution.domain.offers.mappers.TrainTicketsPreorderConfigMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.TrainTicketsPreorderConfigMapper_Factory;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainTransitServicesUiModelBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.option.FeedOfferOptionInfoContentConfigMapperV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.option.FeedOfferOptionInfoContentConfigMapperV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferBusServiceBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferBusServiceBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferServicesInfoContentConfigBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferServicesInfoContentConfigBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferTrainServiceBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferTrainServiceBuilderV2_Factory;
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenDependencies;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenDependencies;
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenDependencies;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenDependencies;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenInput;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenOutput;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Raw and unchecked warnings are silenced because several bindings cast an implementation's
 * provider to the raw Provider type before wrapping it, as the mapper bindings in initialize2 do.
 * The outer class holds no state; it only hands out a Factory and keeps the component
 * implementation private.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFeedSolutionFlowComponent {
  // Private, so the class cannot be instantiated; every component starts from factory().
  private DaggerFeedSolutionFlowComponent() {
  }

  // Returns a new, stateless Factory on each call. Separate build() calls yield independent
  // components, each with its own set of scoped instances.
  public static FeedSolutionFlowComponent.Builder factory() {
    // The Factory holds no fields, so calling build() more than once on the same instance is
    // harmless and produces separate graphs.
    return new Factory();
  }

  // Meets the builder contract by validating its six arguments and passing them, together with new
  // module objects, to the component constructor.
  private static final class Factory implements FeedSolutionFlowComponent.Builder {
    /**
     * The parameter order here is part of the FeedSolutionFlowComponent.Builder contract and does
     * not match the constructor's order.
     */
    @Override
    public FeedSolutionFlowComponent build(FeedSolutionConfig config, FeedCoreComponent core,
        HotelsFeedCoreApi coreApi, HotelReviewsDataComponent reviewsDataComponent,
        HotelStoriesComponent storiesComponent, FeedSolutionDependencies dependencies) {
      // All six arguments are checked before any wiring happens. A null collaborator therefore
      // fails here with a NullPointerException, rather than later, the first time some provider
      // reaches for it.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(core);
      Preconditions.checkNotNull(coreApi);
      Preconditions.checkNotNull(reviewsDataComponent);
      Preconditions.checkNotNull(storiesComponent);
      Preconditions.checkNotNull(dependencies);
      // Each build gets fresh module objects, so scoped bindings are never shared between
      // components. The argument order differs from build(): the hotels API comes before the core
      // component and the config comes last, which matters if either signature is edited.
      return new FeedSolutionFlowComponentImpl(new FeedSolutionFlowModule(), new FeedSolutionCommonModule(), new FeedSolutionInputOutputModule(), new FeedSolutionScreenDependenciesModule(), coreApi, core, reviewsDataComponent, storiesComponent, dependencies, config);
    }
  }

  // Holds one provider per binding. Scoped providers are wrapped in DoubleCheck and cache their
  // first result for the life of this instance. The others either delegate to an upstream
  // component on every get() or construct a new object each time.
  private static final class FeedSolutionFlowComponentImpl implements FeedSolutionFlowComponent {
    private final FeedSolutionFlowComponentImpl feedSolutionFlowComponentImpl;

    /**
     * Delegates to FeedSolutionDependencies on every get() and does no caching here. Nearly every
     * screen bundle, the informers API and several widget bundles receive it.
     */
    private Provider<Analytics> getAnalyticsProvider;

    /**
     * Wraps the exact config given to build(), and every get() returns that same object. The feed
     * screen bundle, the avia ratings mapper, the reviews delegate, the feed screen delegate and
     * the solution coordinator all read this one config.
     */
    private Provider<FeedSolutionConfig> configProvider;

    /**
     * Read from FeedSolutionDependencies on each get(). It feeds the price formatter, both month
     * formatters and most screen bundles.
     */
    private Provider<LocaleProvider> getLocaleProvider;

    /**
     * Scoped. The formatter is built once from the locale provider and then shared by the feed
     * screen, hotel filters, hotel filters group, both transport filter screens and the mtp
     * details bundle.
     */
    private Provider<PriceFormatter> providePriceFormatterProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    /**
     * Taken from the core component; the feed screen bundle is its only consumer here.
     */
    private Provider<FeedInformersRepo> getInformersRepoProvider;

    /**
     * Scoped, so the feed screen bundle, the offers sorting picker delegate and the feed screen
     * delegate all receive one and the same input/output object. If it were unscoped, each
     * consumer would get a separate instance.
     */
    private Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> provideFeedScreenInputOutputProvider;

    /**
     * From the core component. It goes to the feed screen bundle, the hotel details flow bundle
     * and the transport filters bundle.
     */
    private Provider<TodayDateProvider> getTodayDateProvider;

    private Provider<PricesCalendarRepo> getPricesCalendarRepoProvider;

    /**
     * Shared by the informers feature API and the informers coordinator delegate. The Unit input
     * type means this pair carries no meaningful input, only InformersFeatureOutput.
     */
    private Provider<SolutionScreenInputOutput<Unit, InformersFeatureOutput>> provideInformersInputOutputProvider;

    /**
     * Scoped and built from analytics plus the informers input/output. The feed screen bundle is
     * its only consumer.
     */
    private Provider<InformersFeature.UiApi> provideInformersFeatureApiProvider;

    /**
     * From the core component, and passed to almost every bundle and to the sorting picker bundle.
     */
    private Provider<DispatchersProvider> getDispatchersProvider;

    /**
     * From the core component. It reaches the feed screen bundle, the mtp details bundle, the mtp
     * details delegate, the offer option mapper and the feed screen delegate.
     */
    private Provider<FeedSearchParamsHolder> getSearchParamsHolderProvider;

    /**
     * Re-read from the core component on each get(). Every coordinator delegate and the solution
     * coordinator are built with whatever instance the core component returns.
     */
    private Provider<SolutionCoroutineScope> getSolutionCoroutineScopeProvider;

    /**
     * From FeedSolutionDependencies. Most bundles and the feed screen delegate receive it.
     */
    private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;

    /**
     * The bus offers repository. It goes into the bus holder and also directly into both transport
     * filter bundles, so all of them use whatever instance the core component supplies.
     */
    private Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> getBusOffersRepoProvider;

    private Provider<TransportFilterRepo<BusFilters>> getBusFilterRepoProvider;

    private Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> getBusOffersOptionsRepoProvider;

    private Provider<TransportOffersSortingRepo<BusOffersSorting>> getBusOffersSortingRepoProvider;

    private Provider<BusFeedUserInformingRepo> getBusFeedUserInformingRepoProvider;

    /**
     * Not scoped, so each get() constructs a new Holder from the five bus repository providers.
     * Only the feed screen bundle asks for it.
     */
    private Provider<FeedScreenBusDependencies.Holder> busHolderProvider;

    /**
     * The avia counterpart of the bus offers repository, with the same three consumers.
     */
    private Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> getAviaOffersRepoProvider;

    private Provider<TransportFilterRepo<AviaFilters>> getAviaFilterRepoProvider;

    private Provider<TransportOffersSortingRepo<AviaOffersSorting>> getAviaOffersSortingRepoProvider;

    private Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> getAviaOffersOptionsRepoProvider;

    private Provider<AviaFeedUserInformingRepo> getAviaFeedUserInformingRepoProvider;

    /**
     * Avia has one extra repository that bus and train lack; it is used only inside the avia
     * holder.
     */
    private Provider<AviaOffersAnalyticsRepo> getAviaOffersAnalyticsRepoProvider;

    /**
     * Not scoped. Each get() builds a Holder from six avia providers, including the analytics
     * repository.
     */
    private Provider<FeedScreenAviaDependencies.Holder> aviaHolderProvider;

    /**
     * From the hotels feed core API rather than the core component, like the other hotel API parts
     * below.
     */
    private Provider<HotelsFeedCoreOffersApi> getOffersApiProvider;

    private Provider<HotelsFeedCoreSummaryApi> getSummaryApiProvider;

    private Provider<HotelsFeedCoreSortingApi> getSortingApiProvider;

    private Provider<HotelsFeedCoreFiltersApi> getFiltersApiProvider;

    private Provider<HotelsFeedCoreMapApi> getMapApiProvider;

    private Provider<HotelsFeedCoreInformersApi> getInformersApiProvider;

    private Provider<HotelsFeedCoreBduiApi> getBduiApiProvider;

    /**
     * Not scoped. It bundles seven parts of the hotels feed core API for the feed screen bundle.
     */
    private Provider<FeedScreenHotelDependencies.Holder> hotelHolderProvider;

    /**
     * The train offer type is wildcarded as TrainOffer<?>, and the same wildcard appears in the
     * options repository and the train ratings mapper binding.
     */
    private Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> getTrainOffersRepoProvider;

    private Provider<TransportFilterRepo<TrainFilters>> getTrainFilterRepoProvider;

    private Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> getTrainOffersOptionsRepoProvider;

    private Provider<TransportOffersSortingRepo<TrainOffersSorting>> getTrainOffersSortingRepoProvider;

    private Provider<TrainFeedUserInformingRepo> getTrainFeedUserInformingRepoProvider;

    /**
     * Not scoped. It builds a Holder from the five train repository providers.
     */
    private Provider<FeedScreenTrainDependencies.Holder> trainHolderProvider;

    /**
     * Built once from the locale provider, like the foundation formatter held in a separate field (the
     * feed's formatter name is an alias of the same class).
     */
    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterMonthDateFormatterProvider;

    /**
     * From the core component. It is the most widely shared dependency: almost every bundle and
     * several delegates receive it.
     */
    private Provider<SearchIdProvider> getSearchIdProvider;

    /**
     * From the hotels feed core API, not from the core component. Only the feed screen bundle uses
     * it.
     */
    private Provider<HotelIxreNiaInteractor> getHotelFeeIxreNiaInteractorProvider;

    /**
     * From FeedSolutionDependencies. It goes to the feed screen bundle and the hotel details flow
     * bundle.
     */
    private Provider<FeedBduiProvider> getBduiProvider;

    /**
     * Scoped, and shared by the favourite widget bundle and the favourites widget coordinator
     * delegate.
     */
    private Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> provideHotelFavouritesWidgetInputOutputProvider;

    /**
     * From FeedSolutionDependencies. It goes to the favourite widget bundle and the hotel details
     * flow bundle.
     */
    private Provider<HotelFavouritesRepository> getFavouritesRepositoryProvider;

    /**
     * Unscoped, so each get() builds a new favourite widget bundle. The input/output provider it
     * receives is scoped, so every copy is given the same object.
     */
    private Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider;

    /**
     * Both mtp repositories come from the core component and go to the feed screen bundle and the
     * mtp details bundle.
     */
    private Provider<MtpOffersRepo> getMtpOffersRepoProvider;

    private Provider<MtpOfferRepo> getMtpOfferRepoProvider;

    /**
     * The largest bundle: scoped and fed twenty-five providers, covering the four transport
     * holders, the formatters, informers, hotel feedback and the mtp repositories. The fragment
     * factory is its only consumer here.
     */
    private Provider<FeedScreenDependencies> provideFeedScreenDependenciesProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    /**
     * Scoped. Built from the HTTP client, server type, locale, resources, dispatchers, analytics,
     * search id and A/B manager.
     */
    private Provider<RatingsScreenDependencies> provideRatingsDependenciesProvider;

    /**
     * Scoped, and shared by the reviews bundle, the reviews coordinator delegate and the reviews
     * sorting picker delegate.
     */
    private Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> provideHotelReviewsScreenInputOutputProvider;

    /**
     * From the reviews data component. It goes to both the reviews bundle and the reviews sorting
     * picker bundle.
     */
    private Provider<HotelReviewsRepo> getHotelReviewsRepoProvider;

    private Provider<HotelStoriesRepo> getHotelStoriesRepoProvider;

    private Provider<HotelStoryPayloadRepo> getHotelStoryPayloadRepoProvider;

    private Provider<HotelStoryCategoriesRepo> getHotelStoryCategoriesRepoProvider;

    private Provider<AdvertisingIdProvider> getAdvertisingIdProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<HotelStoriesCategoryInteractor> getHotelStoriesCategoryInteractorProvider;

    /**
     * Unscoped. It draws three repositories and an interactor from the stories component, and is
     * embedded in the reviews bundle.
     */
    private Provider<HotelStoriesWidgetDependencies> hotelStoriesWidgetDependenciesProvider;

    /**
     * Unscoped, so each get() yields a new reviews bundle, built around the scoped reviews
     * input/output.
     */
    private Provider<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> provideHotelReviewsSortingPickerScreenInputOutputProvider;

    private Provider<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesProvider;

    /**
     * A stream and handler specific to hotel details. They are distinct from the main flow's input
     * stream and output handler declared near the end.
     */
    private Provider<MutableSharedFlow<HotelDetailsFlowInput>> getDetailsInputStreamProvider;

    private Provider<Function1<HotelDetailsFlowOutput, Unit>> getDetailsOutputHandlerProvider;

    /**
     * Scoped. Built from fourteen providers, including the hotel details input stream and output
     * handler.
     */
    private Provider<HotelDetailsFlowDependencies> provideHotelDetailsFlowDependenciesProvider;

    private Provider<TrainTicketsHopeRepo> getTrainTicketsHopeRepoProvider;

    private Provider<SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>> provideTrainTicketsHopeScreenInputOutputProvider;

    private Provider<TrainTicketsHopeScreenDependencies> provideTrainTicketsHopeDependenciesProvider;

    private Provider<SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>> provideTrainTicketsPreorderScreenInputOutputProvider;

    private Provider<TrainTicketsPreorderScreenDependencies> provideTrainTicketsPreorderDependenciesProvider;

    /**
     * Scoped, and shared by the sorting picker bundle and the sorting picker delegate; the feed
     * screen input/output also reaches that delegate.
     */
    private Provider<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> provideOffersSortingScreenInputOutputProvider;

    private Provider<OffersSortingPickerScreenDependencies> provideOffersSortingPickerDependenciesProvider;

    private Provider<UserRepo> getUserRepoProvider;

    private Provider<TicketSubscriptionRepo> getTicketSubscriptionRepoProvider;

    private Provider<SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>> provideTicketsSubscriptionScreenInputOutputProvider;

    private Provider<TicketsSubscriptionScreenDependencies> provideTicketsSubscriptionScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> provideHotelFiltersScreenInputOutputProvider;

    /**
     * Scoped. It receives the hotels filters, sorting and summary API parts plus the shared price
     * formatter.
     */
    private Provider<HotelFiltersScreenDependencies> provideHotelFiltersScreenDependenciesProvider;

    /**
     * Scoped, and needs only analytics and search id.
     */
    private Provider<HotelPartnerDetailsScreenDependencies> provideHotelPartnerDetailsScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>> provideTransportFiltersScreenInputOutputProvider;

    /**
     * Scoped. It receives the offers, filter, options and sorting repositories for all three
     * transport types.
     */
    private Provider<TransportFiltersScreenDependencies> provideTransportFiltersScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> provideHotelFiltersGroupScreenInputOutputProvider;

    private Provider<HotelFiltersGroupScreenDependencies> provideHotelFiltersGroupScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>> provideTransportFiltersGroupScreenInputOutputProvider;

    private Provider<TransportFiltersGroupScreenDependencies> provideTransportFiltersGroupScreenDependenciesProvider;

    /**
     * Unscoped, so a new bundle is built on each get() from analytics, search id and dispatchers.
     */
    private Provider<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> provideMtpDetailsScreenInputOutputProvider;

    /**
     * The foundation formatter, built once from the locale provider. Only the mtp details bundle
     * uses it.
     */
    private Provider<ThreeLetterMonthDateFormatter> provideFoundationThreeLetterMonthDateFormatterProvider;

    /**
     * Unscoped. It is wired with the scoped mtp details input/output, which the mtp details
     * delegate also receives.
     */
    private Provider<MtpDetailsScreenDependencies> mtpDetailsScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<MtpDetailsInfoBadgesScreenInput, MtpDetailsInfoBadgesScreenOutput>> provideMtpDetailsInfoBadgesScreenInputOutputProvider;

    private Provider<MtpDetailsInfoBadgesScreenDependencies> mtpDetailsInfoBadgesScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<MtpDetailsInfoCommonScreenInput, MtpDetailsInfoCommonScreenOutput>> provideMtpDetailsInfoCommonScreenInputOutputProvider;

    private Provider<MtpDetailsInfoCommonScreenDependencies> mtpDetailsInfoCommonScreenDependenciesProvider;

    /**
     * Scoped. It receives eighteen screen bundles and is one of the four inputs the flow is built
     * from.
     */
    private Provider<FeedSolutionFragmentFactory> feedSolutionFragmentFactoryProvider;

    private Provider<InformersFeatureCoordinatorDelegate> informersFeatureCoordinatorDelegateProvider;

    private Provider<TrainTicketsHopeScreenCoordinatorDelegate> trainTicketsHopeScreenCoordinatorDelegateProvider;

    private Provider<TrainTicketsPreorderScreenCoordinatorDelegate> trainTicketsPreorderScreenCoordinatorDelegateProvider;

    private Provider<TicketsSubscriptionScreenCoordinatorDelegate> ticketsSubscriptionScreenCoordinatorDelegateProvider;

    private Provider<OffersSortingPickerScreenCoordinatorDelegate> offersSortingPickerScreenCoordinatorDelegateProvider;

    private Provider<HotelFiltersScreenCoordinatorDelegate> hotelFiltersScreenCoordinatorDelegateProvider;

    private Provider<HotelFiltersGroupScreenCoordinatorDelegate> hotelFiltersGroupScreenCoordinatorDelegateProvider;

    /**
     * Scoped, and the only input to the hotel details flow config mapper.
     */
    private Provider<HotelDetailsSearchOptionsMapper> hotelDetailsSearchOptionsMapperProvider;

    /**
     * Unscoped factory for the implementation type. Consumers see it only through the scoped
     * interface binding below.
     */
    private Provider<HotelDetailsFlowConfigMapperImpl> hotelDetailsFlowConfigMapperImplProvider;

    /**
     * The interface binding, scoped by wrapping the implementation factory in DoubleCheck. The
     * reviews delegate and the feed screen delegate therefore share one mapper.
     */
    private Provider<HotelDetailsFlowConfigMapper> bindHotelDetailsFlowConfigMapperProvider;

    private Provider<HotelReviewsCoordinatorDelegate> hotelReviewsCoordinatorDelegateProvider;

    private Provider<HotelReviewsSortingPickerCoordinatorDelegate> hotelReviewsSortingPickerCoordinatorDelegateProvider;

    private Provider<FeedTransportFiltersScreenCoordinatorDelegate> feedTransportFiltersScreenCoordinatorDelegateProvider;

    private Provider<TransportFiltersGroupScreenCoordinatorDelegate> transportFiltersGroupScreenCoordinatorDelegateProvider;

    private Provider<FavouritesWidgetCoordinatorDelegate> favouritesWidgetCoordinatorDelegateProvider;

    private Provider<FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate> feedMtpDetailsInfoBadgesScreenCoordinatorDelegateProvider;

    private Provider<FeedMtpDetailsInfoCommonScreenCoordinatorDelegate> feedMtpDetailsInfoCommonScreenCoordinatorDelegateProvider;

    private Provider<FeedOfferBusServiceBuilderV2> feedOfferBusServiceBuilderV2Provider;

    private Provider<FeedOfferTrainServiceBuilderV2> feedOfferTrainServiceBuilderV2Provider;

    private Provider<FeedOfferServicesInfoContentConfigBuilderV2> feedOfferServicesInfoContentConfigBuilderV2Provider;

    /**
     * Unscoped factory built from the config. It is reached only through the scoped avia binding.
     */
    private Provider<AviaRatingsConfigMapperImpl> aviaRatingsConfigMapperImplProvider;

    private Provider<RatingsConfigMapper<AviaOffer, RatingsConfig.Avia>> bindAviaRatingsConfigMapperProvider;

    private Provider<RatingsConfigMapper<TrainOffer<?>, RatingsConfig.Train>> bindTrainRatingsConfigMapperProvider;

    private Provider<RatingsConfigMapper<BusOffer, RatingsConfig.Bus>> bindBusRatingsConfigMapperProvider;

    private Provider<RatingsConfigMapperProxyImpl> ratingsConfigMapperProxyImplProvider;

    /**
     * The only ratings mapper that consumers see: a proxy holding the avia, train and bus mappers.
     * It is scoped, so the mtp details delegate and the feed screen delegate share one instance.
     */
    private Provider<RatingsConfigMapper<TransportOffer<?, ?, ?, ?>, RatingsConfig>> bindRatingsConfigMapperProvider;

    private Provider<FeedMtpDetailsScreenCoordinatorDelegate> feedMtpDetailsScreenCoordinatorDelegateProvider;

    private Provider<TrainTicketsHopeConfigMapper> trainTicketsHopeConfigMapperProvider;

    private Provider<TrainTicketsPreorderConfigMapper> trainTicketsPreorderConfigMapperProvider;

    /**
     * The tickets subscription mapper interface, bound to its implementation through a raw cast
     * and scoped.
     */
    private Provider<TicketsSubscriptionConfigMapper> bindTicketsSubscriptionConfigMapperProvider;

    /**
     * Unscoped. Built from the search params holder, and used only by the feed screen delegate.
     */
    private Provider<FeedOfferOptionInfoContentConfigMapperV2> feedOfferOptionInfoContentConfigMapperV2Provider;

    /**
     * Scoped. It takes thirteen providers, including every mapper the feed screen needs.
     */
    private Provider<FeedScreenCoordinatorDelegate> feedScreenCoordinatorDelegateProvider;

    /**
     * Scoped. It receives the config, sixteen coordinator delegates and the coroutine scope, and
     * is one of the inputs to the flow.
     */
    private Provider<FeedSolutionCoordinator> feedSolutionCoordinatorProvider;

    /**
     * The main flow's input stream and output handler, both read from FeedSolutionDependencies.
     * The scoped flow provider is their only consumer.
     */
    private Provider<MutableSharedFlow<FeedSolutionInput>> getInputStreamProvider;

    private Provider<Function1<FeedSolutionOutput, Unit>> getOutputHandlerProvider;

    /**
     * Scoped, so getFlow() always returns the same Flow from a given component.
     */
    private Provider<Solution.Flow<FeedSolutionInput, FeedSolutionOutput>> provideFlowProvider;

    /**
     * Only wires providers. No collaborator getter and no module method runs here, because every
     * provider stays lazy until its get() is called.
     */
    private FeedSolutionFlowComponentImpl(FeedSolutionFlowModule feedSolutionFlowModuleParam,
        FeedSolutionCommonModule feedSolutionCommonModuleParam,
        FeedSolutionInputOutputModule feedSolutionInputOutputModuleParam,
        FeedSolutionScreenDependenciesModule feedSolutionScreenDependenciesModuleParam,
        HotelsFeedCoreApi hotelsFeedCoreApiParam, FeedCoreComponent feedCoreComponentParam,
        HotelReviewsDataComponent hotelReviewsDataComponentParam,
        HotelStoriesComponent hotelStoriesComponentParam,
        FeedSolutionDependencies feedSolutionDependenciesParam, FeedSolutionConfig configParam) {
      this.feedSolutionFlowComponentImpl = this;
      // The first half assigns every provider that initialize2 later reads, such as the config,
      // the informers delegate and the shared input/output providers.
      initialize(feedSolutionFlowModuleParam, feedSolutionCommonModuleParam, feedSolutionInputOutputModuleParam, feedSolutionScreenDependenciesModuleParam, hotelsFeedCoreApiParam, feedCoreComponentParam, hotelReviewsDataComponentParam, hotelStoriesComponentParam, feedSolutionDependenciesParam, configParam);
      // Must run after initialize. Swapping the two calls would hand unassigned, null fields to
      // the factories in the second half.
      initialize2(feedSolutionFlowModuleParam, feedSolutionCommonModuleParam, feedSolutionInputOutputModuleParam, feedSolutionScreenDependenciesModuleParam, hotelsFeedCoreApiParam, feedCoreComponentParam, hotelReviewsDataComponentParam, hotelStoriesComponentParam, feedSolutionDependenciesParam, configParam);
    }

    /**
     * The only entry point into the graph once build() has returned.
     */
    @Override
    public Solution.Flow<FeedSolutionInput, FeedSolutionOutput> getFlow() {
      // The first call builds everything the flow needs: fragment factory, bundles, delegates,
      // coordinator and streams. Each scoped binding is built once, thread-safely, through
      // DoubleCheck. Later calls return the cached Flow without touching the graph again.
      return provideFlowProvider.get();
    }

    // Each provider is created before any factory that receives it, so the order of assignments matters.
    @SuppressWarnings("unchecked")
    private void initialize(final FeedSolutionFlowModule feedSolutionFlowModuleParam,
        final FeedSolutionCommonModule feedSolutionCommonModuleParam,
        final FeedSolutionInputOutputModule feedSolutionInputOutputModuleParam,
        final FeedSolutionScreenDependenciesModule feedSolutionScreenDependenciesModuleParam,
        final HotelsFeedCoreApi hotelsFeedCoreApiParam, final FeedCoreComponent feedCoreComponentParam,
        final HotelReviewsDataComponent hotelReviewsDataComponentParam,
        final HotelStoriesComponent hotelStoriesComponentParam,
        final FeedSolutionDependencies feedSolutionDependenciesParam, FeedSolutionConfig configParam) {
      // Upstream getters are wrapped here, not called. Analytics is read only when a consumer that
      // needs it is first built.
      this.getAnalyticsProvider = new GetAnalyticsProvider(feedSolutionDependenciesParam);
      // The config is the only binding held as a ready instance rather than looked up lazily.
      this.configProvider = InstanceFactory.create(configParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(feedSolutionDependenciesParam);
      // Depends on getLocaleProvider, which is assigned just above; this shows the assignment
      // order the existing rule requires.
      this.providePriceFormatterProvider = DoubleCheck.provider(FeedSolutionCommonModule_ProvidePriceFormatterFactory.create(feedSolutionCommonModuleParam, getLocaleProvider));
      this.getResourceManagerProvider = new GetResourceManagerProvider(feedSolutionDependenciesParam);
      this.getInformersRepoProvider = new GetInformersRepoProvider(feedCoreComponentParam);
      // The first of the scoped input/output objects. Each is created by the input/output module
      // with no arguments besides the module.
      this.provideFeedScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideFeedScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      this.getTodayDateProvider = new GetTodayDateProviderProvider(feedCoreComponentParam);
      this.getPricesCalendarRepoProvider = new GetPricesCalendarRepoProvider(feedCoreComponentParam);
      // Must come before the informers API, because the API factory takes this provider as an
      // argument.
      this.provideInformersInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideInformersInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      this.provideInformersFeatureApiProvider = DoubleCheck.provider(FeedSolutionCommonModule_ProvideInformersFeatureApiFactory.create(feedSolutionCommonModuleParam, getAnalyticsProvider, provideInformersInputOutputProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(feedCoreComponentParam);
      this.getSearchParamsHolderProvider = new GetSearchParamsHolderProvider(feedCoreComponentParam);
      this.getSolutionCoroutineScopeProvider = new GetSolutionCoroutineScopeProvider(feedCoreComponentParam);
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(feedSolutionDependenciesParam);
      this.getBusOffersRepoProvider = new GetBusOffersRepoProvider(feedCoreComponentParam);
      this.getBusFilterRepoProvider = new GetBusFilterRepoProvider(feedCoreComponentParam);
      this.getBusOffersOptionsRepoProvider = new GetBusOffersOptionsRepoProvider(feedCoreComponentParam);
      this.getBusOffersSortingRepoProvider = new GetBusOffersSortingRepoProvider(feedCoreComponentParam);
      this.getBusFeedUserInformingRepoProvider = new GetBusFeedUserInformingRepoProvider(feedCoreComponentParam);
      // Assigned only after its five bus repository providers, since the factory captures their
      // current field values.
      this.busHolderProvider = FeedScreenBusDependencies_Holder_Factory.create(getBusOffersRepoProvider, getBusFilterRepoProvider, getBusOffersOptionsRepoProvider, getBusOffersSortingRepoProvider, getBusFeedUserInformingRepoProvider);
      this.getAviaOffersRepoProvider = new GetAviaOffersRepoProvider(feedCoreComponentParam);
      this.getAviaFilterRepoProvider = new GetAviaFilterRepoProvider(feedCoreComponentParam);
      this.getAviaOffersSortingRepoProvider = new GetAviaOffersSortingRepoProvider(feedCoreComponentParam);
      this.getAviaOffersOptionsRepoProvider = new GetAviaOffersOptionsRepoProvider(feedCoreComponentParam);
      this.getAviaFeedUserInformingRepoProvider = new GetAviaFeedUserInformingRepoProvider(feedCoreComponentParam);
      this.getAviaOffersAnalyticsRepoProvider = new GetAviaOffersAnalyticsRepoProvider(feedCoreComponentParam);
      // The avia holder adds the analytics repository as a sixth input, assigned just before it.
      this.aviaHolderProvider = FeedScreenAviaDependencies_Holder_Factory.create(getAviaOffersRepoProvider, getAviaFilterRepoProvider, getAviaOffersSortingRepoProvider, getAviaOffersOptionsRepoProvider, getAviaFeedUserInformingRepoProvider, getAviaOffersAnalyticsRepoProvider);
      this.getOffersApiProvider = new GetOffersApiProvider(hotelsFeedCoreApiParam);
      this.getSummaryApiProvider = new GetSummaryApiProvider(hotelsFeedCoreApiParam);
      this.getSortingApiProvider = new GetSortingApiProvider(hotelsFeedCoreApiParam);
      this.getFiltersApiProvider = new GetFiltersApiProvider(hotelsFeedCoreApiParam);
      this.getMapApiProvider = new GetMapApiProvider(hotelsFeedCoreApiParam);
      this.getInformersApiProvider = new GetInformersApiProvider(hotelsFeedCoreApiParam);
      this.getBduiApiProvider = new GetBduiApiProvider(hotelsFeedCoreApiParam);
      // All seven inputs come from the hotels feed core API passed to build().
      this.hotelHolderProvider = FeedScreenHotelDependencies_Holder_Factory.create(getOffersApiProvider, getSummaryApiProvider, getSortingApiProvider, getFiltersApiProvider, getMapApiProvider, getInformersApiProvider, getBduiApiProvider);
      this.getTrainOffersRepoProvider = new GetTrainOffersRepoProvider(feedCoreComponentParam);
      this.getTrainFilterRepoProvider = new GetTrainFilterRepoProvider(feedCoreComponentParam);
      this.getTrainOffersOptionsRepoProvider = new GetTrainOffersOptionsRepoProvider(feedCoreComponentParam);
      this.getTrainOffersSortingRepoProvider = new GetTrainOffersSortingRepoProvider(feedCoreComponentParam);
      this.getTrainFeedUserInformingRepoProvider = new GetTrainFeedUserInformingRepoProvider(feedCoreComponentParam);
      // Mirrors the bus holder, with the train repositories.
      this.trainHolderProvider = FeedScreenTrainDependencies_Holder_Factory.create(getTrainOffersRepoProvider, getTrainFilterRepoProvider, getTrainOffersOptionsRepoProvider, getTrainOffersSortingRepoProvider, getTrainFeedUserInformingRepoProvider);
      // The solution-local month formatter, scoped and derived from the locale provider.
      this.provideThreeLetterMonthDateFormatterProvider = DoubleCheck.provider(FeedSolutionCommonModule_ProvideThreeLetterMonthDateFormatterFactory.create(feedSolutionCommonModuleParam, getLocaleProvider));
      this.getSearchIdProvider = new GetSearchIdProviderProvider(feedCoreComponentParam);
      // The only hotels API binding that goes straight into the feed screen bundle rather than
      // into the hotel holder.
      this.getHotelFeeIxreNiaInteractorProvider = new GetHotelFeeIxreNiaInteractorProvider(hotelsFeedCoreApiParam);
      this.getBduiProvider = new GetBduiProviderProvider(feedSolutionDependenciesParam);
      this.provideHotelFavouritesWidgetInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideHotelFavouritesWidgetInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      this.getFavouritesRepositoryProvider = new GetFavouritesRepositoryProvider(feedSolutionDependenciesParam);
      // Uses dispatchers and search id, both assigned earlier. Moving this line above those
      // assignments would capture null fields.
      this.favouriteWidgetDependenciesProvider = FavouriteWidgetDependencies_Factory.create(provideHotelFavouritesWidgetInputOutputProvider, getDispatchersProvider, getAnalyticsProvider, getAbCampaignsManagerProvider, getFavouritesRepositoryProvider, getSearchIdProvider);
      this.getMtpOffersRepoProvider = new GetMtpOffersRepoProvider(feedCoreComponentParam);
      this.getMtpOfferRepoProvider = new GetMtpOfferRepoProvider(feedCoreComponentParam);
      // Comes after all twenty-five of its input providers. Reordering any of the earlier lines
      // below this one would break the wiring.
      this.provideFeedScreenDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideFeedScreenDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getAnalyticsProvider, configProvider, getLocaleProvider, providePriceFormatterProvider, getResourceManagerProvider, getInformersRepoProvider, provideFeedScreenInputOutputProvider, getTodayDateProvider, getPricesCalendarRepoProvider, provideInformersFeatureApiProvider, getDispatchersProvider, getSearchParamsHolderProvider, getSolutionCoroutineScopeProvider, getAbCampaignsManagerProvider, busHolderProvider, aviaHolderProvider, hotelHolderProvider, trainHolderProvider, provideThreeLetterMonthDateFormatterProvider, getSearchIdProvider, getHotelFeeIxreNiaInteractorProvider, getBduiProvider, favouriteWidgetDependenciesProvider, getMtpOffersRepoProvider, getMtpOfferRepoProvider));
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(feedCoreComponentParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(feedCoreComponentParam);
      // The ratings bundle is the first consumer of the HTTP client and server type providers
      // assigned just above.
      this.provideRatingsDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideRatingsDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getOkHttpClientProvider, getAnalyticsProvider, getLocaleProvider, getResourceManagerProvider, getServerTypeProvider, getDispatchersProvider, getSearchIdProvider, getAbCampaignsManagerProvider));
      this.provideHotelReviewsScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideHotelReviewsScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      this.getHotelReviewsRepoProvider = new GetHotelReviewsRepoProvider(hotelReviewsDataComponentParam);
      this.getHotelStoriesRepoProvider = new GetHotelStoriesRepoProvider(hotelStoriesComponentParam);
      this.getHotelStoryPayloadRepoProvider = new GetHotelStoryPayloadRepoProvider(hotelStoriesComponentParam);
      this.getHotelStoryCategoriesRepoProvider = new GetHotelStoryCategoriesRepoProvider(hotelStoriesComponentParam);
      this.getAdvertisingIdProvider = new GetAdvertisingIdProviderProvider(feedCoreComponentParam);
      this.getAuthDataProvider = new GetAuthDataProviderProvider(feedCoreComponentParam);
      this.getHotelStoriesCategoryInteractorProvider = new GetHotelStoriesCategoryInteractorProvider(hotelStoriesComponentParam);
      // Draws three repositories and an interactor from the stories component, and advertising id
      // and auth data from the core component.
      this.hotelStoriesWidgetDependenciesProvider = HotelStoriesWidgetDependencies_Factory.create(getHotelStoriesRepoProvider, getHotelStoryPayloadRepoProvider, getHotelStoryCategoriesRepoProvider, getAdvertisingIdProvider, getAuthDataProvider, getAnalyticsProvider, getDispatchersProvider, getSearchIdProvider, getHotelStoriesCategoryInteractorProvider);
      // Takes the stories widget bundle provider, so that provider must be assigned first.
      this.hotelReviewsScreenDependenciesProvider = HotelReviewsScreenDependencies_Factory.create(provideHotelReviewsScreenInputOutputProvider, getHotelReviewsRepoProvider, getAnalyticsProvider, getSearchIdProvider, getLocaleProvider, getDispatchersProvider, hotelStoriesWidgetDependenciesProvider, getAbCampaignsManagerProvider);
      this.provideHotelReviewsSortingPickerScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideHotelReviewsSortingPickerScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      // Shares the reviews repository provider with the reviews bundle.
      this.hotelReviewsSortingPickerDependenciesProvider = HotelReviewsSortingPickerDependencies_Factory.create(getHotelReviewsRepoProvider, provideHotelReviewsSortingPickerScreenInputOutputProvider);
      this.getDetailsInputStreamProvider = new GetDetailsInputStreamProvider(feedSolutionDependenciesParam);
      this.getDetailsOutputHandlerProvider = new GetDetailsOutputHandlerProvider(feedSolutionDependenciesParam);
      // Uses the hotel details stream and handler assigned just above, plus the favourites
      // repository and the solution-local month formatter.
      this.provideHotelDetailsFlowDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideHotelDetailsFlowDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getOkHttpClientProvider, getAnalyticsProvider, getLocaleProvider, getAuthDataProvider, getTodayDateProvider, getServerTypeProvider, getDispatchersProvider, getDetailsInputStreamProvider, getDetailsOutputHandlerProvider, getAdvertisingIdProvider, getAbCampaignsManagerProvider, provideThreeLetterMonthDateFormatterProvider, getFavouritesRepositoryProvider, getBduiProvider));
      this.getTrainTicketsHopeRepoProvider = new GetTrainTicketsHopeRepoProvider(feedCoreComponentParam);
      this.provideTrainTicketsHopeScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideTrainTicketsHopeScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      // The train tickets hope bundle receives its own scoped input/output, assigned on the
      // previous line.
      this.provideTrainTicketsHopeDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideTrainTicketsHopeDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getAnalyticsProvider, getLocaleProvider, getResourceManagerProvider, getTrainTicketsHopeRepoProvider, getDispatchersProvider, provideTrainTicketsHopeScreenInputOutputProvider, getSearchIdProvider));
      this.provideTrainTicketsPreorderScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideTrainTicketsPreorderScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      // The preorder bundle takes advertising id, auth data and server type, but no repository.
      this.provideTrainTicketsPreorderDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideTrainTicketsPreorderDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getAnalyticsProvider, getResourceManagerProvider, getDispatchersProvider, provideTrainTicketsPreorderScreenInputOutputProvider, getSearchIdProvider, getAdvertisingIdProvider, getAuthDataProvider, getServerTypeProvider));
      this.provideOffersSortingScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideOffersSortingScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      // Receives the avia, bus and train sorting repositories and the hotels sorting API, besides
      // its own input/output.
      this.provideOffersSortingPickerDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideOffersSortingPickerDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getDispatchersProvider, getAviaOffersSortingRepoProvider, getBusOffersSortingRepoProvider, getTrainOffersSortingRepoProvider, getSortingApiProvider, provideOffersSortingScreenInputOutputProvider));
      this.getUserRepoProvider = new GetUserRepoProvider(feedCoreComponentParam);
      this.getTicketSubscriptionRepoProvider = new GetTicketSubscriptionRepoProvider(feedCoreComponentParam);
      this.provideTicketsSubscriptionScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideTicketsSubscriptionScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      // The only place the user repository is used.
      this.provideTicketsSubscriptionScreenDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideTicketsSubscriptionScreenDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getUserRepoProvider, getAnalyticsProvider, getLocaleProvider, getResourceManagerProvider, getDispatchersProvider, getTicketSubscriptionRepoProvider, provideTicketsSubscriptionScreenInputOutputProvider, provideThreeLetterMonthDateFormatterProvider, getSearchIdProvider));
      this.provideHotelFiltersScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideHotelFiltersScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      this.provideHotelFiltersScreenDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideHotelFiltersScreenDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getAnalyticsProvider, providePriceFormatterProvider, provideHotelFiltersScreenInputOutputProvider, getFiltersApiProvider, getSortingApiProvider, getSummaryApiProvider, getDispatchersProvider, getAbCampaignsManagerProvider, getSearchIdProvider));
      // Needs no input/output object, only analytics and search id.
      this.provideHotelPartnerDetailsScreenDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideHotelPartnerDetailsScreenDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getAnalyticsProvider, getSearchIdProvider));
      this.provideTransportFiltersScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideTransportFiltersScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      // Takes twenty providers, covering every transport repository type plus the formatters,
      // today date and A/B manager.
      this.provideTransportFiltersScreenDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideTransportFiltersScreenDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getAnalyticsProvider, getAviaOffersOptionsRepoProvider, getTrainOffersOptionsRepoProvider, getBusOffersOptionsRepoProvider, getBusOffersRepoProvider, getBusFilterRepoProvider, getAviaOffersRepoProvider, getAviaFilterRepoProvider, getLocaleProvider, providePriceFormatterProvider, getTrainOffersRepoProvider, getTrainFilterRepoProvider, getAviaOffersSortingRepoProvider, getTrainOffersSortingRepoProvider, getBusOffersSortingRepoProvider, getTodayDateProvider, getDispatchersProvider, provideTransportFiltersScreenInputOutputProvider, provideThreeLetterMonthDateFormatterProvider, getSearchIdProvider, getAbCampaignsManagerProvider));
      this.provideHotelFiltersGroupScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideHotelFiltersGroupScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      // The hotel filters group bundle needs only the A/B manager, its input/output, the filters
      // API and the price formatter.
      this.provideHotelFiltersGroupScreenDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideHotelFiltersGroupScreenDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getAbCampaignsManagerProvider, provideHotelFiltersGroupScreenInputOutputProvider, getFiltersApiProvider, providePriceFormatterProvider));
      this.provideTransportFiltersGroupScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideTransportFiltersGroupScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      this.provideTransportFiltersGroupScreenDependenciesProvider = DoubleCheck.provider(FeedSolutionScreenDependenciesModule_ProvideTransportFiltersGroupScreenDependenciesFactory.create(feedSolutionScreenDependenciesModuleParam, getAnalyticsProvider, providePriceFormatterProvider, getLocaleProvider, getAviaOffersRepoProvider, getBusOffersRepoProvider, getTrainOffersRepoProvider, getAviaFilterRepoProvider, getBusFilterRepoProvider, getTrainFilterRepoProvider, getDispatchersProvider, provideTransportFiltersGroupScreenInputOutputProvider, getSearchIdProvider));
      // Unscoped and without an input/output object, unlike the other screen bundles.
      this.offerLabelInfoScreenDependenciesProvider = OfferLabelInfoScreenDependencies_Factory.create(getAnalyticsProvider, getSearchIdProvider, getDispatchersProvider);
      this.provideMtpDetailsScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideMtpDetailsScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      this.provideFoundationThreeLetterMonthDateFormatterProvider = DoubleCheck.provider(FeedSolutionCommonModule_ProvideFoundationThreeLetterMonthDateFormatterFactory.create(feedSolutionCommonModuleParam, getLocaleProvider));
      // The distance formatter factory is created inline, with no field and no scoping, so a new
      // formatter is produced each time one is requested from it.
      this.mtpDetailsScreenDependenciesProvider = MtpDetailsScreenDependencies_Factory.create(getSearchParamsHolderProvider, getAnalyticsProvider, getLocaleProvider, getDispatchersProvider, getAbCampaignsManagerProvider, getMtpOffersRepoProvider, provideMtpDetailsScreenInputOutputProvider, providePriceFormatterProvider, DistanceFormatter_Factory.create(), provideFoundationThreeLetterMonthDateFormatterProvider, getMtpOfferRepoProvider, getSearchIdProvider);
      this.provideMtpDetailsInfoBadgesScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideMtpDetailsInfoBadgesScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      // The badges and common info bundles each take only their own scoped input/output.
      this.mtpDetailsInfoBadgesScreenDependenciesProvider = MtpDetailsInfoBadgesScreenDependencies_Factory.create(provideMtpDetailsInfoBadgesScreenInputOutputProvider);
      this.provideMtpDetailsInfoCommonScreenInputOutputProvider = DoubleCheck.provider(FeedSolutionInputOutputModule_ProvideMtpDetailsInfoCommonScreenInputOutputFactory.create(feedSolutionInputOutputModuleParam));
      this.mtpDetailsInfoCommonScreenDependenciesProvider = MtpDetailsInfoCommonScreenDependencies_Factory.create(provideMtpDetailsInfoCommonScreenInputOutputProvider);
      // Collects all eighteen screen bundle providers. Scoped and unscoped bundles are mixed here,
      // so the per-bundle scoping above decides which ones are reused.
      this.feedSolutionFragmentFactoryProvider = DoubleCheck.provider(FeedSolutionFragmentFactory_Factory.create(provideFeedScreenDependenciesProvider, provideRatingsDependenciesProvider, hotelReviewsScreenDependenciesProvider, hotelReviewsSortingPickerDependenciesProvider, provideHotelDetailsFlowDependenciesProvider, provideTrainTicketsHopeDependenciesProvider, provideTrainTicketsPreorderDependenciesProvider, provideOffersSortingPickerDependenciesProvider, provideTicketsSubscriptionScreenDependenciesProvider, provideHotelFiltersScreenDependenciesProvider, provideHotelPartnerDetailsScreenDependenciesProvider, provideTransportFiltersScreenDependenciesProvider, provideHotelFiltersGroupScreenDependenciesProvider, provideTransportFiltersGroupScreenDependenciesProvider, offerLabelInfoScreenDependenciesProvider, mtpDetailsScreenDependenciesProvider, mtpDetailsInfoBadgesScreenDependenciesProvider, mtpDetailsInfoCommonScreenDependenciesProvider));
      // The last assignment of the first half. initialize2 passes this provider to the solution
      // coordinator.
      this.informersFeatureCoordinatorDelegateProvider = DoubleCheck.provider(InformersFeatureCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideInformersInputOutputProvider));
    }

    /**
     * The unchecked warnings here come from the raw Provider casts on the mapper bindings.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final FeedSolutionFlowModule feedSolutionFlowModuleParam,
        final FeedSolutionCommonModule feedSolutionCommonModuleParam,
        final FeedSolutionInputOutputModule feedSolutionInputOutputModuleParam,
        final FeedSolutionScreenDependenciesModule feedSolutionScreenDependenciesModuleParam,
        final HotelsFeedCoreApi hotelsFeedCoreApiParam, final FeedCoreComponent feedCoreComponentParam,
        final HotelReviewsDataComponent hotelReviewsDataComponentParam,
        final HotelStoriesComponent hotelStoriesComponentParam,
        final FeedSolutionDependencies feedSolutionDependenciesParam, FeedSolutionConfig configParam) {
      // Shares the hope input/output with the hope bundle, which is how the delegate and the
      // screen bundle hold the same object.
      this.trainTicketsHopeScreenCoordinatorDelegateProvider = DoubleCheck.provider(TrainTicketsHopeScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideTrainTicketsHopeScreenInputOutputProvider));
      this.trainTicketsPreorderScreenCoordinatorDelegateProvider = DoubleCheck.provider(TrainTicketsPreorderScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideTrainTicketsPreorderScreenInputOutputProvider));
      this.ticketsSubscriptionScreenCoordinatorDelegateProvider = DoubleCheck.provider(TicketsSubscriptionScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideTicketsSubscriptionScreenInputOutputProvider));
      // Like the reviews sorting picker delegate, it is given two input/output objects: its own
      // and the feed screen's.
      this.offersSortingPickerScreenCoordinatorDelegateProvider = DoubleCheck.provider(OffersSortingPickerScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideOffersSortingScreenInputOutputProvider, provideFeedScreenInputOutputProvider));
      this.hotelFiltersScreenCoordinatorDelegateProvider = DoubleCheck.provider(HotelFiltersScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideHotelFiltersScreenInputOutputProvider));
      this.hotelFiltersGroupScreenCoordinatorDelegateProvider = DoubleCheck.provider(HotelFiltersGroupScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideHotelFiltersGroupScreenInputOutputProvider));
      // A zero-argument factory, scoped so the hotel details config mapper always receives the
      // same instance.
      this.hotelDetailsSearchOptionsMapperProvider = DoubleCheck.provider(HotelDetailsSearchOptionsMapper_Factory.create());
      this.hotelDetailsFlowConfigMapperImplProvider = HotelDetailsFlowConfigMapperImpl_Factory.create(hotelDetailsSearchOptionsMapperProvider);
      // The raw cast widens the implementation provider to the interface type. DoubleCheck makes
      // the binding scoped even though the factory below it is not.
      this.bindHotelDetailsFlowConfigMapperProvider = DoubleCheck.provider((Provider) hotelDetailsFlowConfigMapperImplProvider);
      // Uses the config, search id, hotel details config mapper and the reviews input/output.
      this.hotelReviewsCoordinatorDelegateProvider = DoubleCheck.provider(HotelReviewsCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, configProvider, getSearchIdProvider, bindHotelDetailsFlowConfigMapperProvider, provideHotelReviewsScreenInputOutputProvider));
      // Receives both the picker's input/output and the reviews input/output.
      this.hotelReviewsSortingPickerCoordinatorDelegateProvider = DoubleCheck.provider(HotelReviewsSortingPickerCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideHotelReviewsSortingPickerScreenInputOutputProvider, provideHotelReviewsScreenInputOutputProvider));
      this.feedTransportFiltersScreenCoordinatorDelegateProvider = DoubleCheck.provider(FeedTransportFiltersScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideTransportFiltersScreenInputOutputProvider));
      this.transportFiltersGroupScreenCoordinatorDelegateProvider = DoubleCheck.provider(TransportFiltersGroupScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideTransportFiltersGroupScreenInputOutputProvider));
      this.favouritesWidgetCoordinatorDelegateProvider = DoubleCheck.provider(FavouritesWidgetCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideHotelFavouritesWidgetInputOutputProvider));
      this.feedMtpDetailsInfoBadgesScreenCoordinatorDelegateProvider = DoubleCheck.provider(FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideMtpDetailsInfoBadgesScreenInputOutputProvider));
      this.feedMtpDetailsInfoCommonScreenCoordinatorDelegateProvider = DoubleCheck.provider(FeedMtpDetailsInfoCommonScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideMtpDetailsInfoCommonScreenInputOutputProvider));
      // Both service builders are scoped, so the services config builder and anything else asking
      // for them share one of each.
      this.feedOfferBusServiceBuilderV2Provider = DoubleCheck.provider(FeedOfferBusServiceBuilderV2_Factory.create());
      // The transit services builder is created inline and unscoped; because the train builder is
      // scoped, it is requested only when that builder is first made.
      this.feedOfferTrainServiceBuilderV2Provider = DoubleCheck.provider(FeedOfferTrainServiceBuilderV2_Factory.create(FeedTrainTransitServicesUiModelBuilderV2_Factory.create()));
      // Scoped. Shared by the mtp details delegate and the feed screen delegate.
      this.feedOfferServicesInfoContentConfigBuilderV2Provider = DoubleCheck.provider(FeedOfferServicesInfoContentConfigBuilderV2_Factory.create(feedOfferBusServiceBuilderV2Provider, feedOfferTrainServiceBuilderV2Provider));
      this.aviaRatingsConfigMapperImplProvider = AviaRatingsConfigMapperImpl_Factory.create(configProvider);
      // Only the avia mapper depends on the config; the train and bus mappers take no inputs.
      this.bindAviaRatingsConfigMapperProvider = DoubleCheck.provider((Provider) aviaRatingsConfigMapperImplProvider);
      this.bindTrainRatingsConfigMapperProvider = DoubleCheck.provider((Provider) TrainRatingsConfigMapperImpl_Factory.create());
      this.bindBusRatingsConfigMapperProvider = DoubleCheck.provider((Provider) BusRatingsConfigMapperImpl_Factory.create());
      // Unscoped proxy over the three scoped per-transport mappers. It is reached only through the
      // scoped binding on the next line.
      this.ratingsConfigMapperProxyImplProvider = RatingsConfigMapperProxyImpl_Factory.create(bindAviaRatingsConfigMapperProvider, bindTrainRatingsConfigMapperProvider, bindBusRatingsConfigMapperProvider);
      // Exposes the proxy under the generic TransportOffer key, so consumers never pick a
      // transport-specific mapper themselves.
      this.bindRatingsConfigMapperProvider = DoubleCheck.provider((Provider) ratingsConfigMapperProxyImplProvider);
      // Combines the mtp details input/output with the search params, search id, services config
      // builder and ratings mapper.
      this.feedMtpDetailsScreenCoordinatorDelegateProvider = DoubleCheck.provider(FeedMtpDetailsScreenCoordinatorDelegate_Factory.create(getSolutionCoroutineScopeProvider, provideMtpDetailsScreenInputOutputProvider, getSearchParamsHolderProvider, getSearchIdProvider, feedOfferServicesInfoContentConfigBuilderV2Provider, bindRatingsConfigMapperProvider));
      this.trainTicketsHopeConfigMapperProvider = DoubleCheck.provider(TrainTicketsHopeConfigMapper_Factory.create());
      this.trainTicketsPreorderConfigMapperProvider = DoubleCheck.provider(TrainTicketsPreorderConfigMapper_Factory.create());
      // Bound to its implementation through a raw cast, as the other mapper bindings are.
      this.bindTicketsSubscriptionConfigMapperProvider = DoubleCheck.provider((Provider) TicketsSubscriptionConfigMapperImpl_Factory.create());
      // Left unscoped; the feed screen delegate is its only consumer here.
      this.feedOfferOptionInfoContentConfigMapperV2Provider = FeedOfferOptionInfoContentConfigMapperV2_Factory.create(getSearchParamsHolderProvider);
      // Receives the mappers assigned just above, which is why this line follows them.
      this.feedScreenCoordinatorDelegateProvider = DoubleCheck.provider(FeedScreenCoordinatorDelegate_Factory.create(provideFeedScreenInputOutputProvider, getSolutionCoroutineScopeProvider, configProvider, getSearchParamsHolderProvider, bindRatingsConfigMapperProvider, getAbCampaignsManagerProvider, trainTicketsHopeConfigMapperProvider, trainTicketsPreorderConfigMapperProvider, bindHotelDetailsFlowConfigMapperProvider, bindTicketsSubscriptionConfigMapperProvider, getSearchIdProvider, feedOfferServicesInfoContentConfigBuilderV2Provider, feedOfferOptionInfoContentConfigMapperV2Provider));
      // Receives every delegate, including the informers one assigned at the end of initialize,
      // plus the config and the coroutine scope.
      this.feedSolutionCoordinatorProvider = DoubleCheck.provider(FeedSolutionCoordinator_Factory.create(configProvider, informersFeatureCoordinatorDelegateProvider, trainTicketsHopeScreenCoordinatorDelegateProvider, trainTicketsPreorderScreenCoordinatorDelegateProvider, ticketsSubscriptionScreenCoordinatorDelegateProvider, offersSortingPickerScreenCoordinatorDelegateProvider, hotelFiltersScreenCoordinatorDelegateProvider, hotelFiltersGroupScreenCoordinatorDelegateProvider, hotelReviewsCoordinatorDelegateProvider, hotelReviewsSortingPickerCoordinatorDelegateProvider, feedTransportFiltersScreenCoordinatorDelegateProvider, transportFiltersGroupScreenCoordinatorDelegateProvider, favouritesWidgetCoordinatorDelegateProvider, feedMtpDetailsInfoBadgesScreenCoordinatorDelegateProvider, feedMtpDetailsInfoCommonScreenCoordinatorDelegateProvider, feedMtpDetailsScreenCoordinatorDelegateProvider, getSolutionCoroutineScopeProvider, feedScreenCoordinatorDelegateProvider));
      this.getInputStreamProvider = new GetInputStreamProvider(feedSolutionDependenciesParam);
      this.getOutputHandlerProvider = new GetOutputHandlerProvider(feedSolutionDependenciesParam);
      // The final assignment. It combines the fragment factory, the coordinator, the input stream
      // and the output handler into the flow that getFlow() returns.
      this.provideFlowProvider = DoubleCheck.provider(FeedSolutionFlowModule_ProvideFlowFactory.create(feedSolutionFlowModuleParam, feedSolutionFragmentFactoryProvider, feedSolutionCoordinatorProvider, getInputStreamProvider, getOutputHandlerProvider));
    }

    /**
     * Server type comes from the core component. It is consumed by the ratings, hotel details flow
     * and preorder bundles.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final FeedCoreComponent feedCoreComponent;

      GetServerTypeProviderProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public ServerTypeProvider get() {
        // Calls the getter on every get() and adds no caching. If the getter returns null,
        // checkNotNullFromComponent throws a NullPointerException at that moment, not during
        // build().
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getServerTypeProvider());
      }
    }

    /**
     * Auth data is used by the stories widget, hotel details flow and preorder bundles.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final FeedCoreComponent feedCoreComponent;

      GetAuthDataProviderProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getAuthDataProvider());
      }
    }

    /**
     * Analytics comes from FeedSolutionDependencies rather than the core component.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetAnalyticsProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public Analytics get() {
        // Like every wrapper here, this passes through whatever instance the upstream getter
        // returns; whether repeated calls yield one object is decided upstream.
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getAnalytics());
      }
    }

    /**
     * Supplies the handler that receives hotel details flow output. Only the hotel details flow
     * bundle reads it.
     */
    private static final class GetDetailsOutputHandlerProvider implements Provider<Function1<HotelDetailsFlowOutput, Unit>> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetDetailsOutputHandlerProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public Function1<HotelDetailsFlowOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getDetailsOutputHandler());
      }
    }

    /**
     * Supplies the hotel details input stream for the hotel details flow bundle.
     */
    private static final class GetDetailsInputStreamProvider implements Provider<MutableSharedFlow<HotelDetailsFlowInput>> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetDetailsInputStreamProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public MutableSharedFlow<HotelDetailsFlowInput> get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getDetailsInputStream());
      }
    }

    /**
     * The favourites repository is shared by the favourite widget bundle and the hotel details
     * flow bundle.
     */
    private static final class GetFavouritesRepositoryProvider implements Provider<HotelFavouritesRepository> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetFavouritesRepositoryProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public HotelFavouritesRepository get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getFavouritesRepository());
      }
    }

    /**
     * The locale provider feeds the three formatters and most screen bundles.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetLocaleProviderProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getLocaleProvider());
      }
    }

    /**
     * The dispatchers provider reaches almost every bundle.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final FeedCoreComponent feedCoreComponent;

      GetDispatchersProviderProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getDispatchersProvider());
      }
    }

    /**
     * The HTTP client is used only by the ratings and hotel details flow bundles.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final FeedCoreComponent feedCoreComponent;

      GetOkHttpClientProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getOkHttpClient());
      }
    }

    /**
     * Used only by the tickets subscription bundle.
     */
    private static final class GetTicketSubscriptionRepoProvider implements Provider<TicketSubscriptionRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetTicketSubscriptionRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TicketSubscriptionRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getTicketSubscriptionRepo());
      }
    }

    /**
     * Used only by the train tickets hope bundle.
     */
    private static final class GetTrainTicketsHopeRepoProvider implements Provider<TrainTicketsHopeRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetTrainTicketsHopeRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TrainTicketsHopeRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getTrainTicketsHopeRepo());
      }
    }

    /**
     * Reaches the train holder and both transport filter bundles.
     */
    private static final class GetTrainOffersRepoProvider implements Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> {
      private final FeedCoreComponent feedCoreComponent;

      GetTrainOffersRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getTrainOffersRepo());
      }
    }

    /**
     * Reaches the train holder and both transport filter bundles.
     */
    private static final class GetTrainFilterRepoProvider implements Provider<TransportFilterRepo<TrainFilters>> {
      private final FeedCoreComponent feedCoreComponent;

      GetTrainFilterRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportFilterRepo<TrainFilters> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getTrainFilterRepo());
      }
    }

    /**
     * Reaches the train holder and the transport filters bundle.
     */
    private static final class GetTrainOffersOptionsRepoProvider implements Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> {
      private final FeedCoreComponent feedCoreComponent;

      GetTrainOffersOptionsRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getTrainOffersOptionsRepo());
      }
    }

    /**
     * Reaches the train holder, the sorting picker bundle and the transport filters bundle.
     */
    private static final class GetTrainOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<TrainOffersSorting>> {
      private final FeedCoreComponent feedCoreComponent;

      GetTrainOffersSortingRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportOffersSortingRepo<TrainOffersSorting> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getTrainOffersSortingRepo());
      }
    }

    /**
     * Reaches the avia holder, the sorting picker bundle and the transport filters bundle.
     */
    private static final class GetAviaOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<AviaOffersSorting>> {
      private final FeedCoreComponent feedCoreComponent;

      GetAviaOffersSortingRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportOffersSortingRepo<AviaOffersSorting> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getAviaOffersSortingRepo());
      }
    }

    /**
     * Reaches the bus holder, the sorting picker bundle and the transport filters bundle.
     */
    private static final class GetBusOffersSortingRepoProvider implements Provider<TransportOffersSortingRepo<BusOffersSorting>> {
      private final FeedCoreComponent feedCoreComponent;

      GetBusOffersSortingRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportOffersSortingRepo<BusOffersSorting> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getBusOffersSortingRepo());
      }
    }

    /**
     * Used only inside the train holder.
     */
    private static final class GetTrainFeedUserInformingRepoProvider implements Provider<TrainFeedUserInformingRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetTrainFeedUserInformingRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TrainFeedUserInformingRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getTrainFeedUserInformingRepo());
      }
    }

    /**
     * Reaches the feed screen, hotel details flow and transport filters bundles.
     */
    private static final class GetTodayDateProviderProvider implements Provider<TodayDateProvider> {
      private final FeedCoreComponent feedCoreComponent;

      GetTodayDateProviderProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TodayDateProvider get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getTodayDateProvider());
      }
    }

    /**
     * Reaches the bus holder and both transport filter bundles.
     */
    private static final class GetBusOffersRepoProvider implements Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> {
      private final FeedCoreComponent feedCoreComponent;

      GetBusOffersRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getBusOffersRepo());
      }
    }

    /**
     * Reaches the bus holder and both transport filter bundles.
     */
    private static final class GetBusFilterRepoProvider implements Provider<TransportFilterRepo<BusFilters>> {
      private final FeedCoreComponent feedCoreComponent;

      GetBusFilterRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportFilterRepo<BusFilters> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getBusFilterRepo());
      }
    }

    /**
     * Reaches the bus holder and the transport filters bundle.
     */
    private static final class GetBusOffersOptionsRepoProvider implements Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> {
      private final FeedCoreComponent feedCoreComponent;

      GetBusOffersOptionsRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportOffersOptionsRepo<BusOffer, BusOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getBusOffersOptionsRepo());
      }
    }

    /**
     * Used only inside the bus holder.
     */
    private static final class GetBusFeedUserInformingRepoProvider implements Provider<BusFeedUserInformingRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetBusFeedUserInformingRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public BusFeedUserInformingRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getBusFeedUserInformingRepo());
      }
    }

    /**
     * Reaches the avia holder and both transport filter bundles.
     */
    private static final class GetAviaOffersRepoProvider implements Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> {
      private final FeedCoreComponent feedCoreComponent;

      GetAviaOffersRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getAviaOffersRepo());
      }
    }

    /**
     * Reaches the avia holder and both transport filter bundles.
     */
    private static final class GetAviaFilterRepoProvider implements Provider<TransportFilterRepo<AviaFilters>> {
      private final FeedCoreComponent feedCoreComponent;

      GetAviaFilterRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportFilterRepo<AviaFilters> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getAviaFilterRepo());
      }
    }

    /**
     * Reaches the avia holder and the transport filters bundle.
     */
    private static final class GetAviaOffersOptionsRepoProvider implements Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> {
      private final FeedCoreComponent feedCoreComponent;

      GetAviaOffersOptionsRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getAviaOffersOptionsRepo());
      }
    }

    /**
     * Used only inside the avia holder.
     */
    private static final class GetAviaFeedUserInformingRepoProvider implements Provider<AviaFeedUserInformingRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetAviaFeedUserInformingRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public AviaFeedUserInformingRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getAviaFeedUserInformingRepo());
      }
    }

    /**
     * Used only inside the avia holder.
     */
    private static final class GetAviaOffersAnalyticsRepoProvider implements Provider<AviaOffersAnalyticsRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetAviaOffersAnalyticsRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public AviaOffersAnalyticsRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getAviaOffersAnalyticsRepo());
      }
    }

    /**
     * The first of seven wrappers over the hotels feed core API. All seven feed the hotel holder.
     */
    private static final class GetOffersApiProvider implements Provider<HotelsFeedCoreOffersApi> {
      private final HotelsFeedCoreApi hotelsFeedCoreApi;

      GetOffersApiProvider(HotelsFeedCoreApi hotelsFeedCoreApi) {
        this.hotelsFeedCoreApi = hotelsFeedCoreApi;
      }

      @Override
      public HotelsFeedCoreOffersApi get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreApi.getOffersApi());
      }
    }

    /**
     * The summary part also goes to the hotel filters bundle.
     */
    private static final class GetSummaryApiProvider implements Provider<HotelsFeedCoreSummaryApi> {
      private final HotelsFeedCoreApi hotelsFeedCoreApi;

      GetSummaryApiProvider(HotelsFeedCoreApi hotelsFeedCoreApi) {
        this.hotelsFeedCoreApi = hotelsFeedCoreApi;
      }

      @Override
      public HotelsFeedCoreSummaryApi get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreApi.getSummaryApi());
      }
    }

    /**
     * The sorting part also goes to the sorting picker and hotel filters bundles.
     */
    private static final class GetSortingApiProvider implements Provider<HotelsFeedCoreSortingApi> {
      private final HotelsFeedCoreApi hotelsFeedCoreApi;

      GetSortingApiProvider(HotelsFeedCoreApi hotelsFeedCoreApi) {
        this.hotelsFeedCoreApi = hotelsFeedCoreApi;
      }

      @Override
      public HotelsFeedCoreSortingApi get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreApi.getSortingApi());
      }
    }

    /**
     * The filters part also goes to both hotel filter bundles.
     */
    private static final class GetFiltersApiProvider implements Provider<HotelsFeedCoreFiltersApi> {
      private final HotelsFeedCoreApi hotelsFeedCoreApi;

      GetFiltersApiProvider(HotelsFeedCoreApi hotelsFeedCoreApi) {
        this.hotelsFeedCoreApi = hotelsFeedCoreApi;
      }

      @Override
      public HotelsFeedCoreFiltersApi get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreApi.getFiltersApi());
      }
    }

    /**
     * Used only inside the hotel holder.
     */
    private static final class GetMapApiProvider implements Provider<HotelsFeedCoreMapApi> {
      private final HotelsFeedCoreApi hotelsFeedCoreApi;

      GetMapApiProvider(HotelsFeedCoreApi hotelsFeedCoreApi) {
        this.hotelsFeedCoreApi = hotelsFeedCoreApi;
      }

      @Override
      public HotelsFeedCoreMapApi get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreApi.getMapApi());
      }
    }

    /**
     * Used only inside the hotel holder.
     */
    private static final class GetInformersApiProvider implements Provider<HotelsFeedCoreInformersApi> {
      private final HotelsFeedCoreApi hotelsFeedCoreApi;

      GetInformersApiProvider(HotelsFeedCoreApi hotelsFeedCoreApi) {
        this.hotelsFeedCoreApi = hotelsFeedCoreApi;
      }

      @Override
      public HotelsFeedCoreInformersApi get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreApi.getInformersApi());
      }
    }

    /**
     * Used only inside the hotel holder.
     */
    private static final class GetBduiApiProvider implements Provider<HotelsFeedCoreBduiApi> {
      private final HotelsFeedCoreApi hotelsFeedCoreApi;

      GetBduiApiProvider(HotelsFeedCoreApi hotelsFeedCoreApi) {
        this.hotelsFeedCoreApi = hotelsFeedCoreApi;
      }

      @Override
      public HotelsFeedCoreBduiApi get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreApi.getBduiApi());
      }
    }

    /**
     * Used only by the feed screen bundle.
     */
    private static final class GetPricesCalendarRepoProvider implements Provider<PricesCalendarRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetPricesCalendarRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public PricesCalendarRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getPricesCalendarRepo());
      }
    }

    /**
     * Comes from FeedSolutionDependencies. It reaches the feed screen and hotel details flow
     * bundles.
     */
    private static final class GetBduiProviderProvider implements Provider<FeedBduiProvider> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetBduiProviderProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public FeedBduiProvider get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getBduiProvider());
      }
    }

    /**
     * Reaches the feed screen, ratings, hope, preorder and tickets subscription bundles.
     */
    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetResourceManagerProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getResourceManager());
      }
    }

    /**
     * Search id is wired into nearly every bundle and into the reviews, mtp details and feed
     * screen delegates.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final FeedCoreComponent feedCoreComponent;

      GetSearchIdProviderProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getSearchIdProvider());
      }
    }

    /**
     * Sourced from the hotels feed core API. The getter name is used exactly as the API declares
     * it.
     */
    private static final class GetHotelFeeIxreNiaInteractorProvider implements Provider<HotelIxreNiaInteractor> {
      private final HotelsFeedCoreApi hotelsFeedCoreApi;

      GetHotelFeeIxreNiaInteractorProvider(HotelsFeedCoreApi hotelsFeedCoreApi) {
        this.hotelsFeedCoreApi = hotelsFeedCoreApi;
      }

      @Override
      public HotelIxreNiaInteractor get() {
        return Preconditions.checkNotNullFromComponent(hotelsFeedCoreApi.getHotelFeeIxreNiaInteractor());
      }
    }

    /**
     * Reaches the stories widget, hotel details flow and preorder bundles.
     */
    private static final class GetAdvertisingIdProviderProvider implements Provider<AdvertisingIdProvider> {
      private final FeedCoreComponent feedCoreComponent;

      GetAdvertisingIdProviderProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public AdvertisingIdProvider get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getAdvertisingIdProvider());
      }
    }

    /**
     * Comes from the stories component. It is used only by the stories widget bundle.
     */
    private static final class GetHotelStoriesCategoryInteractorProvider implements Provider<HotelStoriesCategoryInteractor> {
      private final HotelStoriesComponent hotelStoriesComponent;

      GetHotelStoriesCategoryInteractorProvider(HotelStoriesComponent hotelStoriesComponent) {
        this.hotelStoriesComponent = hotelStoriesComponent;
      }

      @Override
      public HotelStoriesCategoryInteractor get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesComponent.getHotelStoriesCategoryInteractor());
      }
    }

    /**
     * The A/B campaigns manager reaches most bundles and the feed screen delegate.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetAbCampaignsManagerProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getAbCampaignsManager());
      }
    }

    /**
     * Reaches the feed screen and mtp details bundles.
     */
    private static final class GetMtpOffersRepoProvider implements Provider<MtpOffersRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetMtpOffersRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public MtpOffersRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getMtpOffersRepo());
      }
    }

    /**
     * Reaches the feed screen and mtp details bundles.
     */
    private static final class GetMtpOfferRepoProvider implements Provider<MtpOfferRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetMtpOfferRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public MtpOfferRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getMtpOfferRepo());
      }
    }

    /**
     * The only binding taken from the reviews data component.
     */
    private static final class GetHotelReviewsRepoProvider implements Provider<HotelReviewsRepo> {
      private final HotelReviewsDataComponent hotelReviewsDataComponent;

      GetHotelReviewsRepoProvider(HotelReviewsDataComponent hotelReviewsDataComponent) {
        this.hotelReviewsDataComponent = hotelReviewsDataComponent;
      }

      @Override
      public HotelReviewsRepo get() {
        return Preconditions.checkNotNullFromComponent(hotelReviewsDataComponent.getHotelReviewsRepo());
      }
    }

    /**
     * The first of three repository wrappers over the stories component. All three feed the
     * stories widget bundle.
     */
    private static final class GetHotelStoriesRepoProvider implements Provider<HotelStoriesRepo> {
      private final HotelStoriesComponent hotelStoriesComponent;

      GetHotelStoriesRepoProvider(HotelStoriesComponent hotelStoriesComponent) {
        this.hotelStoriesComponent = hotelStoriesComponent;
      }

      @Override
      public HotelStoriesRepo get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesComponent.getHotelStoriesRepo());
      }
    }

    /**
     * Used only by the stories widget bundle.
     */
    private static final class GetHotelStoryPayloadRepoProvider implements Provider<HotelStoryPayloadRepo> {
      private final HotelStoriesComponent hotelStoriesComponent;

      GetHotelStoryPayloadRepoProvider(HotelStoriesComponent hotelStoriesComponent) {
        this.hotelStoriesComponent = hotelStoriesComponent;
      }

      @Override
      public HotelStoryPayloadRepo get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesComponent.getHotelStoryPayloadRepo());
      }
    }

    /**
     * Used only by the stories widget bundle.
     */
    private static final class GetHotelStoryCategoriesRepoProvider implements Provider<HotelStoryCategoriesRepo> {
      private final HotelStoriesComponent hotelStoriesComponent;

      GetHotelStoryCategoriesRepoProvider(HotelStoriesComponent hotelStoriesComponent) {
        this.hotelStoriesComponent = hotelStoriesComponent;
      }

      @Override
      public HotelStoryCategoriesRepo get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesComponent.getHotelStoryCategoriesRepo());
      }
    }

    /**
     * Used only by the tickets subscription bundle.
     */
    private static final class GetUserRepoProvider implements Provider<UserRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetUserRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public UserRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getUserRepo());
      }
    }

    /**
     * Each get() asks the core component again. The coordinator and all delegates are scoped, so
     * each of them asks only once.
     */
    private static final class GetSolutionCoroutineScopeProvider implements Provider<SolutionCoroutineScope> {
      private final FeedCoreComponent feedCoreComponent;

      GetSolutionCoroutineScopeProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public SolutionCoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getSolutionCoroutineScope());
      }
    }

    /**
     * Reaches the feed screen and mtp details bundles, the mtp details delegate, the offer option
     * mapper and the feed screen delegate.
     */
    private static final class GetSearchParamsHolderProvider implements Provider<FeedSearchParamsHolder> {
      private final FeedCoreComponent feedCoreComponent;

      GetSearchParamsHolderProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public FeedSearchParamsHolder get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getSearchParamsHolder());
      }
    }

    /**
     * The main flow's input stream. The scoped flow provider reads it once.
     */
    private static final class GetInputStreamProvider implements Provider<MutableSharedFlow<FeedSolutionInput>> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetInputStreamProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public MutableSharedFlow<FeedSolutionInput> get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getInputStream());
      }
    }

    /**
     * The main flow's output handler. The scoped flow provider reads it once.
     */
    private static final class GetOutputHandlerProvider implements Provider<Function1<FeedSolutionOutput, Unit>> {
      private final FeedSolutionDependencies feedSolutionDependencies;

      GetOutputHandlerProvider(FeedSolutionDependencies feedSolutionDependencies) {
        this.feedSolutionDependencies = feedSolutionDependencies;
      }

      @Override
      public Function1<FeedSolutionOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionDependencies.getOutputHandler());
      }
    }

    /**
     * Used only by the feed screen bundle.
     */
    private static final class GetInformersRepoProvider implements Provider<FeedInformersRepo> {
      private final FeedCoreComponent feedCoreComponent;

      GetInformersRepoProvider(FeedCoreComponent feedCoreComponent) {
        this.feedCoreComponent = feedCoreComponent;
      }

      @Override
      public FeedInformersRepo get() {
        return Preconditions.checkNotNullFromComponent(feedCoreComponent.getInformersRepo());
      }
    }
  }
}
