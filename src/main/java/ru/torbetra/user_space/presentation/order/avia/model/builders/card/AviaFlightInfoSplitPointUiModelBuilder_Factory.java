/*
 * Supplies AviaFlightInfoSplitPointUiModelBuilder instances to Dagger. The constructor or create()
 * stores the two provider fields once. Each get() then pulls one formatter from each provider and
 * hands both to newInstance(), which calls the builder's constructor. The argument order, month
 * formatter first and then the date-time formatter, must match that constructor.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class AviaFlightInfoSplitPointUiModelBuilder_Factory implements Factory<AviaFlightInfoSplitPointUiModelBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  public AviaFlightInfoSplitPointUiModelBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public AviaFlightInfoSplitPointUiModelBuilder get() {
    // Both providers are queried on every get(), so whether the formatters are shared or fresh is
    // decided by their bindings, not by this factory.
    return newInstance(threeLetterMonthDateFormatterProvider.get(), dateTimeFormatterProvider.get());
  }

  public static AviaFlightInfoSplitPointUiModelBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    return new AviaFlightInfoSplitPointUiModelBuilder_Factory(threeLetterMonthDateFormatterProvider, dateTimeFormatterProvider);
  }

  /**
   * Static so the builder can be made directly from formatters already in hand, without going
   * through any provider.
   */
  public static AviaFlightInfoSplitPointUiModelBuilder newInstance(
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      OrderDateTimeFormatter dateTimeFormatter) {
    return new AviaFlightInfoSplitPointUiModelBuilder(threeLetterMonthDateFormatter, dateTimeFormatter);
  }
}
