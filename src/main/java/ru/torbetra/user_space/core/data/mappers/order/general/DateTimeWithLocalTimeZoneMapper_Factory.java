/*
 * Constructs DateTimeWithLocalTimeZoneMapper objects for Dagger from two injected collaborators, a
 * ZonedDateTimeParser and a TimeZoneProvider. The factory only stores providers, and nothing is
 * resolved until get() runs. Each get() asks each provider once and passes the results to
 * newInstance in constructor order.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;
import ru.torbetra.user_space.core.data.source.TimeZoneProvider;

public final class DateTimeWithLocalTimeZoneMapper_Factory implements Factory<DateTimeWithLocalTimeZoneMapper> {
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  private final Provider<TimeZoneProvider> timeZoneProviderProvider;

  public DateTimeWithLocalTimeZoneMapper_Factory(Provider<ZonedDateTimeParser> zonedDateTimeParserProvider, Provider<TimeZoneProvider> timeZoneProviderProvider) {
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.timeZoneProviderProvider = timeZoneProviderProvider;
  }

  @Override
  public DateTimeWithLocalTimeZoneMapper get() {
    // Arguments are evaluated left to right, parser first, so a parser provider that throws stops
    // construction before the time-zone provider is consulted.
    return newInstance(zonedDateTimeParserProvider.get(), timeZoneProviderProvider.get());
  }

  public static DateTimeWithLocalTimeZoneMapper_Factory create(Provider<ZonedDateTimeParser> zonedDateTimeParserProvider, Provider<TimeZoneProvider> timeZoneProviderProvider) {
    return new DateTimeWithLocalTimeZoneMapper_Factory(zonedDateTimeParserProvider, timeZoneProviderProvider);
  }

  public static DateTimeWithLocalTimeZoneMapper newInstance(ZonedDateTimeParser zonedDateTimeParser, TimeZoneProvider timeZoneProvider) {
    return new DateTimeWithLocalTimeZoneMapper(zonedDateTimeParser, timeZoneProvider);
  }
}
