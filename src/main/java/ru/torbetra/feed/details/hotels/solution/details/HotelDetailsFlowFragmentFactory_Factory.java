/*
 * Creates a HotelDetailsFlowFragmentFactory from ten injected sources: nine screen dependency sets
 * and a map flow fragment factory. The screen sets cover hotel details, description, reviews,
 * taxes, gallery, offer label info, rooms, review sorting picker and review tags. They are handed
 * over as dagger Lazy wrappers built by DoubleCheck.lazy, so none is created until the fragment
 * factory first asks for it, and each is cached after that. The map flow fragment factory, by
 * contrast, is resolved eagerly at get() time. create stores the providers, get assembles them,
 * and newInstance passes them positionally to the constructor.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.tax.TaxesScreenDependencies;
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowFragmentFactory;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies;
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsDependencies;

/**
 * Holds only providers, never resolved values, so building this factory creates none of the
 * dependencies; all of that happens in get() or later.
 */
public final class HotelDetailsFlowFragmentFactory_Factory implements Factory<HotelDetailsFlowFragmentFactory> {
  /**
   * This provider is wrapped in get(), not called there, and the other eight screen dependency
   * providers below are used the same way.
   */
  private final Provider<HotelDetailsScreenDependencies> hotelDetailsScreenDependenciesProvider;

  private final Provider<HotelDescriptionScreenDependencies> hotelDescriptionScreenDependenciesProvider;

  private final Provider<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesProvider;

  private final Provider<TaxesScreenDependencies> taxesScreenDependenciesProvider;

  private final Provider<GalleryScreenDependencies> galleryScreenDependenciesProvider;

  private final Provider<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesProvider;

  private final Provider<RoomsScreenDependencies> hotelRoomsScreenDependenciesProvider;

  private final Provider<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesProvider;

  private final Provider<HotelReviewAllTagsDependencies> hotelReviewAllTagsDependenciesProvider;

  /**
   * The only provider called directly in get(), so what it builds is constructed as soon as a flow
   * fragment factory is requested, even if no map screen is ever shown.
   */
  private final Provider<HotelDetailsMapFlowFragmentFactory> mapFlowFragmentFactoryProvider;

  /**
   * Only assigns fields and touches no provider, so a provider that fails shows up in get() or on
   * first Lazy access, never here.
   */
  public HotelDetailsFlowFragmentFactory_Factory(
      Provider<HotelDetailsScreenDependencies> hotelDetailsScreenDependenciesProvider,
      Provider<HotelDescriptionScreenDependencies> hotelDescriptionScreenDependenciesProvider,
      Provider<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesProvider,
      Provider<TaxesScreenDependencies> taxesScreenDependenciesProvider,
      Provider<GalleryScreenDependencies> galleryScreenDependenciesProvider,
      Provider<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesProvider,
      Provider<RoomsScreenDependencies> hotelRoomsScreenDependenciesProvider,
      Provider<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesProvider,
      Provider<HotelReviewAllTagsDependencies> hotelReviewAllTagsDependenciesProvider,
      Provider<HotelDetailsMapFlowFragmentFactory> mapFlowFragmentFactoryProvider) {
    this.hotelDetailsScreenDependenciesProvider = hotelDetailsScreenDependenciesProvider;
    this.hotelDescriptionScreenDependenciesProvider = hotelDescriptionScreenDependenciesProvider;
    this.hotelReviewsScreenDependenciesProvider = hotelReviewsScreenDependenciesProvider;
    this.taxesScreenDependenciesProvider = taxesScreenDependenciesProvider;
    this.galleryScreenDependenciesProvider = galleryScreenDependenciesProvider;
    this.offerLabelInfoScreenDependenciesProvider = offerLabelInfoScreenDependenciesProvider;
    this.hotelRoomsScreenDependenciesProvider = hotelRoomsScreenDependenciesProvider;
    this.hotelReviewsSortingPickerDependenciesProvider = hotelReviewsSortingPickerDependenciesProvider;
    this.hotelReviewAllTagsDependenciesProvider = hotelReviewAllTagsDependenciesProvider;
    this.mapFlowFragmentFactoryProvider = mapFlowFragmentFactoryProvider;
  }

