/*
 * Builds CalendarDatesRangeRepoImpl for Dagger from a single TodayDateProvider dependency. Every
 * get() resolves the provider afresh and constructs a new repo, so each repo receives whatever
 * TodayDateProvider the binding yields at that moment.
 */
package ru.torbetra.newcalendar.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.datetime.TodayDateProvider;

public final class CalendarDatesRangeRepoImpl_Factory implements Factory<CalendarDatesRangeRepoImpl> {
  private final Provider<TodayDateProvider> todayDateProvider;

  public CalendarDatesRangeRepoImpl_Factory(Provider<TodayDateProvider> todayDateProvider) {
    this.todayDateProvider = todayDateProvider;
  }

  /**
   * Nothing is cached, so repeated calls return distinct repo objects.
   */
  @Override
  public CalendarDatesRangeRepoImpl get() {
    return newInstance(todayDateProvider.get());
  }

  public static CalendarDatesRangeRepoImpl_Factory create(
      Provider<TodayDateProvider> todayDateProvider) {
    return new CalendarDatesRangeRepoImpl_Factory(todayDateProvider);
  }

  public static CalendarDatesRangeRepoImpl newInstance(TodayDateProvider todayDateProvider) {
    return new CalendarDatesRangeRepoImpl(todayDateProvider);
  }
}
