/*
 * Provides GeneralBubbleMoneyTransferUiModelBuilder to Dagger from three providers: an
 * OrderPriceFormatter, an OrderDateTimeFormatter and a CurrentDateTimeProvider. create() captures
 * the providers, and get() resolves all three in that order and hands them to the builder's
 * constructor, producing a new builder per call. newInstance is the provider-free path when the
 * three objects are already at hand.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class GeneralBubbleMoneyTransferUiModelBuilder_Factory implements Factory<GeneralBubbleMoneyTransferUiModelBuilder> {
  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Unlike the other two fields, this one holds a provider of a provider: get() yields the
   * CurrentDateTimeProvider object itself, not a current time value.
   */
  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  public GeneralBubbleMoneyTransferUiModelBuilder_Factory(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider) {
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
  }

  @Override
  public GeneralBubbleMoneyTransferUiModelBuilder get() {
    return newInstance(orderPriceFormatterProvider.get(), dateTimeFormatterProvider.get(), currentDateTimeProvider.get());
  }

  public static GeneralBubbleMoneyTransferUiModelBuilder_Factory create(
      Provider<OrderPriceFormatter> orderPriceFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider) {
    return new GeneralBubbleMoneyTransferUiModelBuilder_Factory(orderPriceFormatterProvider, dateTimeFormatterProvider, currentDateTimeProvider);
  }

  public static GeneralBubbleMoneyTransferUiModelBuilder newInstance(
      OrderPriceFormatter orderPriceFormatter, OrderDateTimeFormatter dateTimeFormatter,
      CurrentDateTimeProvider currentDateTimeProvider) {
    // Arguments pass straight through with no null checks, so any handling of a missing dependency
    // happens only inside the builder's constructor.
    return new GeneralBubbleMoneyTransferUiModelBuilder(orderPriceFormatter, dateTimeFormatter, currentDateTimeProvider);
  }
}
