/*
 * Wraps a provider of GeneralBubbleMoneyTransferUiModelBuilder and turns it into
 * BusBubbleMoneyTransferUiModelBuilder instances for Dagger. create stores the provider, and get
 * reads it once per call and forwards the value to newInstance, which passes it to the bus
 * builder's constructor.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralBubbleMoneyTransferUiModelBuilder;

public final class BusBubbleMoneyTransferUiModelBuilder_Factory implements Factory<BusBubbleMoneyTransferUiModelBuilder> {
  private final Provider<GeneralBubbleMoneyTransferUiModelBuilder> generalBubbleMoneyTransferUiModelBuilderProvider;

  public BusBubbleMoneyTransferUiModelBuilder_Factory(
      Provider<GeneralBubbleMoneyTransferUiModelBuilder> generalBubbleMoneyTransferUiModelBuilderProvider) {
    this.generalBubbleMoneyTransferUiModelBuilderProvider = generalBubbleMoneyTransferUiModelBuilderProvider;
  }

  @Override
  public BusBubbleMoneyTransferUiModelBuilder get() {
    // The general builder is resolved when get is called, not when the factory is created. The
    // factory can therefore exist before its dependency is ready, provided get is called only
    // after that.
    return newInstance(generalBubbleMoneyTransferUiModelBuilderProvider.get());
  }

  public static BusBubbleMoneyTransferUiModelBuilder_Factory create(
      Provider<GeneralBubbleMoneyTransferUiModelBuilder> generalBubbleMoneyTransferUiModelBuilderProvider) {
    return new BusBubbleMoneyTransferUiModelBuilder_Factory(generalBubbleMoneyTransferUiModelBuilderProvider);
  }

  public static BusBubbleMoneyTransferUiModelBuilder newInstance(
      GeneralBubbleMoneyTransferUiModelBuilder generalBubbleMoneyTransferUiModelBuilder) {
    return new BusBubbleMoneyTransferUiModelBuilder(generalBubbleMoneyTransferUiModelBuilder);
  }
}
