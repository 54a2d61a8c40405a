/*
 * Builds StreetViewScreenDependencies through its injected constructor. The factory holds four
 * providers, one per constructor argument. get() resolves each of them anew and passes them to
 * newInstance in constructor order: input/output channel, analytics, search id provider, then
 * dispatchers. Nothing is cached, so every get() yields a new dependencies object.
 */
package ru.torbetra.feed.details.hotels.presentation.street_view;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Unscoped factory: the object it returns is never shared between get() calls.
 */
public final class StreetViewScreenDependencies_Factory implements Factory<StreetViewScreenDependencies> {
  /**
   * Typed to the street view screen's own input and output, so only a channel carrying
   * StreetViewScreenInput and StreetViewScreenOutput fits here.
   */
  private final Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Stores the providers without calling them, so no argument is resolved until get().
   */
  public StreetViewScreenDependencies_Factory(Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public StreetViewScreenDependencies get() {
    // Each provider is asked once per call, in the same order as the constructor parameters.
    return newInstance(inputOutputProvider.get(), analyticsProvider.get(), searchIdProviderProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Static creation path, equivalent to the constructor.
   */
  public static StreetViewScreenDependencies_Factory create(Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> inputOutputProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new StreetViewScreenDependencies_Factory(inputOutputProvider, analyticsProvider, searchIdProviderProvider, dispatchersProviderProvider);
  }

  /**
   * Builds directly from values that are already resolved, with no providers involved.
   */
  public static StreetViewScreenDependencies newInstance(SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> inputOutput, Analytics analytics, SearchIdProvider searchIdProvider, DispatchersProvider dispatchersProvider) {
    return new StreetViewScreenDependencies(inputOutput, analytics, searchIdProvider, dispatchersProvider);
  }
}
