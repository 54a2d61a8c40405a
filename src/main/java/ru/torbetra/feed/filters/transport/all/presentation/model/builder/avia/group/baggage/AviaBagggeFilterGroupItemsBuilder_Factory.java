/*
 * Dagger factory for AviaBagggeFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.baggage;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder;

/**
 * Supplies baggage group builders lazily: the option item provider is kept as given and is only
 * consulted when get() is called, once per call.
 */
public final class AviaBagggeFilterGroupItemsBuilder_Factory implements Factory<AviaBagggeFilterGroupItemsBuilder> {
  /**
   * Has the same type as the providers of the tariff and seats factories, so one option item
   * provider can feed all three.
   */
  private final Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider;

  public AviaBagggeFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider) {
    this.filterOptionItemBuilderProvider = filterOptionItemBuilderProvider;
  }

  @Override
  public AviaBagggeFilterGroupItemsBuilder get() {
    // Produces a fresh builder on each call; nothing is cached in this factory.
    return newInstance(filterOptionItemBuilderProvider.get());
  }

  public static AviaBagggeFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider) {
    return new AviaBagggeFilterGroupItemsBuilder_Factory(filterOptionItemBuilderProvider);
  }

  public static AviaBagggeFilterGroupItemsBuilder newInstance(
      TransportFilterOptionItemBuilder filterOptionItemBuilder) {
    // Takes an option item builder that is already resolved and passes it straight to the
    // constructor.
    return new AviaBagggeFilterGroupItemsBuilder(filterOptionItemBuilder);
  }
}
