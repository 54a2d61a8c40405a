/*
 * Dagger factory that creates an AviaCurrentPaymentUiModelBuilder and gives it a
 * GeneralCurrentPaymentUiModelBuilder taken from a provider. create() wraps the provider, and
 * get() resolves it and delegates to newInstance, which does the actual construction.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralCurrentPaymentUiModelBuilder;

public final class AviaCurrentPaymentUiModelBuilder_Factory implements Factory<AviaCurrentPaymentUiModelBuilder> {
  /**
   * The dependency is kept as a provider, so it is resolved at each get() rather than when the
   * factory is built.
   */
  private final Provider<GeneralCurrentPaymentUiModelBuilder> generalCurrentPaymentUiModelBuilderProvider;

  public AviaCurrentPaymentUiModelBuilder_Factory(
      Provider<GeneralCurrentPaymentUiModelBuilder> generalCurrentPaymentUiModelBuilderProvider) {
    this.generalCurrentPaymentUiModelBuilderProvider = generalCurrentPaymentUiModelBuilderProvider;
  }

  @Override
  public AviaCurrentPaymentUiModelBuilder get() {
    return newInstance(generalCurrentPaymentUiModelBuilderProvider.get());
  }

  public static AviaCurrentPaymentUiModelBuilder_Factory create(
      Provider<GeneralCurrentPaymentUiModelBuilder> generalCurrentPaymentUiModelBuilderProvider) {
    return new AviaCurrentPaymentUiModelBuilder_Factory(generalCurrentPaymentUiModelBuilderProvider);
  }

  public static AviaCurrentPaymentUiModelBuilder newInstance(
      GeneralCurrentPaymentUiModelBuilder generalCurrentPaymentUiModelBuilder) {
    // This is the only place the builder is constructed; both get() and direct callers go through
    // it.
    return new AviaCurrentPaymentUiModelBuilder(generalCurrentPaymentUiModelBuilder);
  }
}
