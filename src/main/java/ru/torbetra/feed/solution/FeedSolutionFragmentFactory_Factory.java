/*
 * Builds FeedSolutionFragmentFactory instances for a Dagger graph from eighteen providers of
 * per-screen dependency objects. The constructor and create only store the providers and resolve
 * nothing until get() runs. get() then resolves the feed-screen dependencies at once and wraps
 * each of the other seventeen providers in a memoizing Lazy. It hands all eighteen to newInstance
 * in a fixed positional order that must match the FeedSolutionFragmentFactory constructor.
 * Building the factory therefore costs one provider call, and every other screen's dependencies
 * are created only when the built factory first reads them.
 */
package ru.torbetra.feed.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenDependencies;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenDependencies;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenDependencies;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenDependencies;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenDependencies;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies;
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsScreenDependencies;
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenDependencies;
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenDependencies;
import ru.torbetra.feed.ratings.contract.RatingsScreenDependencies;
import ru.torbetra.feed.solution.di.feed.FeedScreenDependencies;
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenDependencies;
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenDependencies;
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenDependencies;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenDependencies;

/**
 * Implements Dagger's Factory, so it is itself a javax.inject.Provider and can be passed wherever
 * the graph expects a Provider<FeedSolutionFragmentFactory>. It holds no state besides the final
 * provider fields, so one instance may serve any number of get() calls.
 */
public final class FeedSolutionFragmentFactory_Factory implements Factory<FeedSolutionFragmentFactory> {
  /**
   * The only dependency resolved eagerly: get() calls this provider directly on every invocation,
   * so any failure in creating it surfaces while the factory is being built rather than later.
   */
  private final Provider<FeedScreenDependencies> feedScreenDependenciesProvider;

  /**
   * From here on, get() only wraps each provider and never calls it. The provider's own get() runs
   * the first time the built factory reads the matching Lazy.
   */
  private final Provider<RatingsScreenDependencies> ratingsScreenDependenciesProvider;

  private final Provider<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesProvider;

  private final Provider<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesProvider;

  private final Provider<HotelDetailsFlowDependencies> hotelDetailsFlowDependenciesProvider;

  private final Provider<TrainTicketsHopeScreenDependencies> trainTicketsHopeDependenciesProvider;

  private final Provider<TrainTicketsPreorderScreenDependencies> trainTicketsPreorderDependenciesProvider;

  private final Provider<OffersSortingPickerScreenDependencies> offersSortingPickerDependenciesProvider;

  private final Provider<TicketsSubscriptionScreenDependencies> ticketsSubscriptionDependenciesProvider;

  private final Provider<HotelFiltersScreenDependencies> hotelFiltersDependenciesProvider;

  private final Provider<HotelPartnerDetailsScreenDependencies> hotelPartnerDetailsDependenciesProvider;

  private final Provider<TransportFiltersScreenDependencies> transportFiltersScreenDependenciesProvider;

  private final Provider<HotelFiltersGroupScreenDependencies> hotelFiltersGroupScreenDependenciesProvider;

  private final Provider<TransportFiltersGroupScreenDependencies> transportFiltersGroupScreenDependenciesProvider;

  private final Provider<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesProvider;

  private final Provider<MtpDetailsScreenDependencies> mtpDetailsScreenDependenciesProvider;

  private final Provider<MtpDetailsInfoBadgesScreenDependencies> mtpDetailsInfoBadgesScreenDependenciesProvider;

  private final Provider<MtpDetailsInfoCommonScreenDependencies> mtpDetailsInfoCommonDependenciesProvider;

