/*
 * Supplies CalendarFooterViewStateBuilder instances to Dagger by pulling a CalendarConfig and a
 * PriceFormatter from their providers on every get() call and passing them to the builder's
 * constructor. This factory itself caches nothing, so each get() builds a new builder.
 */
package ru.torbetra.newcalendar.presentation.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.newcalendar.CalendarConfig;

public final class CalendarFooterViewStateBuilder_Factory implements Factory<CalendarFooterViewStateBuilder> {
  private final Provider<CalendarConfig> configProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public CalendarFooterViewStateBuilder_Factory(Provider<CalendarConfig> configProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.configProvider = configProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public CalendarFooterViewStateBuilder get() {
    // Arguments are evaluated left to right, so the config provider is queried before the
    // formatter provider.
    return newInstance(configProvider.get(), priceFormatterProvider.get());
  }

  public static CalendarFooterViewStateBuilder_Factory create(Provider<CalendarConfig> configProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new CalendarFooterViewStateBuilder_Factory(configProvider, priceFormatterProvider);
  }

  public static CalendarFooterViewStateBuilder newInstance(CalendarConfig config,
      PriceFormatter priceFormatter) {
    return new CalendarFooterViewStateBuilder(config, priceFormatter);
  }
}
