/*
 * Creates HotelBubbleTextUiModelBuilder instances for injection from an OrderDateTimeFormatter, an
 * OrderPriceFormatter and a CardDigitsFormatter. The factory stores one Provider per formatter,
 * resolves all three on each get(), and forwards them to newInstance(), which invokes the
 * builder's constructor in that same order. create() is the static way to wrap a set of providers.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.CardDigitsFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class HotelBubbleTextUiModelBuilder_Factory implements Factory<HotelBubbleTextUiModelBuilder> {
  private final Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider;

  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  private final Provider<CardDigitsFormatter> cardDigitsFormatterProvider;

  public HotelBubbleTextUiModelBuilder_Factory(
      Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider,
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<CardDigitsFormatter> cardDigitsFormatterProvider) {
    this.orderDateTimeFormatterProvider = orderDateTimeFormatterProvider;
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    this.cardDigitsFormatterProvider = cardDigitsFormatterProvider;
  }

  @Override
  public HotelBubbleTextUiModelBuilder get() {
    // Each call returns a new builder; the formatter objects it receives are whatever the
    // providers hand out at that moment, shared or not.
    return newInstance(orderDateTimeFormatterProvider.get(), orderPriceFormatterProvider.get(), cardDigitsFormatterProvider.get());
  }

  public static HotelBubbleTextUiModelBuilder_Factory create(
      Provider<OrderDateTimeFormatter> orderDateTimeFormatterProvider,
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<CardDigitsFormatter> cardDigitsFormatterProvider) {
    return new HotelBubbleTextUiModelBuilder_Factory(orderDateTimeFormatterProvider, orderPriceFormatterProvider, cardDigitsFormatterProvider);
  }

  /**
   * Argument order is date-time, then price, then card digits, matching both the fields and the
   * constructor.
   */
  public static HotelBubbleTextUiModelBuilder newInstance(
      OrderDateTimeFormatter orderDateTimeFormatter, OrderPriceFormatter orderPriceFormatter,
      CardDigitsFormatter cardDigitsFormatter) {
    return new HotelBubbleTextUiModelBuilder(orderDateTimeFormatter, orderPriceFormatter, cardDigitsFormatter);
  }
}
