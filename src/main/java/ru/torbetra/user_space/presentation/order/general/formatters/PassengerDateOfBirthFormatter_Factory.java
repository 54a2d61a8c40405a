/*
 * Builds PassengerDateOfBirthFormatter objects that need a ThreeLetterMonthDateFormatter and a
 * LocaleProvider. The factory stores both providers unresolved. On each get() it calls the
 * date-formatter provider first and the locale provider second, matching the constructor's
 * parameter order, and passes the results to newInstance(). create() returns a new factory on
 * every call.
 */
package ru.torbetra.user_space.presentation.order.general.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class PassengerDateOfBirthFormatter_Factory implements Factory<PassengerDateOfBirthFormatter> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() runs.
   */
  public PassengerDateOfBirthFormatter_Factory(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<LocaleProvider> localeProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PassengerDateOfBirthFormatter get() {
    // Both providers are queried on every call, so this factory keeps no formatter between calls.
    return newInstance(threeLetterMonthDateFormatterProvider.get(), localeProvider.get());
  }

  public static PassengerDateOfBirthFormatter_Factory create(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<LocaleProvider> localeProvider) {
    return new PassengerDateOfBirthFormatter_Factory(threeLetterMonthDateFormatterProvider, localeProvider);
  }

  /**
   * Static path taking already-resolved values; the parameter order must stay the same as the
   * PassengerDateOfBirthFormatter constructor's.
   */
  public static PassengerDateOfBirthFormatter newInstance(ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      LocaleProvider localeProvider) {
    return new PassengerDateOfBirthFormatter(threeLetterMonthDateFormatter, localeProvider);
  }
}
