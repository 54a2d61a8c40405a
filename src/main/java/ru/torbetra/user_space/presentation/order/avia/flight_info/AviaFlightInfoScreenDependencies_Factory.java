/*
 * Builds AviaFlightInfoScreenDependencies from two providers, one for Analytics and one for
 * AviaFlightInfoScreenIO. create only stores the providers and never calls them, so both values
 * are resolved late, inside get, and each get builds a new dependencies object.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AviaFlightInfoScreenDependencies_Factory implements Factory<AviaFlightInfoScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AviaFlightInfoScreenIO> aviaFlightInfoScreenIOProvider;

  public AviaFlightInfoScreenDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<AviaFlightInfoScreenIO> aviaFlightInfoScreenIOProvider) {
    this.analyticsProvider = analyticsProvider;
    this.aviaFlightInfoScreenIOProvider = aviaFlightInfoScreenIOProvider;
  }

  @Override
  public AviaFlightInfoScreenDependencies get() {
    // The providers are asked in argument order, analytics first. Nothing is cached here, so
    // repeated calls give distinct dependency objects, though they share instances whenever the
    // providers return shared ones.
    return newInstance(analyticsProvider.get(), aviaFlightInfoScreenIOProvider.get());
  }

  public static AviaFlightInfoScreenDependencies_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<AviaFlightInfoScreenIO> aviaFlightInfoScreenIOProvider) {
    return new AviaFlightInfoScreenDependencies_Factory(analyticsProvider, aviaFlightInfoScreenIOProvider);
  }

  /**
   * Builds the object directly from values the caller already holds, skipping both providers.
   */
  public static AviaFlightInfoScreenDependencies newInstance(Analytics analytics,
      AviaFlightInfoScreenIO aviaFlightInfoScreenIO) {
    return new AviaFlightInfoScreenDependencies(analytics, aviaFlightInfoScreenIO);
  }
}
