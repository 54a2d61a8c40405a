/*
 * Supplies UserWayAnalyticsDependencies by passing a NetworkApi from its provider to
 * CommonAppModule.provideUserWayAnalyticsDependencies, rejecting a null result.
 */
package ru.torbetra.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.UserWayAnalyticsDependencies;
import ru.torbetra.network.api.NetworkApi;

public final class CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory implements Factory<UserWayAnalyticsDependencies> {
  private final CommonAppModule module;

  private final Provider<NetworkApi> networkApiProvider;

  public CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory(CommonAppModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public UserWayAnalyticsDependencies get() {
    // Builds a NetworkApi through the provider before the module runs, so any failure in the
    // network setup shows up here; no result is kept between calls.
    return provideUserWayAnalyticsDependencies(module, networkApiProvider.get());
  }

  public static CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory create(
      CommonAppModule module, Provider<NetworkApi> networkApiProvider) {
    return new CommonAppModule_ProvideUserWayAnalyticsDependenciesFactory(module, networkApiProvider);
  }

  /**
   * Static entry point for callers with a NetworkApi already in hand; checkNotNullFromProvides
   * throws a NullPointerException if the module returns null.
   */
  public static UserWayAnalyticsDependencies provideUserWayAnalyticsDependencies(
      CommonAppModule module, NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(module.provideUserWayAnalyticsDependencies(networkApi));
  }
}
