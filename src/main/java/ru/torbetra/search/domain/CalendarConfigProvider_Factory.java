/*
 * Builds CalendarConfigProvider instances by pulling a calendar config converter, a new-calendar
 * config builder and application info from three providers and passing them to the
 * CalendarConfigProvider constructor. get() resolves all three providers on every call and creates
 * a new instance each time, so any sharing must come from the caller. The search form screen
 * component wraps the factory returned by create() in DoubleCheck, so it keeps a single
 * CalendarConfigProvider.
 */
package ru.torbetra.search.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.search.data.mapper.CalendarConfigConverter;
import ru.torbetra.search.data.mapper.NewCalendarConfigBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarConfigProvider_Factory implements Factory<CalendarConfigProvider> {
  // Providers are stored unresolved, so each dependency is obtained only when get() asks for an
  // instance, not when the factory is built.
  private final Provider<CalendarConfigConverter> calendarConfigConverterProvider;

  private final Provider<NewCalendarConfigBuilder> newCalendarConfigBuilderProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public CalendarConfigProvider_Factory(
      Provider<CalendarConfigConverter> calendarConfigConverterProvider,
      Provider<NewCalendarConfigBuilder> newCalendarConfigBuilderProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.calendarConfigConverterProvider = calendarConfigConverterProvider;
    this.newCalendarConfigBuilderProvider = newCalendarConfigBuilderProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public CalendarConfigProvider get() {
    // Argument order must match newInstance and the constructor: converter, then builder, then
    // application info.
    return newInstance(calendarConfigConverterProvider.get(), newCalendarConfigBuilderProvider.get(), applicationInfoProvider.get());
  }

  public static CalendarConfigProvider_Factory create(
      Provider<CalendarConfigConverter> calendarConfigConverterProvider,
      Provider<NewCalendarConfigBuilder> newCalendarConfigBuilderProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new CalendarConfigProvider_Factory(calendarConfigConverterProvider, newCalendarConfigBuilderProvider, applicationInfoProvider);
  }

  // Constructs directly from values the caller has already resolved, bypassing the stored
  // providers.
  public static CalendarConfigProvider newInstance(
      CalendarConfigConverter calendarConfigConverter,
      NewCalendarConfigBuilder newCalendarConfigBuilder,
      ApplicationInfoProvider applicationInfoProvider) {
    return new CalendarConfigProvider(calendarConfigConverter, newCalendarConfigBuilder, applicationInfoProvider);
  }
}
