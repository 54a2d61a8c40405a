/*
 * Creates a TrainSeatsViewModel from a TrainSeatsSolutionConfig and a TrainSeatsRouter. get()
 * resolves the config first and then the router, and passes both to the constructor. The result is
 * never cached, so every call returns a new view model.
 */
package ru.torbetra.train.seats.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;

public final class TrainSeatsViewModel_Factory implements Factory<TrainSeatsViewModel> {
  private final Provider<TrainSeatsSolutionConfig> configProvider;

  private final Provider<TrainSeatsRouter> routerProvider;

  public TrainSeatsViewModel_Factory(Provider<TrainSeatsSolutionConfig> configProvider,
      Provider<TrainSeatsRouter> routerProvider) {
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TrainSeatsViewModel get() {
    // Both providers are queried again on every call. Whether the config and router are shared
    // between view models therefore depends on those providers.
    return newInstance(configProvider.get(), routerProvider.get());
  }

  public static TrainSeatsViewModel_Factory create(
      Provider<TrainSeatsSolutionConfig> configProvider,
      Provider<TrainSeatsRouter> routerProvider) {
    return new TrainSeatsViewModel_Factory(configProvider, routerProvider);
  }

  public static TrainSeatsViewModel newInstance(TrainSeatsSolutionConfig config,
      TrainSeatsRouter router) {
    // Parameter order matters: the config comes first and the router second, matching the view
    // model constructor.
    return new TrainSeatsViewModel(config, router);
  }
}
