/*
 * Builds a FeedSolutionCoordinator from eighteen separately supplied dependencies: one
 * FeedSolutionConfig, fifteen screen and feature coordinator delegates, a SolutionCoroutineScope
 * and a FeedScreenCoordinatorDelegate. The constructor and create only store the Provider handles,
 * so making the factory resolves nothing. Resolution happens on each get(), which asks every
 * provider for its value in a fixed order and hands the results to newInstance, the single place
 * that calls the coordinator's constructor. The providers are the only state and are set once, so
 * one factory can be asked repeatedly and each call builds a fresh coordinator.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.contract.FeedSolutionConfig;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;

/**
 * As a Dagger Factory it is also a Provider of FeedSolutionCoordinator, so it can be passed
 * wherever such a provider is expected, including to the create methods of other factories.
 */
public final class FeedSolutionCoordinator_Factory implements Factory<FeedSolutionCoordinator> {
  /**
   * Supplies the config passed first to the coordinator. It is read again on every get(), so each
   * new coordinator receives whatever this provider returns at that moment.
   */
  private final Provider<FeedSolutionConfig> initialConfigProvider;

  /**
   * The provider declared first among the fifteen delegate providers; the rest follow in the same
   * order in which they reach the coordinator.
   */
  private final Provider<InformersFeatureCoordinatorDelegate> informersFeatureCoordinatorDelegateProvider;

  private final Provider<TrainTicketsHopeScreenCoordinatorDelegate> trainTicketsHopeCoordinatorDelegateProvider;

  private final Provider<TrainTicketsPreorderScreenCoordinatorDelegate> trainTicketsPreorderCoordinatorDelegateProvider;

  private final Provider<TicketsSubscriptionScreenCoordinatorDelegate> ticketsSubscriptionCoordinatorDelegateProvider;

  private final Provider<OffersSortingPickerScreenCoordinatorDelegate> offersSortingPickerCoordinatorDelegateProvider;

  private final Provider<HotelFiltersScreenCoordinatorDelegate> hotelFiltersScreenCoordinatorDelegateProvider;

  private final Provider<HotelFiltersGroupScreenCoordinatorDelegate> hotelFiltersGroupScreenCoordinatorDelegateProvider;

  private final Provider<HotelReviewsCoordinatorDelegate> hotelReviewsCoordinatorDelegateProvider;

  private final Provider<HotelReviewsSortingPickerCoordinatorDelegate> hotelReviewsSortingPickerCoordinatorDelegateProvider;

  private final Provider<FeedTransportFiltersScreenCoordinatorDelegate> transportFiltersScreenCoordinatorDelegateProvider;

  private final Provider<TransportFiltersGroupScreenCoordinatorDelegate> transportFiltersGroupScreenCoordinatorDelegateProvider;

  private final Provider<FavouritesWidgetCoordinatorDelegate> favouritesWidgetCoordinatorDelegateProvider;

  /**
   * The field name speaks of input and output, but the provider it holds yields a
   * FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate, and that delegate reaches the coordinator
   * as its fourteenth argument.
   */
  private final Provider<FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate> mtpDetailsInfoBadgesScreenInputOutputProvider;

  /**
   * Likewise holds a provider of FeedMtpDetailsInfoCommonScreenCoordinatorDelegate, which is
   * passed fifteenth.
   */
  private final Provider<FeedMtpDetailsInfoCommonScreenCoordinatorDelegate> mtpDetailsInfoCommonInputOutputProvider;

  private final Provider<FeedMtpDetailsScreenCoordinatorDelegate> mtpDetailsScreenCoordinatorDelegateProvider;

  /**
   * The coroutine scope is passed seventeenth, between the MTP details delegate and the feed
   * screen delegate, not first as in the delegate factories of this package.
   */
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  /**
   * Provider of the FeedScreenCoordinatorDelegate, the last item in every parameter and argument
   * list here.
   */
  private final Provider<FeedScreenCoordinatorDelegate> feedScreenCoordinatorDelegateProvider;

