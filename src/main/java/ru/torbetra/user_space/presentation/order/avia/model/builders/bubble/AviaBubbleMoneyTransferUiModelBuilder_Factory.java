/*
 * Supplies AviaBubbleMoneyTransferUiModelBuilder objects, each wrapping a
 * GeneralBubbleMoneyTransferUiModelBuilder taken from a single stored Provider. get pulls a value
 * from that provider on every call and builds a new builder through newInstance. newInstance can
 * also be called directly with a ready dependency, bypassing the provider.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.bubble;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralBubbleMoneyTransferUiModelBuilder;

public final class AviaBubbleMoneyTransferUiModelBuilder_Factory implements Factory<AviaBubbleMoneyTransferUiModelBuilder> {
  /**
   * The provider is stored without a check, so a null one fails with a NullPointerException only
   * when get first runs, not at construction.
   */
  private final Provider<GeneralBubbleMoneyTransferUiModelBuilder> generalBubbleMoneyTransferUiModelBuilderProvider;

  public AviaBubbleMoneyTransferUiModelBuilder_Factory(
      Provider<GeneralBubbleMoneyTransferUiModelBuilder> generalBubbleMoneyTransferUiModelBuilderProvider) {
    this.generalBubbleMoneyTransferUiModelBuilderProvider = generalBubbleMoneyTransferUiModelBuilderProvider;
  }

  @Override
  public AviaBubbleMoneyTransferUiModelBuilder get() {
    // Two get calls yield two distinct builders; whether they wrap the same general builder
    // depends only on what the provider returns.
    return newInstance(generalBubbleMoneyTransferUiModelBuilderProvider.get());
  }

  public static AviaBubbleMoneyTransferUiModelBuilder_Factory create(
      Provider<GeneralBubbleMoneyTransferUiModelBuilder> generalBubbleMoneyTransferUiModelBuilderProvider) {
    return new AviaBubbleMoneyTransferUiModelBuilder_Factory(generalBubbleMoneyTransferUiModelBuilderProvider);
  }

  public static AviaBubbleMoneyTransferUiModelBuilder newInstance(
      GeneralBubbleMoneyTransferUiModelBuilder generalBubbleMoneyTransferUiModelBuilder) {
    return new AviaBubbleMoneyTransferUiModelBuilder(generalBubbleMoneyTransferUiModelBuilder);
  }
}
