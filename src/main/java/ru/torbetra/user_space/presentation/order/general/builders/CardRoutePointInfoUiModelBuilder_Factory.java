/*
 * Assembles CardRoutePointInfoUiModelBuilder for Dagger from two formatter providers, a
 * ThreeLetterMonthDateFormatter and an OrderDateTimeFormatter. The providers are stored when the
 * factory is created and resolved only when get() runs, so wiring the graph and constructing
 * objects happen at separate times. newInstance offers the same construction without providers.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class CardRoutePointInfoUiModelBuilder_Factory implements Factory<CardRoutePointInfoUiModelBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  public CardRoutePointInfoUiModelBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public CardRoutePointInfoUiModelBuilder get() {
    // Each call resolves both providers again and passes the results by position, date formatter
    // first, matching the constructor's parameter order.
    return newInstance(threeLetterMonthDateFormatterProvider.get(), dateTimeFormatterProvider.get());
  }

  public static CardRoutePointInfoUiModelBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    return new CardRoutePointInfoUiModelBuilder_Factory(threeLetterMonthDateFormatterProvider, dateTimeFormatterProvider);
  }

  /**
   * Lets callers that already hold both formatters build the builder without any providers.
   */
  public static CardRoutePointInfoUiModelBuilder newInstance(
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      OrderDateTimeFormatter dateTimeFormatter) {
    return new CardRoutePointInfoUiModelBuilder(threeLetterMonthDateFormatter, dateTimeFormatter);
  }
}
