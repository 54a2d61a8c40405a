/*
 * Builds CalendarDaysOfTheWeekItemsListBuilder for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.presentation.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class CalendarDaysOfTheWeekItemsListBuilder_Factory implements Factory<CalendarDaysOfTheWeekItemsListBuilder> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public CalendarDaysOfTheWeekItemsListBuilder_Factory(
      Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public CalendarDaysOfTheWeekItemsListBuilder get() {
    return newInstance(localeProviderProvider.get());
  }

  public static CalendarDaysOfTheWeekItemsListBuilder_Factory create(
      Provider<LocaleProvider> localeProviderProvider) {
    return new CalendarDaysOfTheWeekItemsListBuilder_Factory(localeProviderProvider);
  }

  public static CalendarDaysOfTheWeekItemsListBuilder newInstance(
      LocaleProvider localeProvider) {
    return new CalendarDaysOfTheWeekItemsListBuilder(localeProvider);
  }
}