  /**
   * Stores the providers without calling them, so constructing this object creates no
   * dependencies. All eighteen parameters have distinct generic types, so passing arguments in the
   * wrong order fails to compile rather than wiring one screen's dependencies into another.
   */
  public FeedSolutionFragmentFactory_Factory(
      Provider<FeedScreenDependencies> feedScreenDependenciesProvider,
      Provider<RatingsScreenDependencies> ratingsScreenDependenciesProvider,
      Provider<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesProvider,
      Provider<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesProvider,
      Provider<HotelDetailsFlowDependencies> hotelDetailsFlowDependenciesProvider,
      Provider<TrainTicketsHopeScreenDependencies> trainTicketsHopeDependenciesProvider,
      Provider<TrainTicketsPreorderScreenDependencies> trainTicketsPreorderDependenciesProvider,
      Provider<OffersSortingPickerScreenDependencies> offersSortingPickerDependenciesProvider,
      Provider<TicketsSubscriptionScreenDependencies> ticketsSubscriptionDependenciesProvider,
      Provider<HotelFiltersScreenDependencies> hotelFiltersDependenciesProvider,
      Provider<HotelPartnerDetailsScreenDependencies> hotelPartnerDetailsDependenciesProvider,
      Provider<TransportFiltersScreenDependencies> transportFiltersScreenDependenciesProvider,
      Provider<HotelFiltersGroupScreenDependencies> hotelFiltersGroupScreenDependenciesProvider,
      Provider<TransportFiltersGroupScreenDependencies> transportFiltersGroupScreenDependenciesProvider,
      Provider<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesProvider,
      Provider<MtpDetailsScreenDependencies> mtpDetailsScreenDependenciesProvider,
      Provider<MtpDetailsInfoBadgesScreenDependencies> mtpDetailsInfoBadgesScreenDependenciesProvider,
      Provider<MtpDetailsInfoCommonScreenDependencies> mtpDetailsInfoCommonDependenciesProvider) {
    // Every final field must be assigned exactly once, and the compiler enforces this. Adding a
    // provider therefore means adding a field, a constructor parameter, an assignment here and the
    // matching argument in get(), create and newInstance.
    this.feedScreenDependenciesProvider = feedScreenDependenciesProvider;
    this.ratingsScreenDependenciesProvider = ratingsScreenDependenciesProvider;
    this.hotelReviewsScreenDependenciesProvider = hotelReviewsScreenDependenciesProvider;
    this.hotelReviewsSortingPickerDependenciesProvider = hotelReviewsSortingPickerDependenciesProvider;
    this.hotelDetailsFlowDependenciesProvider = hotelDetailsFlowDependenciesProvider;
    this.trainTicketsHopeDependenciesProvider = trainTicketsHopeDependenciesProvider;
    this.trainTicketsPreorderDependenciesProvider = trainTicketsPreorderDependenciesProvider;
    this.offersSortingPickerDependenciesProvider = offersSortingPickerDependenciesProvider;
    this.ticketsSubscriptionDependenciesProvider = ticketsSubscriptionDependenciesProvider;
    this.hotelFiltersDependenciesProvider = hotelFiltersDependenciesProvider;
    this.hotelPartnerDetailsDependenciesProvider = hotelPartnerDetailsDependenciesProvider;
    this.transportFiltersScreenDependenciesProvider = transportFiltersScreenDependenciesProvider;
    this.hotelFiltersGroupScreenDependenciesProvider = hotelFiltersGroupScreenDependenciesProvider;
    this.transportFiltersGroupScreenDependenciesProvider = transportFiltersGroupScreenDependenciesProvider;
    this.offerLabelInfoScreenDependenciesProvider = offerLabelInfoScreenDependenciesProvider;
    this.mtpDetailsScreenDependenciesProvider = mtpDetailsScreenDependenciesProvider;
    this.mtpDetailsInfoBadgesScreenDependenciesProvider = mtpDetailsInfoBadgesScreenDependenciesProvider;
    this.mtpDetailsInfoCommonDependenciesProvider = mtpDetailsInfoCommonDependenciesProvider;
  }

