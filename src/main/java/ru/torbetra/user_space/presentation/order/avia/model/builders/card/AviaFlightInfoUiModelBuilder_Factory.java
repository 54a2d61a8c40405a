/*
 * Supplies AviaFlightInfoUiModelBuilder by combining a flight-info block builder with an online
 * registration builder. Providers for both are stored at construction. get() resolves them in that
 * order and hands them to newInstance(), which calls the builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaFlightInfoUiModelBuilder_Factory implements Factory<AviaFlightInfoUiModelBuilder> {
  private final Provider<AviaFlightInfoBlockUiModelBuilder> flightInfoBlockUiModelBuilderProvider;

  private final Provider<AviaOnlineRegistrationUiModelBuilder> onlineRegistrationUiModelBuilderProvider;

  public AviaFlightInfoUiModelBuilder_Factory(
      Provider<AviaFlightInfoBlockUiModelBuilder> flightInfoBlockUiModelBuilderProvider,
      Provider<AviaOnlineRegistrationUiModelBuilder> onlineRegistrationUiModelBuilderProvider) {
    this.flightInfoBlockUiModelBuilderProvider = flightInfoBlockUiModelBuilderProvider;
    this.onlineRegistrationUiModelBuilderProvider = onlineRegistrationUiModelBuilderProvider;
  }

  @Override
  public AviaFlightInfoUiModelBuilder get() {
    // Nothing is cached here, so every get() asks both providers again. When the registration
    // provider is an AviaOnlineRegistrationUiModelBuilder_Factory, that in turn resolves an
    // AviaOnlineRegistrationBlockUiModelBuilder each time.
    return newInstance(flightInfoBlockUiModelBuilderProvider.get(), onlineRegistrationUiModelBuilderProvider.get());
  }

  public static AviaFlightInfoUiModelBuilder_Factory create(
      Provider<AviaFlightInfoBlockUiModelBuilder> flightInfoBlockUiModelBuilderProvider,
      Provider<AviaOnlineRegistrationUiModelBuilder> onlineRegistrationUiModelBuilderProvider) {
    return new AviaFlightInfoUiModelBuilder_Factory(flightInfoBlockUiModelBuilderProvider, onlineRegistrationUiModelBuilderProvider);
  }

  /**
   * Bypasses the providers when both builders are already resolved, and passes them straight to
   * the constructor.
   */
  public static AviaFlightInfoUiModelBuilder newInstance(
      AviaFlightInfoBlockUiModelBuilder flightInfoBlockUiModelBuilder,
      AviaOnlineRegistrationUiModelBuilder onlineRegistrationUiModelBuilder) {
    return new AviaFlightInfoUiModelBuilder(flightInfoBlockUiModelBuilder, onlineRegistrationUiModelBuilder);
  }
}
