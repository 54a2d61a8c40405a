/*
 * Builds BusPassengerInfoUiModelBuilder objects around a GeneralPassengerInfoUiModelBuilder
 * obtained from a stored Provider. create binds the provider, get resolves it on every call, and
 * newInstance contains the single constructor call that both routes use.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralPassengerInfoUiModelBuilder;

public final class BusPassengerInfoUiModelBuilder_Factory implements Factory<BusPassengerInfoUiModelBuilder> {
  private final Provider<GeneralPassengerInfoUiModelBuilder> generalPassengerInfoUiModelBuilderProvider;

  public BusPassengerInfoUiModelBuilder_Factory(
      Provider<GeneralPassengerInfoUiModelBuilder> generalPassengerInfoUiModelBuilderProvider) {
    this.generalPassengerInfoUiModelBuilderProvider = generalPassengerInfoUiModelBuilderProvider;
  }

  @Override
  public BusPassengerInfoUiModelBuilder get() {
    // A new builder on each call, with a freshly queried dependency; this factory keeps no
    // instance of its own.
    return newInstance(generalPassengerInfoUiModelBuilderProvider.get());
  }

  public static BusPassengerInfoUiModelBuilder_Factory create(
      Provider<GeneralPassengerInfoUiModelBuilder> generalPassengerInfoUiModelBuilderProvider) {
    return new BusPassengerInfoUiModelBuilder_Factory(generalPassengerInfoUiModelBuilderProvider);
  }

  /**
   * Lets callers construct the builder directly when they already hold a
   * GeneralPassengerInfoUiModelBuilder.
   */
  public static BusPassengerInfoUiModelBuilder newInstance(
      GeneralPassengerInfoUiModelBuilder generalPassengerInfoUiModelBuilder) {
    return new BusPassengerInfoUiModelBuilder(generalPassengerInfoUiModelBuilder);
  }
}
