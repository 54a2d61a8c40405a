/*
 * Builds CalendarInitialMonthProvider for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.presentation.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.CalendarConfig;

public final class CalendarInitialMonthProvider_Factory implements Factory<CalendarInitialMonthProvider> {
  private final Provider<CalendarConfig> configProvider;

  public CalendarInitialMonthProvider_Factory(
      Provider<CalendarConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CalendarInitialMonthProvider get() {
    return newInstance(configProvider.get());
  }

  public static CalendarInitialMonthProvider_Factory create(
      Provider<CalendarConfig> configProvider) {
    return new CalendarInitialMonthProvider_Factory(configProvider);
  }

  public static CalendarInitialMonthProvider newInstance(
      CalendarConfig config) {
    return new CalendarInitialMonthProvider(config);
  }
}
