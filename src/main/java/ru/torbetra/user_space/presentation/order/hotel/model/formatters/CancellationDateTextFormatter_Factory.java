/*
 * Builds CancellationDateTextFormatter objects for Dagger from two providers: a date-time
 * formatter and a current-date-time source. create stores the providers without calling them. Each
 * get() then pulls one value from each provider and hands both to newInstance, so nothing is
 * resolved until the first get().
 */
package ru.torbetra.user_space.presentation.order.hotel.model.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class CancellationDateTextFormatter_Factory implements Factory<CancellationDateTextFormatter> {
  /**
   * Read on every get(), never at construction, so a provider that returns fresh objects gives
   * each formatter its own dependency.
   */
  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<CurrentDateTimeProvider> currentDateTimeProvider;

  public CancellationDateTextFormatter_Factory(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
  }

  @Override
  public CancellationDateTextFormatter get() {
    // The arguments follow constructor order, and the two types differ, so swapping them would not
    // compile.
    return newInstance(dateTimeFormatterProvider.get(), currentDateTimeProvider.get());
  }

  public static CancellationDateTextFormatter_Factory create(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider,
      Provider<CurrentDateTimeProvider> currentDateTimeProvider) {
    return new CancellationDateTextFormatter_Factory(dateTimeFormatterProvider, currentDateTimeProvider);
  }

  public static CancellationDateTextFormatter newInstance(
      OrderDateTimeFormatter dateTimeFormatter, CurrentDateTimeProvider currentDateTimeProvider) {
    return new CancellationDateTextFormatter(dateTimeFormatter, currentDateTimeProvider);
  }
}
