/*
 * Dagger factory for AviaCarriersFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia.AviaCarrierFilterCheckBoxItemsBuilder;

/**
 * Adapts a single provider of the carrier check-box items builder into a provider of the group
 * items builder, and resolves that dependency lazily so nothing is built until get() runs.
 */
public final class AviaCarriersFilterGroupItemsBuilder_Factory implements Factory<AviaCarriersFilterGroupItemsBuilder> {
  /**
   * Held unresolved here; its get() is called once for each call of this factory's get().
   */
  private final Provider<AviaCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider;

  public AviaCarriersFilterGroupItemsBuilder_Factory(
      Provider<AviaCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    this.carrierCheckBoxItemsBuilderProvider = carrierCheckBoxItemsBuilderProvider;
  }

  @Override
  public AviaCarriersFilterGroupItemsBuilder get() {
    // Each call asks the provider again and constructs a new group builder, so two calls return
    // two distinct objects whatever the provider hands back.
    return newInstance(carrierCheckBoxItemsBuilderProvider.get());
  }

  public static AviaCarriersFilterGroupItemsBuilder_Factory create(
      Provider<AviaCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    return new AviaCarriersFilterGroupItemsBuilder_Factory(carrierCheckBoxItemsBuilderProvider);
  }

  public static AviaCarriersFilterGroupItemsBuilder newInstance(
      AviaCarrierFilterCheckBoxItemsBuilder carrierCheckBoxItemsBuilder) {
    return new AviaCarriersFilterGroupItemsBuilder(carrierCheckBoxItemsBuilder);
  }
}
