/*
 * Builds DaysHoursMinutesDurationFormatter objects from two injected providers. The constructor
 * only stores the providers and resolves nothing. Each get() asks the duration formatter provider
 * first and then the full-names provider, since Java evaluates arguments left to right, and passes
 * both to newInstance(), which calls the formatter's constructor. Because the factory holds
 * providers, create() returns a new factory every call rather than a shared one.
 */
package ru.torbetra.user_space.presentation.order.general.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;

public final class DaysHoursMinutesDurationFormatter_Factory implements Factory<DaysHoursMinutesDurationFormatter> {
  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<DurationTimeFullNamesFormatter> durationTimeFullNamesFormatterProvider;

  public DaysHoursMinutesDurationFormatter_Factory(
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<DurationTimeFullNamesFormatter> durationTimeFullNamesFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.durationTimeFullNamesFormatterProvider = durationTimeFullNamesFormatterProvider;
  }

  @Override
  public DaysHoursMinutesDurationFormatter get() {
    return newInstance(durationFormatterProvider.get(), durationTimeFullNamesFormatterProvider.get());
  }

  public static DaysHoursMinutesDurationFormatter_Factory create(
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<DurationTimeFullNamesFormatter> durationTimeFullNamesFormatterProvider) {
    return new DaysHoursMinutesDurationFormatter_Factory(durationFormatterProvider, durationTimeFullNamesFormatterProvider);
  }

  /**
   * Static path that bypasses the providers for callers already holding both values; the parameter
   * order must stay the same as the formatter constructor's.
   */
  public static DaysHoursMinutesDurationFormatter newInstance(DurationFormatter pcpOrderDurationFormatter,
      DurationTimeFullNamesFormatter durationTimeFullNamesFormatter) {
    return new DaysHoursMinutesDurationFormatter(pcpOrderDurationFormatter, durationTimeFullNamesFormatter);
  }
}