  /**
   * Each call produces a new FeedSolutionFragmentFactory with fresh Lazy wrappers. Memoized values
   * are therefore not shared between two results of get(), unless the underlying providers
   * themselves return shared instances.
   */
  @Override
  public FeedSolutionFragmentFactory get() {
    // DoubleCheck.lazy returns a Lazy that calls its provider at most once and then returns the
    // cached value. It uses double-checked locking, so concurrent first reads still yield a single
    // instance. For example, if the built factory reads the ratings dependencies twice,
    // ratingsScreenDependenciesProvider.get() runs once and the second read returns the same
    // object. If the built factory never reads the hotel filters Lazy,
    // hotelFiltersDependenciesProvider.get() never runs at all.
    return newInstance(feedScreenDependenciesProvider.get(), DoubleCheck.lazy(ratingsScreenDependenciesProvider), DoubleCheck.lazy(hotelReviewsScreenDependenciesProvider), DoubleCheck.lazy(hotelReviewsSortingPickerDependenciesProvider), DoubleCheck.lazy(hotelDetailsFlowDependenciesProvider), DoubleCheck.lazy(trainTicketsHopeDependenciesProvider), DoubleCheck.lazy(trainTicketsPreorderDependenciesProvider), DoubleCheck.lazy(offersSortingPickerDependenciesProvider), DoubleCheck.lazy(ticketsSubscriptionDependenciesProvider), DoubleCheck.lazy(hotelFiltersDependenciesProvider), DoubleCheck.lazy(hotelPartnerDetailsDependenciesProvider), DoubleCheck.lazy(transportFiltersScreenDependenciesProvider), DoubleCheck.lazy(hotelFiltersGroupScreenDependenciesProvider), DoubleCheck.lazy(transportFiltersGroupScreenDependenciesProvider), DoubleCheck.lazy(offerLabelInfoScreenDependenciesProvider), DoubleCheck.lazy(mtpDetailsScreenDependenciesProvider), DoubleCheck.lazy(mtpDetailsInfoBadgesScreenDependenciesProvider), DoubleCheck.lazy(mtpDetailsInfoCommonDependenciesProvider));
  }

  /**
   * Static entry point used when wiring the graph. It is equivalent to calling the constructor and
   * likewise resolves nothing.
   */
  public static FeedSolutionFragmentFactory_Factory create(
      Provider<FeedScreenDependencies> feedScreenDependenciesProvider,
      Provider<RatingsScreenDependencies> ratingsScreenDependenciesProvider,
      Provider<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesProvider,
      Provider<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesProvider,
      Provider<HotelDetailsFlowDependencies> hotelDetailsFlowDependenciesProvider,
      Provider<TrainTicketsHopeScreenDependencies> trainTicketsHopeDependenciesProvider,
      Provider<TrainTicketsPreorderScreenDependencies> trainTicketsPreorderDependenciesProvider,
      Provider<OffersSortingPickerScreenDependencies> offersSortingPickerDependenciesProvider,
      Provider<TicketsSubscriptionScreenDependencies> ticketsSubscriptionDependenciesProvider,
      Provider<HotelFiltersScreenDependencies> hotelFiltersDependenciesProvider,
      Provider<HotelPartnerDetailsScreenDependencies> hotelPartnerDetailsDependenciesProvider,
      Provider<TransportFiltersScreenDependencies> transportFiltersScreenDependenciesProvider,
      Provider<HotelFiltersGroupScreenDependencies> hotelFiltersGroupScreenDependenciesProvider,
      Provider<TransportFiltersGroupScreenDependencies> transportFiltersGroupScreenDependenciesProvider,
      Provider<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesProvider,
      Provider<MtpDetailsScreenDependencies> mtpDetailsScreenDependenciesProvider,
      Provider<MtpDetailsInfoBadgesScreenDependencies> mtpDetailsInfoBadgesScreenDependenciesProvider,
      Provider<MtpDetailsInfoCommonScreenDependencies> mtpDetailsInfoCommonDependenciesProvider) {
    // Forwards the arguments by position, mirroring the constructor parameter for parameter.
    return new FeedSolutionFragmentFactory_Factory(feedScreenDependenciesProvider, ratingsScreenDependenciesProvider, hotelReviewsScreenDependenciesProvider, hotelReviewsSortingPickerDependenciesProvider, hotelDetailsFlowDependenciesProvider, trainTicketsHopeDependenciesProvider, trainTicketsPreorderDependenciesProvider, offersSortingPickerDependenciesProvider, ticketsSubscriptionDependenciesProvider, hotelFiltersDependenciesProvider, hotelPartnerDetailsDependenciesProvider, transportFiltersScreenDependenciesProvider, hotelFiltersGroupScreenDependenciesProvider, transportFiltersGroupScreenDependenciesProvider, offerLabelInfoScreenDependenciesProvider, mtpDetailsScreenDependenciesProvider, mtpDetailsInfoBadgesScreenDependenciesProvider, mtpDetailsInfoCommonDependenciesProvider);
  }

