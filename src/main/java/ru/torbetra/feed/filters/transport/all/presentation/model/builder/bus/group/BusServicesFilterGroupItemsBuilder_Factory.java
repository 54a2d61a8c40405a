/*
 * Dagger factory for BusServicesFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder;

/**
 * Wraps a check-box item provider so that bus services group builders are created on demand, one
 * new object per get().
 */
public final class BusServicesFilterGroupItemsBuilder_Factory implements Factory<BusServicesFilterGroupItemsBuilder> {
  /**
   * Has the same provider type as the route point check-box factory takes, so both can share a
   * single source.
   */
  private final Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider;

  public BusServicesFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    this.checkBoxItemBuilderProvider = checkBoxItemBuilderProvider;
  }

  @Override
  public BusServicesFilterGroupItemsBuilder get() {
    // The check-box builder is obtained just before construction and passed as the only
    // constructor argument.
    return newInstance(checkBoxItemBuilderProvider.get());
  }

  public static BusServicesFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterCheckBoxItemBuilder> checkBoxItemBuilderProvider) {
    // Providers are stored as given and are not called until get().
    return new BusServicesFilterGroupItemsBuilder_Factory(checkBoxItemBuilderProvider);
  }

  public static BusServicesFilterGroupItemsBuilder newInstance(
      TransportFilterCheckBoxItemBuilder checkBoxItemBuilder) {
    return new BusServicesFilterGroupItemsBuilder(checkBoxItemBuilder);
  }
}
