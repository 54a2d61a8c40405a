/*
 * Dagger factory for TrainServiceFiltersDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;

/**
 * Wraps a provider of the shared options group builder. It reads that provider on each get() and
 * passes its value to a new TrainServiceFiltersDataBuilder. The provider is untouched until the
 * first get().
 */
public final class TrainServiceFiltersDataBuilder_Factory implements Factory<TrainServiceFiltersDataBuilder> {
  private final Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider;

  public TrainServiceFiltersDataBuilder_Factory(
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    this.optionsGroupDataBuilderProvider = optionsGroupDataBuilderProvider;
  }

  @Override
  public TrainServiceFiltersDataBuilder get() {
    // A new services builder is made on every call. The options group builder it receives is
    // whatever the provider gives at that moment.
    return newInstance(optionsGroupDataBuilderProvider.get());
  }

  public static TrainServiceFiltersDataBuilder_Factory create(
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    // Makes a new factory for each call and wraps the provider without invoking it.
    return new TrainServiceFiltersDataBuilder_Factory(optionsGroupDataBuilderProvider);
  }

  public static TrainServiceFiltersDataBuilder newInstance(
      TransportFilterOptionsGroupDataBuilder optionsGroupDataBuilder) {
    return new TrainServiceFiltersDataBuilder(optionsGroupDataBuilder);
  }
}