  /**
   * Builds the result directly from an already-resolved feed dependency and caller-supplied Lazy
   * values, bypassing the stored providers. get() uses it after doing its own wrapping. Callers
   * that already hold Lazy instances can also call it to construct the factory without that
   * per-call wrapping.
   */
  public static FeedSolutionFragmentFactory newInstance(FeedScreenDependencies feedScreenDependencies,
      Lazy<RatingsScreenDependencies> ratingsScreenDependenciesLazy,
      Lazy<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesLazy,
      Lazy<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesLazy,
      Lazy<HotelDetailsFlowDependencies> hotelDetailsFlowDependenciesLazy,
      Lazy<TrainTicketsHopeScreenDependencies> trainTicketsHopeDependenciesLazy,
      Lazy<TrainTicketsPreorderScreenDependencies> trainTicketsPreorderDependenciesLazy,
      Lazy<OffersSortingPickerScreenDependencies> offersSortingPickerDependenciesLazy,
      Lazy<TicketsSubscriptionScreenDependencies> ticketsSubscriptionDependenciesLazy,
      Lazy<HotelFiltersScreenDependencies> hotelFiltersDependenciesLazy,
      Lazy<HotelPartnerDetailsScreenDependencies> hotelPartnerDetailsDependenciesLazy,
      Lazy<TransportFiltersScreenDependencies> transportFiltersScreenDependenciesLazy,
      Lazy<HotelFiltersGroupScreenDependencies> hotelFiltersGroupScreenDependenciesLazy,
      Lazy<TransportFiltersGroupScreenDependencies> transportFiltersGroupScreenDependenciesLazy,
      Lazy<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesLazy,
      Lazy<MtpDetailsScreenDependencies> mtpDetailsScreenDependenciesLazy,
      Lazy<MtpDetailsInfoBadgesScreenDependencies> mtpDetailsInfoBadgesScreenDependenciesLazy,
      Lazy<MtpDetailsInfoCommonScreenDependencies> mtpDetailsInfoCommonDependenciesLazy) {
    // No wrapping or resolution happens here. Whatever Lazy instances are passed become the built
    // factory's only sources for those screens. Passing the same Lazy to two calls therefore
    // shares its cached value between both results.
    return new FeedSolutionFragmentFactory(feedScreenDependencies, ratingsScreenDependenciesLazy, hotelReviewsScreenDependenciesLazy, hotelReviewsSortingPickerDependenciesLazy, hotelDetailsFlowDependenciesLazy, trainTicketsHopeDependenciesLazy, trainTicketsPreorderDependenciesLazy, offersSortingPickerDependenciesLazy, ticketsSubscriptionDependenciesLazy, hotelFiltersDependenciesLazy, hotelPartnerDetailsDependenciesLazy, transportFiltersScreenDependenciesLazy, hotelFiltersGroupScreenDependenciesLazy, transportFiltersGroupScreenDependenciesLazy, offerLabelInfoScreenDependenciesLazy, mtpDetailsScreenDependenciesLazy, mtpDetailsInfoBadgesScreenDependenciesLazy, mtpDetailsInfoCommonDependenciesLazy);
  }
}
