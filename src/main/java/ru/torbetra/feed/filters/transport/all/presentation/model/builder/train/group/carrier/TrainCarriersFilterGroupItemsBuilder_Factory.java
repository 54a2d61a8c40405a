/*
 * Dagger factory for TrainCarriersFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps no built instance: every get() yields a separate TrainCarriersFilterGroupItemsBuilder.
 */
public final class TrainCarriersFilterGroupItemsBuilder_Factory implements Factory<TrainCarriersFilterGroupItemsBuilder> {
  /**
   * Provides the train adapter that builds carrier check boxes without logos, not the shared
   * carrier builder itself.
   */
  private final Provider<TrainCarrierFilterCheckBoxItemsBuilder> carrierFilterCheckBoxItemsBuilderProvider;

  public TrainCarriersFilterGroupItemsBuilder_Factory(
      Provider<TrainCarrierFilterCheckBoxItemsBuilder> carrierFilterCheckBoxItemsBuilderProvider) {
    this.carrierFilterCheckBoxItemsBuilderProvider = carrierFilterCheckBoxItemsBuilderProvider;
  }

  @Override
  public TrainCarriersFilterGroupItemsBuilder get() {
    // One provider lookup per call; a failure there propagates and no group builder is made.
    return newInstance(carrierFilterCheckBoxItemsBuilderProvider.get());
  }

  /**
   * Static entry point; each call makes a new factory around the given provider.
   */
  public static TrainCarriersFilterGroupItemsBuilder_Factory create(
      Provider<TrainCarrierFilterCheckBoxItemsBuilder> carrierFilterCheckBoxItemsBuilderProvider) {
    return new TrainCarriersFilterGroupItemsBuilder_Factory(carrierFilterCheckBoxItemsBuilderProvider);
  }

  /**
   * Takes a ready train carrier check box builder, bypassing the provider.
   */
  public static TrainCarriersFilterGroupItemsBuilder newInstance(
      TrainCarrierFilterCheckBoxItemsBuilder carrierFilterCheckBoxItemsBuilder) {
    return new TrainCarriersFilterGroupItemsBuilder(carrierFilterCheckBoxItemsBuilder);
  }
}
