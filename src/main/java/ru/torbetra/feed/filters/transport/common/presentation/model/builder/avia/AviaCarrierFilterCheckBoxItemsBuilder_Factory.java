/*
 * Dagger factory for AviaCarrierFilterCheckBoxItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder;

/**
 * Stores a provider of the common carrier check box items builder. On each get() it reads that
 * provider and wraps the value in a new avia carrier builder. The provider is first read on the
 * first get().
 */
public final class AviaCarrierFilterCheckBoxItemsBuilder_Factory implements Factory<AviaCarrierFilterCheckBoxItemsBuilder> {
  private final Provider<TransportCarrierFilterCheckBoxItemsBuilder> builderProvider;

  public AviaCarrierFilterCheckBoxItemsBuilder_Factory(
      Provider<TransportCarrierFilterCheckBoxItemsBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public AviaCarrierFilterCheckBoxItemsBuilder get() {
    // A new avia builder is made per call. Whether the inner carrier builder is shared is up to
    // the provider.
    return newInstance(builderProvider.get());
  }

  public static AviaCarrierFilterCheckBoxItemsBuilder_Factory create(
      Provider<TransportCarrierFilterCheckBoxItemsBuilder> builderProvider) {
    // Builds a new factory per call and does not call the provider.
    return new AviaCarrierFilterCheckBoxItemsBuilder_Factory(builderProvider);
  }

  public static AviaCarrierFilterCheckBoxItemsBuilder newInstance(
      TransportCarrierFilterCheckBoxItemsBuilder builder) {
    return new AviaCarrierFilterCheckBoxItemsBuilder(builder);
  }
}
