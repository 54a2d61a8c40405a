/*
 * Produces HotelDetailsMapFlowDependencies for the hotel map flow by collecting analytics,
 * dispatchers, the search id provider and the map output handler from their providers and passing
 * them to HotelMapModule.INSTANCE. The constructor and create() only keep the four providers, and
 * values are resolved in get() every time it runs. The static provideHotelMapFlowDependencies() is
 * the single place where the module is called and its result is null-checked.
 */
package ru.torbetra.feed.integration.hotels.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowDependencies;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelMapModule_ProvideHotelMapFlowDependenciesFactory implements Factory<HotelDetailsMapFlowDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelMapOutputHandler> hotelMapOutputHandlerProvider;

  public HotelMapModule_ProvideHotelMapFlowDependenciesFactory(Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelMapOutputHandler> hotelMapOutputHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.searchIdProvider = searchIdProvider;
    this.hotelMapOutputHandlerProvider = hotelMapOutputHandlerProvider;
  }

  @Override
  public HotelDetailsMapFlowDependencies get() {
    // The providers are read in the order analytics, dispatchers, search id, output handler.
    // Because DaggerHotelMapComponent wraps the handler with DoubleCheck, this passes in the
    // component's shared handler.
    return provideHotelMapFlowDependencies(analyticsProvider.get(), dispatchersProvider.get(), searchIdProvider.get(), hotelMapOutputHandlerProvider.get());
  }

  public static HotelMapModule_ProvideHotelMapFlowDependenciesFactory create(
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelMapOutputHandler> hotelMapOutputHandlerProvider) {
    return new HotelMapModule_ProvideHotelMapFlowDependenciesFactory(analyticsProvider, dispatchersProvider, searchIdProvider, hotelMapOutputHandlerProvider);
  }

  public static HotelDetailsMapFlowDependencies provideHotelMapFlowDependencies(Analytics analytics,
      DispatchersProvider dispatchersProvider, SearchIdProvider searchIdProvider,
      HotelMapOutputHandler hotelMapOutputHandler) {
    // checkNotNullFromProvides throws if the module returns null, so the fragment factory never
    // receives null dependencies.
    return Preconditions.checkNotNullFromProvides(HotelMapModule.INSTANCE.provideHotelMapFlowDependencies(analytics, dispatchersProvider, searchIdProvider, hotelMapOutputHandler));
  }
}
