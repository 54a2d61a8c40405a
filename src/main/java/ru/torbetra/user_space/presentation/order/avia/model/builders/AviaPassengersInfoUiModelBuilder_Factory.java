/*
 * Dagger factory for AviaPassengersInfoUiModelBuilder, which takes a
 * GeneralPassengerInfoUiModelBuilder. create() stores the provider, and get() resolves it and
 * passes the result to newInstance.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralPassengerInfoUiModelBuilder;

public final class AviaPassengersInfoUiModelBuilder_Factory implements Factory<AviaPassengersInfoUiModelBuilder> {
  private final Provider<GeneralPassengerInfoUiModelBuilder> generalPassengerInfoUiModelBuilderProvider;

  public AviaPassengersInfoUiModelBuilder_Factory(
      Provider<GeneralPassengerInfoUiModelBuilder> generalPassengerInfoUiModelBuilderProvider) {
    this.generalPassengerInfoUiModelBuilderProvider = generalPassengerInfoUiModelBuilderProvider;
  }

  @Override
  public AviaPassengersInfoUiModelBuilder get() {
    // The provider is resolved on each call, so a new passengers-info builder is made every time;
    // whether the general builder is shared depends on the provider given.
    return newInstance(generalPassengerInfoUiModelBuilderProvider.get());
  }

  public static AviaPassengersInfoUiModelBuilder_Factory create(
      Provider<GeneralPassengerInfoUiModelBuilder> generalPassengerInfoUiModelBuilderProvider) {
    return new AviaPassengersInfoUiModelBuilder_Factory(generalPassengerInfoUiModelBuilderProvider);
  }

  public static AviaPassengersInfoUiModelBuilder newInstance(
      GeneralPassengerInfoUiModelBuilder generalPassengerInfoUiModelBuilder) {
    // Direct construction path for callers that already hold a GeneralPassengerInfoUiModelBuilder.
    return new AviaPassengersInfoUiModelBuilder(generalPassengerInfoUiModelBuilder);
  }
}
