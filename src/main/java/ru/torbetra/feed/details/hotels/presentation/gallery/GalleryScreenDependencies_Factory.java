/*
 * Builds GalleryScreenDependencies for Dagger from four values: the screen's input/output
 * contract, the dispatchers, the analytics and the search id provider. The factory holds one
 * Provider per constructor argument and asks none of them for a value until get() runs. get() then
 * pulls one value from each provider, left to right, and passes them to newInstance().
 * newInstance() calls the constructor every time, so this factory keeps no instance between calls.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class GalleryScreenDependencies_Factory implements Factory<GalleryScreenDependencies> {
  /**
   * Both type arguments of the contract are wildcards, so any SolutionScreenInputOutput binding
   * with this exact key satisfies it.
   */
  private final Provider<SolutionScreenInputOutput<?, ?>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  /**
   * Only stores the four providers; no dependency is resolved while the factory is being built.
   */
  public GalleryScreenDependencies_Factory(Provider<SolutionScreenInputOutput<?, ?>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public GalleryScreenDependencies get() {
    // The values are fetched in constructor order. A scoped provider returns its shared instance,
    // while an unscoped one may build a new value on each call.
    return newInstance(inputOutputProvider.get(), dispatchersProviderProvider.get(), analyticsProvider.get(), searchIdProviderProvider.get());
  }

  /**
   * Same as the constructor, but callable statically by a component that wires providers together.
   */
  public static GalleryScreenDependencies_Factory create(Provider<SolutionScreenInputOutput<?, ?>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new GalleryScreenDependencies_Factory(inputOutputProvider, dispatchersProviderProvider, analyticsProvider, searchIdProviderProvider);
  }

  /**
   * Takes values that are already resolved, so GalleryScreenDependencies can be built without any
   * Provider.
   */
  public static GalleryScreenDependencies newInstance(SolutionScreenInputOutput<?, ?> inputOutput, DispatchersProvider dispatchersProvider, Analytics analytics, SearchIdProvider searchIdProvider) {
    return new GalleryScreenDependencies(inputOutput, dispatchersProvider, analytics, searchIdProvider);
  }
}
