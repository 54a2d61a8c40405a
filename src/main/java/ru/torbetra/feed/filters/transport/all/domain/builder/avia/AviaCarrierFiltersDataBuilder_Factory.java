/*
 * Dagger factory for AviaCarrierFiltersDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;

public final class AviaCarrierFiltersDataBuilder_Factory implements Factory<AviaCarrierFiltersDataBuilder> {
  /**
   * The comparator provider ends up as a public val on the builder. It is visible there to the
   * AviaCarrierSetCombiner, which receives the builder itself.
   */
  private final Provider<AlphabetComparatorProvider> comparatorProviderProvider;
  private final Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider;

  public AviaCarrierFiltersDataBuilder_Factory(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    this.comparatorProviderProvider = comparatorProviderProvider;
    this.optionsGroupDataBuilderProvider = optionsGroupDataBuilderProvider;
  }

  @Override
  public AviaCarrierFiltersDataBuilder get() {
    // Arguments follow the constructor: comparator provider first, options group builder second.
    return newInstance(comparatorProviderProvider.get(), optionsGroupDataBuilderProvider.get());
  }

  public static AviaCarrierFiltersDataBuilder_Factory create(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    return new AviaCarrierFiltersDataBuilder_Factory(comparatorProviderProvider, optionsGroupDataBuilderProvider);
  }

  /**
   * newInstance passes the two values straight to the constructor. The builder's limitParams
   * default is chosen per build call, not here.
   */
  public static AviaCarrierFiltersDataBuilder newInstance(
      AlphabetComparatorProvider comparatorProvider,
      TransportFilterOptionsGroupDataBuilder optionsGroupDataBuilder) {
    return new AviaCarrierFiltersDataBuilder(comparatorProvider, optionsGroupDataBuilder);
  }
}
