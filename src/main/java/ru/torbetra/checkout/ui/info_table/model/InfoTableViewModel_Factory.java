/*
 * Creates InfoTableViewModel objects from an InfoTableScreenConfig and an
 * InfoTableViewStateBuilder. The constructor stores both providers, and get() reads them together.
 * The results go through newInstance to the view model constructor in config-then-builder order.
 */
package ru.torbetra.checkout.ui.info_table.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.info_table.InfoTableScreenConfig;
import ru.torbetra.checkout.ui.info_table.builder.InfoTableViewStateBuilder;

public final class InfoTableViewModel_Factory implements Factory<InfoTableViewModel> {
  private final Provider<InfoTableScreenConfig> configProvider;

  private final Provider<InfoTableViewStateBuilder> viewStateBuilderProvider;

  public InfoTableViewModel_Factory(Provider<InfoTableScreenConfig> configProvider,
      Provider<InfoTableViewStateBuilder> viewStateBuilderProvider) {
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  /**
   * Every call yields a new view model. The config and builder it receives are whatever the two
   * providers return at that moment, so whether one config instance is shared between view models
   * depends on its binding.
   */
  @Override
  public InfoTableViewModel get() {
    return newInstance(configProvider.get(), viewStateBuilderProvider.get());
  }

  public static InfoTableViewModel_Factory create(Provider<InfoTableScreenConfig> configProvider,
      Provider<InfoTableViewStateBuilder> viewStateBuilderProvider) {
    return new InfoTableViewModel_Factory(configProvider, viewStateBuilderProvider);
  }

  public static InfoTableViewModel newInstance(InfoTableScreenConfig config,
      InfoTableViewStateBuilder viewStateBuilder) {
    return new InfoTableViewModel(config, viewStateBuilder);
  }
}
