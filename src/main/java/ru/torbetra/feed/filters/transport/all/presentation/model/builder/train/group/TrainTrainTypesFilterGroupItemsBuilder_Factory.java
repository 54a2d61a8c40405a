/*
 * Dagger factory for TrainTrainTypesFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder;

/**
 * Keeps no built instance: every get() yields a separate TrainTrainTypesFilterGroupItemsBuilder,
 * so sharing one per screen does not happen inside this factory.
 */
public final class TrainTrainTypesFilterGroupItemsBuilder_Factory implements Factory<TrainTrainTypesFilterGroupItemsBuilder> {
  /**
   * Stored unresolved; its get() is invoked only from this factory's get(), once per builder made.
   */
  private final Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider;

  public TrainTrainTypesFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider) {
    this.filterOptionItemBuilderProvider = filterOptionItemBuilderProvider;
  }

  @Override
  public TrainTrainTypesFilterGroupItemsBuilder get() {
    return newInstance(filterOptionItemBuilderProvider.get());
  }

  /**
   * Static entry point; every call wraps the given provider in a new factory rather than reusing
   * one.
   */
  public static TrainTrainTypesFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterOptionItemBuilder> filterOptionItemBuilderProvider) {
    return new TrainTrainTypesFilterGroupItemsBuilder_Factory(filterOptionItemBuilderProvider);
  }

  /**
   * Takes a ready option item builder, so no provider is consulted; the argument goes to the
   * constructor as passed.
   */
  public static TrainTrainTypesFilterGroupItemsBuilder newInstance(
      TransportFilterOptionItemBuilder filterOptionItemBuilder) {
    return new TrainTrainTypesFilterGroupItemsBuilder(filterOptionItemBuilder);
  }
}
