/*
 * Dagger factory for TrainServicesFilterCheckBoxItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder;

/**
 * Keeps no built instance: every get() yields a separate TrainServicesFilterCheckBoxItemsBuilder.
 */
public final class TrainServicesFilterCheckBoxItemsBuilder_Factory implements Factory<TrainServicesFilterCheckBoxItemsBuilder> {
  /**
   * Provider of the single check box item builder the services builder is given; it is read only
   * inside get().
   */
  private final Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider;

  public TrainServicesFilterCheckBoxItemsBuilder_Factory(
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    this.checkBoxItemBuilderProvider = checkBoxItemBuilderProvider;
  }

  @Override
  public TrainServicesFilterCheckBoxItemsBuilder get() {
    // One provider lookup per call; a failure there propagates and no services builder is made.
    return newInstance(checkBoxItemBuilderProvider.get());
  }

  /**
   * Static entry point; each call makes a new factory around the given provider.
   */
  public static TrainServicesFilterCheckBoxItemsBuilder_Factory create(
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    return new TrainServicesFilterCheckBoxItemsBuilder_Factory(checkBoxItemBuilderProvider);
  }

  /**
   * Takes a ready check box item builder directly; no provider is involved.
   */
  public static TrainServicesFilterCheckBoxItemsBuilder newInstance(
      TransportFilterCheckBoxItemBuilder checkBoxItemBuilder) {
    return new TrainServicesFilterCheckBoxItemsBuilder(checkBoxItemBuilder);
  }
}
