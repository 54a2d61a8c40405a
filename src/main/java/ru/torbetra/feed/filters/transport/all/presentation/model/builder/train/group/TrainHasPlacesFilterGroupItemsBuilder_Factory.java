/*
 * Supplies TrainHasPlacesFilterGroupItemsBuilder objects to Dagger, each built from a
 * TransportFilterSwitchItemBuilder taken from the stored provider at get() time. The constructor
 * and create only store the provider, and newInstance does the actual construction.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder;

public final class TrainHasPlacesFilterGroupItemsBuilder_Factory implements Factory<TrainHasPlacesFilterGroupItemsBuilder> {
  private final Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider;

  public TrainHasPlacesFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider) {
    this.switchItemBuilderProvider = switchItemBuilderProvider;
  }

  @Override
  public TrainHasPlacesFilterGroupItemsBuilder get() {
    // A new group builder is made on every call, and the switch item builder is shared between
    // them only if its provider returns the same instance.
    return newInstance(switchItemBuilderProvider.get());
  }

  public static TrainHasPlacesFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider) {
    return new TrainHasPlacesFilterGroupItemsBuilder_Factory(switchItemBuilderProvider);
  }

  public static TrainHasPlacesFilterGroupItemsBuilder newInstance(
      TransportFilterSwitchItemBuilder switchItemBuilder) {
    return new TrainHasPlacesFilterGroupItemsBuilder(switchItemBuilder);
  }
}
