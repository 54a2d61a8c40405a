/*
 * Dagger factory for TrainServicesFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps no built instance: every get() yields a separate TrainServicesFilterGroupItemsBuilder.
 */
public final class TrainServicesFilterGroupItemsBuilder_Factory implements Factory<TrainServicesFilterGroupItemsBuilder> {
  /**
   * Provides the train services check box builder, which is itself built from the single check box
   * item builder.
   */
  private final Provider<TrainServicesFilterCheckBoxItemsBuilder> filterCheckBoxItemsBuilderProvider;

  public TrainServicesFilterGroupItemsBuilder_Factory(
      Provider<TrainServicesFilterCheckBoxItemsBuilder> filterCheckBoxItemsBuilderProvider) {
    this.filterCheckBoxItemsBuilderProvider = filterCheckBoxItemsBuilderProvider;
  }

  @Override
  public TrainServicesFilterGroupItemsBuilder get() {
    // The provider is asked on each call, so group builders share a services builder only if it
    // returns the same object.
    return newInstance(filterCheckBoxItemsBuilderProvider.get());
  }

  /**
   * Static entry point; each call makes a new factory.
   */
  public static TrainServicesFilterGroupItemsBuilder_Factory create(
      Provider<TrainServicesFilterCheckBoxItemsBuilder> filterCheckBoxItemsBuilderProvider) {
    return new TrainServicesFilterGroupItemsBuilder_Factory(filterCheckBoxItemsBuilderProvider);
  }

  /**
   * Bypasses the provider and takes a ready services check box builder.
   */
  public static TrainServicesFilterGroupItemsBuilder newInstance(
      TrainServicesFilterCheckBoxItemsBuilder filterCheckBoxItemsBuilder) {
    return new TrainServicesFilterGroupItemsBuilder(filterCheckBoxItemsBuilder);
  }
}
