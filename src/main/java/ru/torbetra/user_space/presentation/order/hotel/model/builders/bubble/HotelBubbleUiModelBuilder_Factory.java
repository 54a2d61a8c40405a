/*
 * Assembles HotelBubbleUiModelBuilder, which takes the other bubble builders of this package as
 * dependencies: the money-transfer, text, refund-conditions and documents builders and
 * HotelBubbleParamsBuilder, plus a ContactsUiModelBuilder and an OrderDateTimeFormatter. Seven
 * Providers are held in final fields, set by the constructor or by create(). Each get() resolves
 * every provider, left to right, and passes the results to newInstance(). newInstance() then calls
 * the constructor with the same seven arguments in the same order.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class HotelBubbleUiModelBuilder_Factory implements Factory<HotelBubbleUiModelBuilder> {
  /**
   * If this is a HotelBubbleMoneyTransferUiModelBuilder_Factory, resolving it also resolves a
   * title builder together with that builder's price formatter, date-time formatter and current
   * date-time provider. One get() here can therefore fan out through several factories.
   */
  private final Provider<HotelBubbleMoneyTransferUiModelBuilder> moneyTransferBubbleContentBuilderProvider;

  private final Provider<HotelBubbleTextUiModelBuilder> textBubbleContentBuilderProvider;

  private final Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

  private final Provider<HotelBubbleRefundConditionsUiModelBuilder> refundConditionsBuilderProvider;

  private final Provider<HotelBubbleDocumentsUiModelBuilder> documentsUiModelBuilderProvider;

  /**
   * When backed by HotelBubbleParamsBuilder_Factory, this provider yields a new params builder on
   * every call, with no dependencies of its own.
   */
  private final Provider<HotelBubbleParamsBuilder> paramsBuilderProvider;

  private final Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider;

  public HotelBubbleUiModelBuilder_Factory(
      Provider<HotelBubbleMoneyTransferUiModelBuilder> moneyTransferBubbleContentBuilderProvider,
      Provider<HotelBubbleTextUiModelBuilder> textBubbleContentBuilderProvider,
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<HotelBubbleRefundConditionsUiModelBuilder> refundConditionsBuilderProvider,
      Provider<HotelBubbleDocumentsUiModelBuilder> documentsUiModelBuilderProvider,
      Provider<HotelBubbleParamsBuilder> paramsBuilderProvider,
      Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider) {
    this.moneyTransferBubbleContentBuilderProvider = moneyTransferBubbleContentBuilderProvider;
    this.textBubbleContentBuilderProvider = textBubbleContentBuilderProvider;
    this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
    this.refundConditionsBuilderProvider = refundConditionsBuilderProvider;
    this.documentsUiModelBuilderProvider = documentsUiModelBuilderProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
    this.orderDateTimeFormatterProvider = orderDateTimeFormatterProvider;
  }

  @Override
  public HotelBubbleUiModelBuilder get() {
    // All seven dependencies are fetched on every call before the builder is constructed; an
    // exception from any one provider ends the call and no builder is returned.
    return newInstance(moneyTransferBubbleContentBuilderProvider.get(), textBubbleContentBuilderProvider.get(), contactsUiModelBuilderProvider.get(), refundConditionsBuilderProvider.get(), documentsUiModelBuilderProvider.get(), paramsBuilderProvider.get(), orderDateTimeFormatterProvider.get());
  }

  public static HotelBubbleUiModelBuilder_Factory create(
      Provider<HotelBubbleMoneyTransferUiModelBuilder> moneyTransferBubbleContentBuilderProvider,
      Provider<HotelBubbleTextUiModelBuilder> textBubbleContentBuilderProvider,
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<HotelBubbleRefundConditionsUiModelBuilder> refundConditionsBuilderProvider,
      Provider<HotelBubbleDocumentsUiModelBuilder> documentsUiModelBuilderProvider,
      Provider<HotelBubbleParamsBuilder> paramsBuilderProvider,
      Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider) {
    return new HotelBubbleUiModelBuilder_Factory(moneyTransferBubbleContentBuilderProvider, textBubbleContentBuilderProvider, contactsUiModelBuilderProvider, refundConditionsBuilderProvider, documentsUiModelBuilderProvider, paramsBuilderProvider, orderDateTimeFormatterProvider);
  }

  /**
   * This parameter list is where the seven dependencies are matched to constructor slots. Adding
   * or reordering a constructor parameter means changing this list, get() and create() together.
   */
  public static HotelBubbleUiModelBuilder newInstance(
      HotelBubbleMoneyTransferUiModelBuilder moneyTransferBubbleContentBuilder,
      HotelBubbleTextUiModelBuilder textBubbleContentBuilder,
      ContactsUiModelBuilder contactsUiModelBuilder,
      HotelBubbleRefundConditionsUiModelBuilder refundConditionsBuilder,
      HotelBubbleDocumentsUiModelBuilder documentsUiModelBuilder,
      HotelBubbleParamsBuilder paramsBuilder, OrderDateTimeFormatter orderDateTimeFormatter) {
    return new HotelBubbleUiModelBuilder(moneyTransferBubbleContentBuilder, textBubbleContentBuilder, contactsUiModelBuilder, refundConditionsBuilder, documentsUiModelBuilder, paramsBuilder, orderDateTimeFormatter);
  }
}
