/*
 * Builds BusCurrentPaymentUiModelBuilder objects around a GeneralCurrentPaymentUiModelBuilder
 * taken from a stored Provider. create binds the provider, get resolves it each time it is called,
 * and newInstance performs the construction for both.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralCurrentPaymentUiModelBuilder;

public final class BusCurrentPaymentUiModelBuilder_Factory implements Factory<BusCurrentPaymentUiModelBuilder> {
  private final Provider<GeneralCurrentPaymentUiModelBuilder> generalCurrentPaymentUiModelBuilderProvider;

  public BusCurrentPaymentUiModelBuilder_Factory(
      Provider<GeneralCurrentPaymentUiModelBuilder> generalCurrentPaymentUiModelBuilderProvider) {
    this.generalCurrentPaymentUiModelBuilderProvider = generalCurrentPaymentUiModelBuilderProvider;
  }

  @Override
  public BusCurrentPaymentUiModelBuilder get() {
    // The provider is asked on every call rather than once at construction, so each builder gets
    // whatever instance the provider yields at that moment.
    return newInstance(generalCurrentPaymentUiModelBuilderProvider.get());
  }

  public static BusCurrentPaymentUiModelBuilder_Factory create(
      Provider<GeneralCurrentPaymentUiModelBuilder> generalCurrentPaymentUiModelBuilderProvider) {
    return new BusCurrentPaymentUiModelBuilder_Factory(generalCurrentPaymentUiModelBuilderProvider);
  }

  /**
   * Usable without a provider when a GeneralCurrentPaymentUiModelBuilder is already available.
   */
  public static BusCurrentPaymentUiModelBuilder newInstance(
      GeneralCurrentPaymentUiModelBuilder generalCurrentPaymentUiModelBuilder) {
    return new BusCurrentPaymentUiModelBuilder(generalCurrentPaymentUiModelBuilder);
  }
}
