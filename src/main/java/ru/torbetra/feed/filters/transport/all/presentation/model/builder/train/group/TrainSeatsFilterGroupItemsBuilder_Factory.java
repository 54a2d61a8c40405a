/*
 * Dagger factory for TrainSeatsFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder;

/**
 * Supplies train seats group builders, each constructed around the option item builder that the
 * stored provider returns on each get() call.
 */
public final class TrainSeatsFilterGroupItemsBuilder_Factory implements Factory<TrainSeatsFilterGroupItemsBuilder> {
  /**
   * Its type matches the providers of the tariff and baggage factories, so the three can share one
   * option item source.
   */
  private final Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider;

  public TrainSeatsFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider) {
    this.filterOptionItemBuilderProvider = filterOptionItemBuilderProvider;
  }

  @Override
  public TrainSeatsFilterGroupItemsBuilder get() {
    // The provider is queried once per call and the result goes straight into a new builder;
    // nothing persists between calls.
    return newInstance(filterOptionItemBuilderProvider.get());
  }

  public static TrainSeatsFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider) {
    return new TrainSeatsFilterGroupItemsBuilder_Factory(filterOptionItemBuilderProvider);
  }

  public static TrainSeatsFilterGroupItemsBuilder newInstance(
      TransportFilterOptionItemBuilder filterOptionItemBuilder) {
    // Skips the provider when an option item builder is already at hand.
    return new TrainSeatsFilterGroupItemsBuilder(filterOptionItemBuilder);
  }
}
