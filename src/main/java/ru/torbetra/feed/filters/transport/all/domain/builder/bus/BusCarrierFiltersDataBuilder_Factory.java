/*
 * Dagger factory for BusCarrierFiltersDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;

/**
 * Supplies BusCarrierFiltersDataBuilder to the dependency graph. It keeps only the two providers
 * and never holds a built instance, so reuse within a screen cannot come from this class.
 */
public final class BusCarrierFiltersDataBuilder_Factory implements Factory<BusCarrierFiltersDataBuilder> {
  /**
   * Its value becomes the builder's public comparatorProvider property.
   */
  private final Provider<AlphabetComparatorProvider> comparatorProviderProvider;
  private final Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider;

  public BusCarrierFiltersDataBuilder_Factory(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    this.comparatorProviderProvider = comparatorProviderProvider;
    this.optionsGroupDataBuilderProvider = optionsGroupDataBuilderProvider;
  }

  /**
   * Each provider is asked exactly once per call, the comparator provider first, because Java
   * evaluates arguments from left to right.
   */
  @Override
  public BusCarrierFiltersDataBuilder get() {
    return newInstance(comparatorProviderProvider.get(), optionsGroupDataBuilderProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers are stored here and first resolved in
   * get().
   */
  public static BusCarrierFiltersDataBuilder_Factory create(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    return new BusCarrierFiltersDataBuilder_Factory(comparatorProviderProvider, optionsGroupDataBuilderProvider);
  }

  /**
   * For callers that already hold both dependencies. The arguments go to the constructor in the
   * same order, and no provider is involved.
   */
  public static BusCarrierFiltersDataBuilder newInstance(
      AlphabetComparatorProvider comparatorProvider,
      TransportFilterOptionsGroupDataBuilder optionsGroupDataBuilder) {
    return new BusCarrierFiltersDataBuilder(comparatorProvider, optionsGroupDataBuilder);
  }
}
