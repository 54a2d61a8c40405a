/*
 * Dagger factory for AviaFiltersGroupScreenDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.group.domain.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig;

/**
 * Keeps no instance of its own: every get() builds a new AviaFiltersGroupScreenDataBuilder from
 * fresh provider values.
 */
public final class AviaFiltersGroupScreenDataBuilder_Factory implements Factory<AviaFiltersGroupScreenDataBuilder> {
  /**
   * Typed to the Avia config, so the graph must be able to supply
   * TransportFiltersGroupScreenConfig.Avia itself and not only the general config.
   */
  private final Provider<TransportFiltersGroupScreenConfig.Avia> configProvider;
  private final Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider;

  public AviaFiltersGroupScreenDataBuilder_Factory(
      Provider<TransportFiltersGroupScreenConfig.Avia> configProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    this.configProvider = configProvider;
    this.optionsGroupDataBuilderProvider = optionsGroupDataBuilderProvider;
  }

  @Override
  public AviaFiltersGroupScreenDataBuilder get() {
    // Arguments go in constructor order: the avia config, then the options group data builder.
    return newInstance(configProvider.get(), optionsGroupDataBuilderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static AviaFiltersGroupScreenDataBuilder_Factory create(
      Provider<TransportFiltersGroupScreenConfig.Avia> configProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    return new AviaFiltersGroupScreenDataBuilder_Factory(configProvider, optionsGroupDataBuilderProvider);
  }

  /**
   * Calls the constructor with ready values, with no providers involved.
   */
  public static AviaFiltersGroupScreenDataBuilder newInstance(
      TransportFiltersGroupScreenConfig.Avia config,
      TransportFilterOptionsGroupDataBuilder optionsGroupDataBuilder) {
    return new AviaFiltersGroupScreenDataBuilder(config, optionsGroupDataBuilder);
  }
}
