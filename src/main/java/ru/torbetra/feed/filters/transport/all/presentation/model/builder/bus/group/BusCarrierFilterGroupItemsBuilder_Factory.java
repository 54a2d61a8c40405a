/*
 * Dagger factory for BusCarrierFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder;

/**
 * Hands out bus carrier group builders, each wired with whatever the carrier check-box provider
 * returns at the moment of the call.
 */
public final class BusCarrierFilterGroupItemsBuilder_Factory implements Factory<BusCarrierFilterGroupItemsBuilder> {
  /**
   * Typed on the general transport carrier check-box builder, whereas the avia carrier factory
   * takes an avia-specific one.
   */
  private final Provider<TransportCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider;

  public BusCarrierFilterGroupItemsBuilder_Factory(
      Provider<TransportCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    this.carrierCheckBoxItemsBuilderProvider = carrierCheckBoxItemsBuilderProvider;
  }

  @Override
  public BusCarrierFilterGroupItemsBuilder get() {
    // One provider lookup and one constructor call per get(); no instance is kept between calls.
    return newInstance(carrierCheckBoxItemsBuilderProvider.get());
  }

  public static BusCarrierFilterGroupItemsBuilder_Factory create(
      Provider<TransportCarrierFilterCheckBoxItemsBuilder> carrierCheckBoxItemsBuilderProvider) {
    return new BusCarrierFilterGroupItemsBuilder_Factory(carrierCheckBoxItemsBuilderProvider);
  }

  public static BusCarrierFilterGroupItemsBuilder newInstance(
      TransportCarrierFilterCheckBoxItemsBuilder carrierCheckBoxItemsBuilder) {
    // Usable without any provider when the check-box builder is already at hand.
    return new BusCarrierFilterGroupItemsBuilder(carrierCheckBoxItemsBuilder);
  }
}
