/*
 * Dagger factory for BusStationFilterOptionsGroupBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;

/**
 * Holds providers for the alphabet comparator source and the shared options group builder. On each
 * get() it reads both and passes them to the station builder's constructor in that order. Nothing
 * is fetched from either provider when the factory is made.
 */
public final class BusStationFilterOptionsGroupBuilder_Factory implements Factory<BusStationFilterOptionsGroupBuilder> {
  private final Provider<AlphabetComparatorProvider> comparatorProviderProvider;
  private final Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider;

  public BusStationFilterOptionsGroupBuilder_Factory(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    this.comparatorProviderProvider = comparatorProviderProvider;
    this.optionsGroupDataBuilderProvider = optionsGroupDataBuilderProvider;
  }

  @Override
  public BusStationFilterOptionsGroupBuilder get() {
    // Both providers are read afresh on every call. The new station builder gets whatever
    // instances they return at that moment, whether shared or new.
    return newInstance(comparatorProviderProvider.get(), optionsGroupDataBuilderProvider.get());
  }

  public static BusStationFilterOptionsGroupBuilder_Factory create(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    // Each call wraps the given providers in a new factory. Unlike the dependency-free factories,
    // no single factory object is reused here.
    return new BusStationFilterOptionsGroupBuilder_Factory(comparatorProviderProvider, optionsGroupDataBuilderProvider);
  }

  public static BusStationFilterOptionsGroupBuilder newInstance(
      AlphabetComparatorProvider comparatorProvider,
      TransportFilterOptionsGroupDataBuilder optionsGroupDataBuilder) {
    // Arguments go straight to the constructor in the same order, comparator source first.
    return new BusStationFilterOptionsGroupBuilder(comparatorProvider, optionsGroupDataBuilder);
  }
}
