/*
 * Assembles a BusBubbleUiModelBuilder from six builders: the bus money-transfer, text,
 * how-refund-calculated, contacts and refund-conditions builders, plus a
 * GeneralPaymentDocumentsUiModelBuilder. Each is held behind a provider and resolved once per get
 * call, then passed by position to newInstance. Several of these builders have their own factories
 * in this package, so one get can set off a chain. The text builder needs a how-refund-calculated
 * builder, and the money-transfer and contacts builders each wrap a general builder.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.GeneralPaymentDocumentsUiModelBuilder;

public final class BusBubbleUiModelBuilder_Factory implements Factory<BusBubbleUiModelBuilder> {
  /**
   * The field names differ from the type names: moneyTransferBubbleContentBuilder holds a
   * BusBubbleMoneyTransferUiModelBuilder, and textBubbleContentBuilder holds a
   * BusBubbleTextUiModelBuilder. The constructor pairs them by position, not by name.
   */
  private final Provider<BusBubbleMoneyTransferUiModelBuilder> moneyTransferBubbleContentBuilderProvider;

  private final Provider<BusBubbleTextUiModelBuilder> textBubbleContentBuilderProvider;

  /**
   * A how-refund-calculated builder is requested here directly. If the text builder comes from
   * BusBubbleTextUiModelBuilder_Factory, that factory requests another one, so one get can draw
   * two.
   */
  private final Provider<BusBubbleHowRefundCalculatedUiModelBuilder> howRefundCalculatedUiModelBuilderProvider;

  private final Provider<BusBubbleContactsUiModelBuilder> contactsUiModelBuilderProvider;

  private final Provider<GeneralPaymentDocumentsUiModelBuilder> documentsUiModelBuilderProvider;

  private final Provider<BusRefundConditionsUiModelBuilder> refundConditionsUiModelBuilderProvider;

  public BusBubbleUiModelBuilder_Factory(
      Provider<BusBubbleMoneyTransferUiModelBuilder> moneyTransferBubbleContentBuilderProvider,
      Provider<BusBubbleTextUiModelBuilder> textBubbleContentBuilderProvider,
      Provider<BusBubbleHowRefundCalculatedUiModelBuilder> howRefundCalculatedUiModelBuilderProvider,
      Provider<BusBubbleContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<GeneralPaymentDocumentsUiModelBuilder> documentsUiModelBuilderProvider,
      Provider<BusRefundConditionsUiModelBuilder> refundConditionsUiModelBuilderProvider) {
    this.moneyTransferBubbleContentBuilderProvider = moneyTransferBubbleContentBuilderProvider;
    this.textBubbleContentBuilderProvider = textBubbleContentBuilderProvider;
    this.howRefundCalculatedUiModelBuilderProvider = howRefundCalculatedUiModelBuilderProvider;
    this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
    this.documentsUiModelBuilderProvider = documentsUiModelBuilderProvider;
    this.refundConditionsUiModelBuilderProvider = refundConditionsUiModelBuilderProvider;
  }

  @Override
  public BusBubbleUiModelBuilder get() {
    // Providers are read in declaration order. If any of them throws, the values already obtained
    // are dropped and no builder is returned.
    return newInstance(moneyTransferBubbleContentBuilderProvider.get(), textBubbleContentBuilderProvider.get(), howRefundCalculatedUiModelBuilderProvider.get(), contactsUiModelBuilderProvider.get(), documentsUiModelBuilderProvider.get(), refundConditionsUiModelBuilderProvider.get());
  }

  public static BusBubbleUiModelBuilder_Factory create(
      Provider<BusBubbleMoneyTransferUiModelBuilder> moneyTransferBubbleContentBuilderProvider,
      Provider<BusBubbleTextUiModelBuilder> textBubbleContentBuilderProvider,
      Provider<BusBubbleHowRefundCalculatedUiModelBuilder> howRefundCalculatedUiModelBuilderProvider,
      Provider<BusBubbleContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<GeneralPaymentDocumentsUiModelBuilder> documentsUiModelBuilderProvider,
      Provider<BusRefundConditionsUiModelBuilder> refundConditionsUiModelBuilderProvider) {
    return new BusBubbleUiModelBuilder_Factory(moneyTransferBubbleContentBuilderProvider, textBubbleContentBuilderProvider, howRefundCalculatedUiModelBuilderProvider, contactsUiModelBuilderProvider, documentsUiModelBuilderProvider, refundConditionsUiModelBuilderProvider);
  }

  /**
   * All six parameter types differ, so swapping two arguments fails to compile. Nulls are passed
   * through unchecked.
   */
  public static BusBubbleUiModelBuilder newInstance(
      BusBubbleMoneyTransferUiModelBuilder moneyTransferBubbleContentBuilder,
      BusBubbleTextUiModelBuilder textBubbleContentBuilder,
      BusBubbleHowRefundCalculatedUiModelBuilder howRefundCalculatedUiModelBuilder,
      BusBubbleContactsUiModelBuilder contactsUiModelBuilder,
      GeneralPaymentDocumentsUiModelBuilder documentsUiModelBuilder,
      BusRefundConditionsUiModelBuilder refundConditionsUiModelBuilder) {
    return new BusBubbleUiModelBuilder(moneyTransferBubbleContentBuilder, textBubbleContentBuilder, howRefundCalculatedUiModelBuilder, contactsUiModelBuilder, documentsUiModelBuilder, refundConditionsUiModelBuilder);
  }
}