  @Override
  public HotelDetailsFlowFragmentFactory get() {
    // DoubleCheck.lazy turns each provider into a Lazy that computes its value on the first get()
    // and returns that same value afterwards, synchronizing so that concurrent first calls still
    // build one instance. New Lazy wrappers are made on every call here, so the caching is per
    // HotelDetailsFlowFragmentFactory, and two fragment factories from two get() calls do not
    // share resolved dependencies. The map flow fragment factory is fetched immediately, last in
    // argument order.
    return newInstance(DoubleCheck.lazy(hotelDetailsScreenDependenciesProvider), DoubleCheck.lazy(hotelDescriptionScreenDependenciesProvider), DoubleCheck.lazy(hotelReviewsScreenDependenciesProvider), DoubleCheck.lazy(taxesScreenDependenciesProvider), DoubleCheck.lazy(galleryScreenDependenciesProvider), DoubleCheck.lazy(offerLabelInfoScreenDependenciesProvider), DoubleCheck.lazy(hotelRoomsScreenDependenciesProvider), DoubleCheck.lazy(hotelReviewsSortingPickerDependenciesProvider), DoubleCheck.lazy(hotelReviewAllTagsDependenciesProvider), mapFlowFragmentFactoryProvider.get());
  }

  /**
   * Entry point for wiring; it is equivalent to the constructor and has no side effects either.
   */
  public static HotelDetailsFlowFragmentFactory_Factory create(
      Provider<HotelDetailsScreenDependencies> hotelDetailsScreenDependenciesProvider,
      Provider<HotelDescriptionScreenDependencies> hotelDescriptionScreenDependenciesProvider,
      Provider<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesProvider,
      Provider<TaxesScreenDependencies> taxesScreenDependenciesProvider,
      Provider<GalleryScreenDependencies> galleryScreenDependenciesProvider,
      Provider<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesProvider,
      Provider<RoomsScreenDependencies> hotelRoomsScreenDependenciesProvider,
      Provider<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesProvider,
      Provider<HotelReviewAllTagsDependencies> hotelReviewAllTagsDependenciesProvider,
      Provider<HotelDetailsMapFlowFragmentFactory> mapFlowFragmentFactoryProvider) {
    return new HotelDetailsFlowFragmentFactory_Factory(hotelDetailsScreenDependenciesProvider, hotelDescriptionScreenDependenciesProvider, hotelReviewsScreenDependenciesProvider, taxesScreenDependenciesProvider, galleryScreenDependenciesProvider, offerLabelInfoScreenDependenciesProvider, hotelRoomsScreenDependenciesProvider, hotelReviewsSortingPickerDependenciesProvider, hotelReviewAllTagsDependenciesProvider, mapFlowFragmentFactoryProvider);
  }

  /**
   * Takes Lazy values instead of providers, so a caller building the fragment factory by hand must
   * supply its own Lazy wrappers, for example through DoubleCheck.lazy, to keep creation deferred;
   * the map flow fragment factory must already exist.
   */
  public static HotelDetailsFlowFragmentFactory newInstance(
      Lazy<HotelDetailsScreenDependencies> hotelDetailsScreenDependenciesProvider,
      Lazy<HotelDescriptionScreenDependencies> hotelDescriptionScreenDependenciesProvider,
      Lazy<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesProvider,
      Lazy<TaxesScreenDependencies> taxesScreenDependenciesProvider,
      Lazy<GalleryScreenDependencies> galleryScreenDependenciesProvider,
      Lazy<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesProvider,
      Lazy<RoomsScreenDependencies> hotelRoomsScreenDependenciesProvider,
      Lazy<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesProvider,
      Lazy<HotelReviewAllTagsDependencies> hotelReviewAllTagsDependenciesProvider,
      HotelDetailsMapFlowFragmentFactory mapFlowFragmentFactory) {
    return new HotelDetailsFlowFragmentFactory(hotelDetailsScreenDependenciesProvider, hotelDescriptionScreenDependenciesProvider, hotelReviewsScreenDependenciesProvider, taxesScreenDependenciesProvider, galleryScreenDependenciesProvider, offerLabelInfoScreenDependenciesProvider, hotelRoomsScreenDependenciesProvider, hotelReviewsSortingPickerDependenciesProvider, hotelReviewAllTagsDependenciesProvider, mapFlowFragmentFactory);
  }
}
