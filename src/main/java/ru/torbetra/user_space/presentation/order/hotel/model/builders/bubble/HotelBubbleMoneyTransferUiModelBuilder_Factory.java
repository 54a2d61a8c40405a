/*
 * Creates HotelBubbleMoneyTransferUiModelBuilder instances from an OrderPriceFormatter and a
 * HotelBubbleMoneyTransferTitleBuilder, each taken from its own Provider. get() resolves both
 * providers on every call and passes them to newInstance(), so each call produces a new builder.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class HotelBubbleMoneyTransferUiModelBuilder_Factory implements Factory<HotelBubbleMoneyTransferUiModelBuilder> {
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  /**
   * When this provider is a HotelBubbleMoneyTransferTitleBuilder_Factory, each get() here also
   * makes a new title builder, which in turn resolves its own three providers.
   */
  private final Provider<HotelBubbleMoneyTransferTitleBuilder> titleBuilderProvider;

  public HotelBubbleMoneyTransferUiModelBuilder_Factory(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<HotelBubbleMoneyTransferTitleBuilder> titleBuilderProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    this.titleBuilderProvider = titleBuilderProvider;
  }

  @Override
  public HotelBubbleMoneyTransferUiModelBuilder get() {
    return newInstance(orderPriceFormatterProvider.get(), titleBuilderProvider.get());
  }

  public static HotelBubbleMoneyTransferUiModelBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<HotelBubbleMoneyTransferTitleBuilder> titleBuilderProvider) {
    return new HotelBubbleMoneyTransferUiModelBuilder_Factory(orderPriceFormatterProvider, titleBuilderProvider);
  }

  /**
   * Takes the dependencies in the constructor's parameter order: the price formatter first, the
   * title builder second.
   */
  public static HotelBubbleMoneyTransferUiModelBuilder newInstance(
      OrderPriceFormatter orderPriceFormatter,
      HotelBubbleMoneyTransferTitleBuilder titleBuilder) {
    return new HotelBubbleMoneyTransferUiModelBuilder(orderPriceFormatter, titleBuilder);
  }
}
