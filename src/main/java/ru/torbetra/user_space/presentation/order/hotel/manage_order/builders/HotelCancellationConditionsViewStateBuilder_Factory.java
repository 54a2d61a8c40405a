/*
 * Creates HotelCancellationConditionsViewStateBuilder instances from a single
 * HotelCancellationConditionsUiModelBuilder provider. get resolves the provider and passes the
 * result to newInstance, which calls the constructor. create is the static entry that wraps a
 * provider.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancellationConditionsUiModelBuilder;

public final class HotelCancellationConditionsViewStateBuilder_Factory implements Factory<HotelCancellationConditionsViewStateBuilder> {
  /**
   * Yields the HotelCancellationConditionsUiModelBuilder that is the builder's only constructor
   * argument.
   */
  private final Provider<HotelCancellationConditionsUiModelBuilder> manageOrderPageUiModelProvider;

  public HotelCancellationConditionsViewStateBuilder_Factory(
      Provider<HotelCancellationConditionsUiModelBuilder> manageOrderPageUiModelProvider) {
    this.manageOrderPageUiModelProvider = manageOrderPageUiModelProvider;
  }

  @Override
  public HotelCancellationConditionsViewStateBuilder get() {
    // The provider is queried on every call, so repeated get calls produce separate builders.
    return newInstance(manageOrderPageUiModelProvider.get());
  }

  public static HotelCancellationConditionsViewStateBuilder_Factory create(
      Provider<HotelCancellationConditionsUiModelBuilder> manageOrderPageUiModelProvider) {
    return new HotelCancellationConditionsViewStateBuilder_Factory(manageOrderPageUiModelProvider);
  }

  public static HotelCancellationConditionsViewStateBuilder newInstance(HotelCancellationConditionsUiModelBuilder manageOrderPageUiModel) {
    return new HotelCancellationConditionsViewStateBuilder(manageOrderPageUiModel);
  }
}
