/*
 * Builds OfferLabelInfoScreenDependencies for Dagger from three providers: the analytics, the
 * search id provider and the dispatchers. create() wraps the providers in a factory. Each get()
 * takes one value from each provider and passes them, in constructor order, to newInstance(),
 * which calls the constructor.
 */
package ru.torbetra.feed.details.hotels.presentation.info.label;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class OfferLabelInfoScreenDependencies_Factory implements Factory<OfferLabelInfoScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public OfferLabelInfoScreenDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OfferLabelInfoScreenDependencies get() {
    // The providers are queried on every call, so each get() returns a new holder. Whether the
    // objects it holds are shared depends on how those providers are scoped.
    return newInstance(analyticsProvider.get(), searchIdProvider.get(), dispatchersProvider.get());
  }

  public static OfferLabelInfoScreenDependencies_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new OfferLabelInfoScreenDependencies_Factory(analyticsProvider, searchIdProvider, dispatchersProvider);
  }

  public static OfferLabelInfoScreenDependencies newInstance(Analytics analytics,
      SearchIdProvider searchIdProvider, DispatchersProvider dispatchersProvider) {
    return new OfferLabelInfoScreenDependencies(analytics, searchIdProvider, dispatchersProvider);
  }
}
