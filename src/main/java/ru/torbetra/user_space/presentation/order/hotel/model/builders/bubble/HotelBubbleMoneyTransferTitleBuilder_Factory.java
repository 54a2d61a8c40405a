/*
 * Builds HotelBubbleMoneyTransferTitleBuilder instances for injection from three dependencies: an
 * OrderPriceFormatter, an OrderDateTimeFormatter and a CurrentDateTimeProvider. The factory keeps
 * one Provider for each, set once by the constructor or through create(). Every get() resolves all
 * three providers and hands the results to newInstance(), which calls the builder's constructor
 * with the arguments in the same order.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class HotelBubbleMoneyTransferTitleBuilder_Factory implements Factory<HotelBubbleMoneyTransferTitleBuilder> {
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  public HotelBubbleMoneyTransferTitleBuilder_Factory(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
  }

  @Override
  public HotelBubbleMoneyTransferTitleBuilder get() {
    // Java evaluates the arguments left to right, so the price formatter provider is resolved
    // first and the current date-time provider last; each call yields a new builder.
    return newInstance(orderPriceFormatterProvider.get(), dateTimeFormatterProvider.get(), currentDateTimeProvider.get());
  }

  public static HotelBubbleMoneyTransferTitleBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider) {
    return new HotelBubbleMoneyTransferTitleBuilder_Factory(orderPriceFormatterProvider, dateTimeFormatterProvider, currentDateTimeProvider);
  }

  /**
   * Lets callers that already own the three objects build the title builder without going through
   * providers.
   */
  public static HotelBubbleMoneyTransferTitleBuilder newInstance(
      OrderPriceFormatter orderPriceFormatter, OrderDateTimeFormatter dateTimeFormatter,
      CurrentDateTimeProvider currentDateTimeProvider) {
    return new HotelBubbleMoneyTransferTitleBuilder(orderPriceFormatter, dateTimeFormatter, currentDateTimeProvider);
  }
}
