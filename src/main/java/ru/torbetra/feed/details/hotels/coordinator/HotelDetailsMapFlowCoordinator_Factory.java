/*
 * Builds HotelDetailsMapFlowCoordinator from just two providers, the map screen delegate and the
 * street view delegate, both typed with HotelDetailsMapFlowOutput. Each get() resolves both
 * providers in that order and passes them to newInstance, which calls the constructor. create and
 * the constructor only keep the providers.
 */
package ru.torbetra.feed.details.hotels.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowOutput;

public final class HotelDetailsMapFlowCoordinator_Factory implements Factory<HotelDetailsMapFlowCoordinator> {
  /**
   * The type argument HotelDetailsMapFlowOutput keeps this delegate binding apart from the
   * HotelDetailsFlowOutput variant used by the details flow coordinator. A binding for that other
   * variant cannot satisfy this field.
   */
  private final Provider<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>> hotelDetailsMapScreenCoordinatorDelegateProvider;

  private final Provider<StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>> streetViewScreenCoordinatorDelegateProvider;

  public HotelDetailsMapFlowCoordinator_Factory(
      Provider<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>> hotelDetailsMapScreenCoordinatorDelegateProvider,
      Provider<StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>> streetViewScreenCoordinatorDelegateProvider) {
    this.hotelDetailsMapScreenCoordinatorDelegateProvider = hotelDetailsMapScreenCoordinatorDelegateProvider;
    this.streetViewScreenCoordinatorDelegateProvider = streetViewScreenCoordinatorDelegateProvider;
  }

  @Override
  public HotelDetailsMapFlowCoordinator get() {
    // A new coordinator is created on every call; whether the two delegates are reused across
    // calls depends on their bindings.
    return newInstance(hotelDetailsMapScreenCoordinatorDelegateProvider.get(), streetViewScreenCoordinatorDelegateProvider.get());
  }

  public static HotelDetailsMapFlowCoordinator_Factory create(
      Provider<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>> hotelDetailsMapScreenCoordinatorDelegateProvider,
      Provider<StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput>> streetViewScreenCoordinatorDelegateProvider) {
    return new HotelDetailsMapFlowCoordinator_Factory(hotelDetailsMapScreenCoordinatorDelegateProvider, streetViewScreenCoordinatorDelegateProvider);
  }

  public static HotelDetailsMapFlowCoordinator newInstance(
      HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsMapFlowOutput> hotelDetailsMapScreenCoordinatorDelegate,
      StreetViewScreenCoordinatorDelegate<HotelDetailsMapFlowOutput> streetViewScreenCoordinatorDelegate) {
    return new HotelDetailsMapFlowCoordinator(hotelDetailsMapScreenCoordinatorDelegate, streetViewScreenCoordinatorDelegate);
  }
}
