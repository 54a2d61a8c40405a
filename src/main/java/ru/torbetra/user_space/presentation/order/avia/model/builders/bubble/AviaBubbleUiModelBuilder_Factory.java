/*
 * Supplies AviaBubbleUiModelBuilder objects composed of three other builders: the money-transfer
 * and text bubble builders from this package and the general payment documents builder. The three
 * providers are stored once. On every call, get asks each provider for a value in that order and
 * hands them to newInstance, which builds a new AviaBubbleUiModelBuilder. newInstance also accepts
 * already-built dependencies from callers that bypass the providers.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.bubble;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder;

public final class AviaBubbleUiModelBuilder_Factory implements Factory<AviaBubbleUiModelBuilder> {
  private final Provider<AviaBubbleMoneyTransferUiModelBuilder> moneyTransferBubbleContentBuilderProvider;

  private final Provider<AviaBubbleTextUiModelBuilder> textBubbleContentBuilderProvider;

  private final Provider<GeneralPaymentDocumentsUiModelBuilder> documentsUiModelBuilderProvider;

  /**
   * Providers are not checked for null here; a null one fails only when get calls it.
   */
  public AviaBubbleUiModelBuilder_Factory(
      Provider<AviaBubbleMoneyTransferUiModelBuilder> moneyTransferBubbleContentBuilderProvider,
      Provider<AviaBubbleTextUiModelBuilder> textBubbleContentBuilderProvider,
      Provider<GeneralPaymentDocumentsUiModelBuilder> documentsUiModelBuilderProvider) {
    this.moneyTransferBubbleContentBuilderProvider = moneyTransferBubbleContentBuilderProvider;
    this.textBubbleContentBuilderProvider = textBubbleContentBuilderProvider;
    this.documentsUiModelBuilderProvider = documentsUiModelBuilderProvider;
  }

  @Override
  public AviaBubbleUiModelBuilder get() {
    // Every call resolves all three providers again, so two get calls yield two separate
    // AviaBubbleUiModelBuilder objects, even if the providers return shared dependencies.
    return newInstance(moneyTransferBubbleContentBuilderProvider.get(), textBubbleContentBuilderProvider.get(), documentsUiModelBuilderProvider.get());
  }

  public static AviaBubbleUiModelBuilder_Factory create(
      Provider<AviaBubbleMoneyTransferUiModelBuilder> moneyTransferBubbleContentBuilderProvider,
      Provider<AviaBubbleTextUiModelBuilder> textBubbleContentBuilderProvider,
      Provider<GeneralPaymentDocumentsUiModelBuilder> documentsUiModelBuilderProvider) {
    return new AviaBubbleUiModelBuilder_Factory(moneyTransferBubbleContentBuilderProvider, textBubbleContentBuilderProvider, documentsUiModelBuilderProvider);
  }

  public static AviaBubbleUiModelBuilder newInstance(
      AviaBubbleMoneyTransferUiModelBuilder moneyTransferBubbleContentBuilder,
      AviaBubbleTextUiModelBuilder textBubbleContentBuilder,
      GeneralPaymentDocumentsUiModelBuilder documentsUiModelBuilder) {
    return new AviaBubbleUiModelBuilder(moneyTransferBubbleContentBuilder, textBubbleContentBuilder, documentsUiModelBuilder);
  }
}
