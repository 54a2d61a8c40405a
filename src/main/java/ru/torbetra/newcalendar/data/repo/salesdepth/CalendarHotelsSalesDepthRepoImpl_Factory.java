/*
 * Builds CalendarHotelsSalesDepthRepoImpl for Dagger. Its only dependency is a TodayDateProvider,
 * whereas the train variant also needs an api and a transport product. Each get() resolves the
 * provider and returns a new repo instance.
 */
package ru.torbetra.newcalendar.data.repo.salesdepth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.datetime.TodayDateProvider;

public final class CalendarHotelsSalesDepthRepoImpl_Factory implements Factory<CalendarHotelsSalesDepthRepoImpl> {
  private final Provider<TodayDateProvider> todayDateProvider;

  public CalendarHotelsSalesDepthRepoImpl_Factory(Provider<TodayDateProvider> todayDateProvider) {
    this.todayDateProvider = todayDateProvider;
  }

  @Override
  public CalendarHotelsSalesDepthRepoImpl get() {
    return newInstance(todayDateProvider.get());
  }

  public static CalendarHotelsSalesDepthRepoImpl_Factory create(
      Provider<TodayDateProvider> todayDateProvider) {
    return new CalendarHotelsSalesDepthRepoImpl_Factory(todayDateProvider);
  }

  /**
   * Builds the repo straight from a TodayDateProvider that is already resolved and bypasses the
   * stored provider.
   */
  public static CalendarHotelsSalesDepthRepoImpl newInstance(TodayDateProvider todayDateProvider) {
    return new CalendarHotelsSalesDepthRepoImpl(todayDateProvider);
  }
}
