/*
 * Dagger factory for TrainCarrierFilterCheckBoxItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder;

/**
 * Keeps no built instance: every get() yields a separate TrainCarrierFilterCheckBoxItemsBuilder,
 * so the screen scope on that class is not applied here.
 */
public final class TrainCarrierFilterCheckBoxItemsBuilder_Factory implements Factory<TrainCarrierFilterCheckBoxItemsBuilder> {
  /**
   * Provider of the shared carrier check box builder that the built adapter forwards to.
   */
  private final Provider<TransportCarrierFilterCheckBoxItemsBuilder> builderProvider;

  public TrainCarrierFilterCheckBoxItemsBuilder_Factory(
      Provider<TransportCarrierFilterCheckBoxItemsBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public TrainCarrierFilterCheckBoxItemsBuilder get() {
    // The provider is asked again on each call, so adapters share one carrier builder only if that
    // provider returns the same object.
    return newInstance(builderProvider.get());
  }

  public static TrainCarrierFilterCheckBoxItemsBuilder_Factory create(
      Provider<TransportCarrierFilterCheckBoxItemsBuilder> builderProvider) {
    return new TrainCarrierFilterCheckBoxItemsBuilder_Factory(builderProvider);
  }

  /**
   * Skips the providers and takes the shared builder directly.
   */
  public static TrainCarrierFilterCheckBoxItemsBuilder newInstance(
      TransportCarrierFilterCheckBoxItemsBuilder builder) {
    return new TrainCarrierFilterCheckBoxItemsBuilder(builder);
  }
}
