/*
 * Creates SplashViewModel from a provider of SplashTelemetry, building a new view model on every
 * get.
 */
package ru.torbetra.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashTelemetry> splashTelemetryProvider;

  public SplashViewModel_Factory(Provider<SplashTelemetry> splashTelemetryProvider) {
    this.splashTelemetryProvider = splashTelemetryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call requests telemetry again; whether it is shared depends on the provider passed in,
    // which the splash component caches.
    return newInstance(splashTelemetryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashTelemetry> splashTelemetryProvider) {
    return new SplashViewModel_Factory(splashTelemetryProvider);
  }

  public static SplashViewModel newInstance(SplashTelemetry splashTelemetry) {
    return new SplashViewModel(splashTelemetry);
  }
}
