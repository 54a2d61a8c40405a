/*
 * Dagger factory for TrainCarrierFiltersDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;

/**
 * Supplies TrainCarrierFiltersDataBuilder. It keeps the two providers and never a built instance,
 * so reuse within a screen cannot come from this class.
 */
public final class TrainCarrierFiltersDataBuilder_Factory implements Factory<TrainCarrierFiltersDataBuilder> {
  /**
   * Its value becomes the builder's public comparatorProvider, which stays reachable through the
   * builder that passes itself as this to TrainCarrierSetSorter.
   */
  private final Provider<AlphabetComparatorProvider> comparatorProviderProvider;
  /**
   * Its value does the shared grouping and applies whatever limit params the caller passes.
   */
  private final Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider;

  public TrainCarrierFiltersDataBuilder_Factory(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    this.comparatorProviderProvider = comparatorProviderProvider;
    this.optionsGroupDataBuilderProvider = optionsGroupDataBuilderProvider;
  }

  /**
   * Each provider is asked once per call, the comparator provider first.
   */
  @Override
  public TrainCarrierFiltersDataBuilder get() {
    return newInstance(comparatorProviderProvider.get(), optionsGroupDataBuilderProvider.get());
  }

  /**
   * Returns a new factory per call without resolving either provider.
   */
  public static TrainCarrierFiltersDataBuilder_Factory create(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    return new TrainCarrierFiltersDataBuilder_Factory(comparatorProviderProvider, optionsGroupDataBuilderProvider);
  }

  /**
   * For callers that already hold both dependencies; they go to the constructor in the same order.
   */
  public static TrainCarrierFiltersDataBuilder newInstance(
      AlphabetComparatorProvider comparatorProvider,
      TransportFilterOptionsGroupDataBuilder optionsGroupDataBuilder) {
    return new TrainCarrierFiltersDataBuilder(comparatorProvider, optionsGroupDataBuilder);
  }
}
