/*
 * Dagger factory for TrainGenderCoupeFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder;

/**
 * Yields train gender coupe group builders, each built around the switch item builder that its
 * provider returns when get() is called.
 */
public final class TrainGenderCoupeFilterGroupItemsBuilder_Factory implements Factory<TrainGenderCoupeFilterGroupItemsBuilder> {
  /**
   * Has the same switch provider type as the avia transfer option factory takes, so one switch
   * source can serve both.
   */
  private final Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider;

  public TrainGenderCoupeFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider) {
    this.switchItemBuilderProvider = switchItemBuilderProvider;
  }

  @Override
  public TrainGenderCoupeFilterGroupItemsBuilder get() {
    // Resolve, then construct, on every call, with no stored result.
    return newInstance(switchItemBuilderProvider.get());
  }

  public static TrainGenderCoupeFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterSwitchItemBuilder> switchItemBuilderProvider) {
    // Creating the factory runs no provider.
    return new TrainGenderCoupeFilterGroupItemsBuilder_Factory(switchItemBuilderProvider);
  }

  public static TrainGenderCoupeFilterGroupItemsBuilder newInstance(
      TransportFilterSwitchItemBuilder switchItemBuilder) {
    // Single-argument path for a switch builder that is already resolved.
    return new TrainGenderCoupeFilterGroupItemsBuilder(switchItemBuilder);
  }
}
