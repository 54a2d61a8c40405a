/*
 * Builds HotelDetailsMapScreenDependencies for Dagger from four providers: the screen's
 * input/output channel, the analytics, the search id provider and the dispatchers. create() keeps
 * the providers. Each get() takes one value from each provider, in that order, and passes them to
 * newInstance(), which calls the constructor. The constructor needs that same order, so any change
 * to its parameters has to be repeated in the fields, the factory's constructor, create() and
 * newInstance().
 */
package ru.torbetra.feed.details.hotels.presentation.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelDetailsMapScreenDependencies_Factory implements Factory<HotelDetailsMapScreenDependencies> {
  /**
   * The input/output type must match the view model's SolutionScreenInputOutput parameters
   * exactly, because the map component passes this object straight to the view model.
   */
  private final Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> inputOutputProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public HotelDetailsMapScreenDependencies_Factory(Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public HotelDetailsMapScreenDependencies get() {
    // Every get() reads all four providers and creates a new holder; nothing is cached in this
    // factory.
    return newInstance(inputOutputProvider.get(), analyticsProvider.get(), searchIdProviderProvider.get(), dispatchersProviderProvider.get());
  }

  public static HotelDetailsMapScreenDependencies_Factory create(Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new HotelDetailsMapScreenDependencies_Factory(inputOutputProvider, analyticsProvider, searchIdProviderProvider, dispatchersProviderProvider);
  }

  public static HotelDetailsMapScreenDependencies newInstance(SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput> inputOutput, Analytics analytics, SearchIdProvider searchIdProvider, DispatchersProvider dispatchersProvider) {
    return new HotelDetailsMapScreenDependencies(inputOutput, analytics, searchIdProvider, dispatchersProvider);
  }
}
