/*
 * Builds HotelPartnerDetailsScreenDependencies from an Analytics instance and a SearchIdProvider.
 * Both are obtained lazily through providers and forwarded to
 * FeedSolutionScreenDependenciesModule. Each get() resolves both providers and calls the module,
 * whose result must be non-null.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenDependencies;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;

public final class FeedSolutionScreenDependenciesModule_ProvideHotelPartnerDetailsScreenDependenciesFactory implements Factory<HotelPartnerDetailsScreenDependencies> {
  private final FeedSolutionScreenDependenciesModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * A Provider whose get() returns the SearchIdProvider itself, not a search id.
   */
  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public FeedSolutionScreenDependenciesModule_ProvideHotelPartnerDetailsScreenDependenciesFactory(FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public HotelPartnerDetailsScreenDependencies get() {
    // Analytics is resolved before the search id provider, and both are fetched again on every
    // call.
    return provideHotelPartnerDetailsScreenDependencies(module, analyticsProvider.get(), searchIdProviderProvider.get());
  }

  public static FeedSolutionScreenDependenciesModule_ProvideHotelPartnerDetailsScreenDependenciesFactory create(FeedSolutionScreenDependenciesModule module, Provider<Analytics> analyticsProvider, Provider<SearchIdProvider> searchIdProviderProvider) {
    return new FeedSolutionScreenDependenciesModule_ProvideHotelPartnerDetailsScreenDependenciesFactory(module, analyticsProvider, searchIdProviderProvider);
  }

  public static HotelPartnerDetailsScreenDependencies provideHotelPartnerDetailsScreenDependencies(FeedSolutionScreenDependenciesModule instance, Analytics analytics, SearchIdProvider searchIdProvider) {
    // Throws a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelPartnerDetailsScreenDependencies(analytics, searchIdProvider));
  }
}