  /**
   * Stores each provider without calling it, so building the factory never creates a delegate.
   * Nothing here checks for null: a null provider is kept and only fails with a
   * NullPointerException when get() dereferences it.
   */
  public FeedSolutionCoordinator_Factory(
      Provider<FeedSolutionConfig> initialConfigProvider,
      Provider<InformersFeatureCoordinatorDelegate> informersFeatureCoordinatorDelegateProvider,
      Provider<TrainTicketsHopeScreenCoordinatorDelegate> trainTicketsHopeCoordinatorDelegateProvider,
      Provider<TrainTicketsPreorderScreenCoordinatorDelegate> trainTicketsPreorderCoordinatorDelegateProvider,
      Provider<TicketsSubscriptionScreenCoordinatorDelegate> ticketsSubscriptionCoordinatorDelegateProvider,
      Provider<OffersSortingPickerScreenCoordinatorDelegate> offersSortingPickerCoordinatorDelegateProvider,
      Provider<HotelFiltersScreenCoordinatorDelegate> hotelFiltersScreenCoordinatorDelegateProvider,
      Provider<HotelFiltersGroupScreenCoordinatorDelegate> hotelFiltersGroupScreenCoordinatorDelegateProvider,
      Provider<HotelReviewsCoordinatorDelegate> hotelReviewsCoordinatorDelegateProvider,
      Provider<HotelReviewsSortingPickerCoordinatorDelegate> hotelReviewsSortingPickerCoordinatorDelegateProvider,
      Provider<FeedTransportFiltersScreenCoordinatorDelegate> transportFiltersScreenCoordinatorDelegateProvider,
      Provider<TransportFiltersGroupScreenCoordinatorDelegate> transportFiltersGroupScreenCoordinatorDelegateProvider,
      Provider<FavouritesWidgetCoordinatorDelegate> favouritesWidgetCoordinatorDelegateProvider,
      Provider<FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate> mtpDetailsInfoBadgesScreenInputOutputProvider,
      Provider<FeedMtpDetailsInfoCommonScreenCoordinatorDelegate> mtpDetailsInfoCommonInputOutputProvider,
      Provider<FeedMtpDetailsScreenCoordinatorDelegate> mtpDetailsScreenCoordinatorDelegateProvider,
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<FeedScreenCoordinatorDelegate> feedScreenCoordinatorDelegateProvider) {
    // The assignments follow the order of the field declarations and of the arguments in get() and
    // newInstance. Adding a dependency means extending all of these lists at the same position.
    this.initialConfigProvider = initialConfigProvider;
    this.informersFeatureCoordinatorDelegateProvider = informersFeatureCoordinatorDelegateProvider;
    this.trainTicketsHopeCoordinatorDelegateProvider = trainTicketsHopeCoordinatorDelegateProvider;
    this.trainTicketsPreorderCoordinatorDelegateProvider = trainTicketsPreorderCoordinatorDelegateProvider;
    this.ticketsSubscriptionCoordinatorDelegateProvider = ticketsSubscriptionCoordinatorDelegateProvider;
    this.offersSortingPickerCoordinatorDelegateProvider = offersSortingPickerCoordinatorDelegateProvider;
    this.hotelFiltersScreenCoordinatorDelegateProvider = hotelFiltersScreenCoordinatorDelegateProvider;
    this.hotelFiltersGroupScreenCoordinatorDelegateProvider = hotelFiltersGroupScreenCoordinatorDelegateProvider;
    this.hotelReviewsCoordinatorDelegateProvider = hotelReviewsCoordinatorDelegateProvider;
    this.hotelReviewsSortingPickerCoordinatorDelegateProvider = hotelReviewsSortingPickerCoordinatorDelegateProvider;
    this.transportFiltersScreenCoordinatorDelegateProvider = transportFiltersScreenCoordinatorDelegateProvider;
    this.transportFiltersGroupScreenCoordinatorDelegateProvider = transportFiltersGroupScreenCoordinatorDelegateProvider;
    this.favouritesWidgetCoordinatorDelegateProvider = favouritesWidgetCoordinatorDelegateProvider;
    this.mtpDetailsInfoBadgesScreenInputOutputProvider = mtpDetailsInfoBadgesScreenInputOutputProvider;
    this.mtpDetailsInfoCommonInputOutputProvider = mtpDetailsInfoCommonInputOutputProvider;
    this.mtpDetailsScreenCoordinatorDelegateProvider = mtpDetailsScreenCoordinatorDelegateProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.feedScreenCoordinatorDelegateProvider = feedScreenCoordinatorDelegateProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in declaration order,
   * config first and feed screen delegate last. If any provider throws, the later ones are never
   * asked and no coordinator is built. Whether two coordinators share a delegate depends only on
   * what each provider returns, because this class caches nothing.
   */
  @Override
  public FeedSolutionCoordinator get() {
    // The new coordinator is returned directly and not stored, so two calls give two distinct
    // FeedSolutionCoordinator objects even when every provider returns the same delegates.
    return newInstance(initialConfigProvider.get(), informersFeatureCoordinatorDelegateProvider.get(), trainTicketsHopeCoordinatorDelegateProvider.get(), trainTicketsPreorderCoordinatorDelegateProvider.get(), ticketsSubscriptionCoordinatorDelegateProvider.get(), offersSortingPickerCoordinatorDelegateProvider.get(), hotelFiltersScreenCoordinatorDelegateProvider.get(), hotelFiltersGroupScreenCoordinatorDelegateProvider.get(), hotelReviewsCoordinatorDelegateProvider.get(), hotelReviewsSortingPickerCoordinatorDelegateProvider.get(), transportFiltersScreenCoordinatorDelegateProvider.get(), transportFiltersGroupScreenCoordinatorDelegateProvider.get(), favouritesWidgetCoordinatorDelegateProvider.get(), mtpDetailsInfoBadgesScreenInputOutputProvider.get(), mtpDetailsInfoCommonInputOutputProvider.get(), mtpDetailsScreenCoordinatorDelegateProvider.get(), coroutineScopeProvider.get(), feedScreenCoordinatorDelegateProvider.get());
  }

  /**
   * Static route to the same constructor. Like the constructor, it only stores the providers and
   * resolves none of them.
   */
  public static FeedSolutionCoordinator_Factory create(
      Provider<FeedSolutionConfig> initialConfigProvider,
      Provider<InformersFeatureCoordinatorDelegate> informersFeatureCoordinatorDelegateProvider,
      Provider<TrainTicketsHopeScreenCoordinatorDelegate> trainTicketsHopeCoordinatorDelegateProvider,
      Provider<TrainTicketsPreorderScreenCoordinatorDelegate> trainTicketsPreorderCoordinatorDelegateProvider,
      Provider<TicketsSubscriptionScreenCoordinatorDelegate> ticketsSubscriptionCoordinatorDelegateProvider,
      Provider<OffersSortingPickerScreenCoordinatorDelegate> offersSortingPickerCoordinatorDelegateProvider,
      Provider<HotelFiltersScreenCoordinatorDelegate> hotelFiltersScreenCoordinatorDelegateProvider,
      Provider<HotelFiltersGroupScreenCoordinatorDelegate> hotelFiltersGroupScreenCoordinatorDelegateProvider,
      Provider<HotelReviewsCoordinatorDelegate> hotelReviewsCoordinatorDelegateProvider,
      Provider<HotelReviewsSortingPickerCoordinatorDelegate> hotelReviewsSortingPickerCoordinatorDelegateProvider,
      Provider<FeedTransportFiltersScreenCoordinatorDelegate> transportFiltersScreenCoordinatorDelegateProvider,
      Provider<TransportFiltersGroupScreenCoordinatorDelegate> transportFiltersGroupScreenCoordinatorDelegateProvider,
      Provider<FavouritesWidgetCoordinatorDelegate> favouritesWidgetCoordinatorDelegateProvider,
      Provider<FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate> mtpDetailsInfoBadgesScreenInputOutputProvider,
      Provider<FeedMtpDetailsInfoCommonScreenCoordinatorDelegate> mtpDetailsInfoCommonInputOutputProvider,
      Provider<FeedMtpDetailsScreenCoordinatorDelegate> mtpDetailsScreenCoordinatorDelegateProvider,
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<FeedScreenCoordinatorDelegate> feedScreenCoordinatorDelegateProvider) {
    // The arguments are passed through unchanged and in the same order, so create(a, b, ...) gives
    // a factory equivalent to new FeedSolutionCoordinator_Factory(a, b, ...).
    return new FeedSolutionCoordinator_Factory(initialConfigProvider, informersFeatureCoordinatorDelegateProvider, trainTicketsHopeCoordinatorDelegateProvider, trainTicketsPreorderCoordinatorDelegateProvider, ticketsSubscriptionCoordinatorDelegateProvider, offersSortingPickerCoordinatorDelegateProvider, hotelFiltersScreenCoordinatorDelegateProvider, hotelFiltersGroupScreenCoordinatorDelegateProvider, hotelReviewsCoordinatorDelegateProvider, hotelReviewsSortingPickerCoordinatorDelegateProvider, transportFiltersScreenCoordinatorDelegateProvider, transportFiltersGroupScreenCoordinatorDelegateProvider, favouritesWidgetCoordinatorDelegateProvider, mtpDetailsInfoBadgesScreenInputOutputProvider, mtpDetailsInfoCommonInputOutputProvider, mtpDetailsScreenCoordinatorDelegateProvider, coroutineScopeProvider, feedScreenCoordinatorDelegateProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a caller that holds the delegates can
   * build a coordinator without any Provider. get() also goes through this method, which keeps the
   * constructor call in one place.
   */
  public static FeedSolutionCoordinator newInstance(FeedSolutionConfig initialConfig,
      InformersFeatureCoordinatorDelegate informersFeatureCoordinatorDelegate,
      TrainTicketsHopeScreenCoordinatorDelegate trainTicketsHopeCoordinatorDelegate,
      TrainTicketsPreorderScreenCoordinatorDelegate trainTicketsPreorderCoordinatorDelegate,
      TicketsSubscriptionScreenCoordinatorDelegate ticketsSubscriptionCoordinatorDelegate,
      OffersSortingPickerScreenCoordinatorDelegate offersSortingPickerCoordinatorDelegate,
      HotelFiltersScreenCoordinatorDelegate hotelFiltersScreenCoordinatorDelegate,
      HotelFiltersGroupScreenCoordinatorDelegate hotelFiltersGroupScreenCoordinatorDelegate,
      HotelReviewsCoordinatorDelegate hotelReviewsCoordinatorDelegate,
      HotelReviewsSortingPickerCoordinatorDelegate hotelReviewsSortingPickerCoordinatorDelegate,
      FeedTransportFiltersScreenCoordinatorDelegate transportFiltersScreenCoordinatorDelegate,
      TransportFiltersGroupScreenCoordinatorDelegate transportFiltersGroupScreenCoordinatorDelegate,
      FavouritesWidgetCoordinatorDelegate favouritesWidgetCoordinatorDelegate,
      FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate mtpDetailsInfoBadgesScreenInputOutput,
      FeedMtpDetailsInfoCommonScreenCoordinatorDelegate mtpDetailsInfoCommonInputOutput,
      FeedMtpDetailsScreenCoordinatorDelegate mtpDetailsScreenCoordinatorDelegate,
      SolutionCoroutineScope coroutineScope, FeedScreenCoordinatorDelegate feedScreenCoordinatorDelegate) {
    // Each argument has its own declared type, so the compiler checks every position against the
    // coordinator's constructor.
    return new FeedSolutionCoordinator(initialConfig, informersFeatureCoordinatorDelegate, trainTicketsHopeCoordinatorDelegate, trainTicketsPreorderCoordinatorDelegate, ticketsSubscriptionCoordinatorDelegate, offersSortingPickerCoordinatorDelegate, hotelFiltersScreenCoordinatorDelegate, hotelFiltersGroupScreenCoordinatorDelegate, hotelReviewsCoordinatorDelegate, hotelReviewsSortingPickerCoordinatorDelegate, transportFiltersScreenCoordinatorDelegate, transportFiltersGroupScreenCoordinatorDelegate, favouritesWidgetCoordinatorDelegate, mtpDetailsInfoBadgesScreenInputOutput, mtpDetailsInfoCommonInputOutput, mtpDetailsScreenCoordinatorDelegate, coroutineScope, feedScreenCoordinatorDelegate);
  }
}
