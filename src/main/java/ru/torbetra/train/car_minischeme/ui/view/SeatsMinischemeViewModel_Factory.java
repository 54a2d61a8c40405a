/*
 * Creates SeatsMinischemeViewModel from providers of its config, IO and state builder. get
 * resolves all three providers on every call and passes the results to newInstance. Any caching of
 * the view model or its inputs therefore comes only from the providers given to create. The
 * component wraps this factory in DoubleCheck, so there it runs once.
 */
package ru.torbetra.train.car_minischeme.ui.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.car_minischeme.ui.builder.SeatsMinischemeStateBuilder;
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeConfig;
import ru.torbetra.train.car_minischeme.ui.config.SeatsMinischemeIO;

public final class SeatsMinischemeViewModel_Factory implements Factory<SeatsMinischemeViewModel> {
  private final Provider<SeatsMinischemeConfig> configProvider;

  private final Provider<SeatsMinischemeIO> ioProvider;

  private final Provider<SeatsMinischemeStateBuilder> viewStateBuilderProvider;

  public SeatsMinischemeViewModel_Factory(Provider<SeatsMinischemeConfig> configProvider,
      Provider<SeatsMinischemeIO> ioProvider,
      Provider<SeatsMinischemeStateBuilder> viewStateBuilderProvider) {
    this.configProvider = configProvider;
    this.ioProvider = ioProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public SeatsMinischemeViewModel get() {
    // Providers are queried in constructor-argument order. If one throws, the view model is not
    // built and later providers are not queried.
    return newInstance(configProvider.get(), ioProvider.get(), viewStateBuilderProvider.get());
  }

  public static SeatsMinischemeViewModel_Factory create(
      Provider<SeatsMinischemeConfig> configProvider, Provider<SeatsMinischemeIO> ioProvider,
      Provider<SeatsMinischemeStateBuilder> viewStateBuilderProvider) {
    return new SeatsMinischemeViewModel_Factory(configProvider, ioProvider, viewStateBuilderProvider);
  }

  /**
   * Builds a view model directly from already resolved values, without going through providers.
   */
  public static SeatsMinischemeViewModel newInstance(SeatsMinischemeConfig config,
      SeatsMinischemeIO io, SeatsMinischemeStateBuilder viewStateBuilder) {
    return new SeatsMinischemeViewModel(config, io, viewStateBuilder);
  }
}
