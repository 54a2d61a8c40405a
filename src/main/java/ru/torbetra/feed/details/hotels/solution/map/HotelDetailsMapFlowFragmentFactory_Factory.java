/*
 * Creates HotelDetailsMapFlowFragmentFactory from providers of the map screen and street view
 * screen dependencies, handing it lazy holders instead of ready objects. Each get makes a new
 * fragment factory with its own pair of holders; a holder calls its provider only on its first get
 * and then keeps that result.
 */
package ru.torbetra.feed.details.hotels.solution.map;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenDependencies;

public final class HotelDetailsMapFlowFragmentFactory_Factory implements
    Factory<HotelDetailsMapFlowFragmentFactory> {

  private final Provider<HotelDetailsMapScreenDependencies>
      hotelDetailsMapScreenDependenciesProvider;

  private final Provider<StreetViewScreenDependencies> streetViewScreenDependenciesProvider;

  public HotelDetailsMapFlowFragmentFactory_Factory(
      final Provider<HotelDetailsMapScreenDependencies> hotelDetailsMapScreenDependenciesProvider,
      final Provider<StreetViewScreenDependencies> streetViewScreenDependenciesProvider) {
    this.hotelDetailsMapScreenDependenciesProvider = hotelDetailsMapScreenDependenciesProvider;
    this.streetViewScreenDependenciesProvider = streetViewScreenDependenciesProvider;
  }

  @Override
  public HotelDetailsMapFlowFragmentFactory get() {
    // Wrapping here means each screen's dependencies are built only when that screen is first
    // needed, and at most once per fragment factory, even if the providers passed in create a new
    // object on every call.
    return newInstance(DoubleCheck.lazy(hotelDetailsMapScreenDependenciesProvider),
        DoubleCheck.lazy(streetViewScreenDependenciesProvider));
  }

  public static HotelDetailsMapFlowFragmentFactory_Factory create(
      final Provider<HotelDetailsMapScreenDependencies> hotelDetailsMapScreenDependenciesProvider,
      final Provider<StreetViewScreenDependencies> streetViewScreenDependenciesProvider) {
    return new HotelDetailsMapFlowFragmentFactory_Factory(hotelDetailsMapScreenDependenciesProvider,
        streetViewScreenDependenciesProvider);
  }

  /**
   * Static route that takes ready Lazy holders directly, without going through providers, and
   * performs no null checks.
   */
  public static HotelDetailsMapFlowFragmentFactory newInstance(
      final Lazy<HotelDetailsMapScreenDependencies> hotelDetailsMapScreenDependencies,
      final Lazy<StreetViewScreenDependencies> streetViewScreenDependencies) {
    return new HotelDetailsMapFlowFragmentFactory(hotelDetailsMapScreenDependencies,
        streetViewScreenDependencies);
  }
}
