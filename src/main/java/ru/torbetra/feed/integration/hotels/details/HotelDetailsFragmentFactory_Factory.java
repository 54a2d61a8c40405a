/*
 * Builds HotelDetailsFragmentFactory instances from four bindings. The flow config and flow
 * dependencies are resolved at once on each get(). The promo-info and favourites dependencies are
 * handed over as Lazy wrappers, so they are only built if the fragment factory asks for them.
 * create() only stores the providers and nothing is resolved until get() runs, while newInstance()
 * lets a caller pass ready values without any provider.
 */
package ru.torbetra.feed.integration.hotels.details;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies;
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies;

public final class HotelDetailsFragmentFactory_Factory implements Factory<HotelDetailsFragmentFactory> {
  private final Provider<HotelDetailsFlowConfig> hotelDetailsFlowConfigProvider;

  private final Provider<HotelDetailsFlowDependencies> hotelDetailsFlowDependenciesProvider;

  private final Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider;

  private final Provider<FavouritesBottomSheetDependencies> favouritesDependenciesProvider;

  public HotelDetailsFragmentFactory_Factory(
      Provider<HotelDetailsFlowConfig> hotelDetailsFlowConfigProvider,
      Provider<HotelDetailsFlowDependencies> hotelDetailsFlowDependenciesProvider,
      Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider,
      Provider<FavouritesBottomSheetDependencies> favouritesDependenciesProvider) {
    this.hotelDetailsFlowConfigProvider = hotelDetailsFlowConfigProvider;
    this.hotelDetailsFlowDependenciesProvider = hotelDetailsFlowDependenciesProvider;
    this.promoInfoScreenDependenciesProvider = promoInfoScreenDependenciesProvider;
    this.favouritesDependenciesProvider = favouritesDependenciesProvider;
  }

  @Override
  public HotelDetailsFragmentFactory get() {
    // Each call builds a new HotelDetailsFragmentFactory with fresh Lazy wrappers, so
    // DoubleCheck.lazy caches only per returned object. Two get() calls may each trigger their own
    // PromoInfoScreenDependencies and FavouritesBottomSheetDependencies resolution.
    return newInstance(hotelDetailsFlowConfigProvider.get(), hotelDetailsFlowDependenciesProvider.get(), DoubleCheck.lazy(promoInfoScreenDependenciesProvider), DoubleCheck.lazy(favouritesDependenciesProvider));
  }

  /**
   * Only wraps the four providers; none of them is called until get().
   */
  public static HotelDetailsFragmentFactory_Factory create(
      Provider<HotelDetailsFlowConfig> hotelDetailsFlowConfigProvider,
      Provider<HotelDetailsFlowDependencies> hotelDetailsFlowDependenciesProvider,
      Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider,
      Provider<FavouritesBottomSheetDependencies> favouritesDependenciesProvider) {
    return new HotelDetailsFragmentFactory_Factory(hotelDetailsFlowConfigProvider, hotelDetailsFlowDependenciesProvider, promoInfoScreenDependenciesProvider, favouritesDependenciesProvider);
  }

  /**
   * Calls the constructor directly with no null check, unlike the provides-method factories in
   * this package, so null arguments reach HotelDetailsFragmentFactory as given.
   */
  public static HotelDetailsFragmentFactory newInstance(HotelDetailsFlowConfig hotelDetailsFlowConfig,
      HotelDetailsFlowDependencies hotelDetailsFlowDependencies,
      Lazy<PromoInfoScreenDependencies> promoInfoScreenDependencies,
      Lazy<FavouritesBottomSheetDependencies> favouritesDependencies) {
    return new HotelDetailsFragmentFactory(hotelDetailsFlowConfig, hotelDetailsFlowDependencies, promoInfoScreenDependencies, favouritesDependencies);
  }
}
