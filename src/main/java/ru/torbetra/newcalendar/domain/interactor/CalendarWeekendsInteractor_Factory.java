/*
 * Builds CalendarWeekendsInteractor for Dagger from a CalendarDatesRangeRepo and a
 * CalendarDateTypeRepo. The two providers are held as create() receives them. Each get() resolves
 * the date range provider first, then the date type provider, and constructs a new interactor from
 * both results.
 */
package ru.torbetra.newcalendar.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.domain.repo.CalendarDateTypeRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarDatesRangeRepo;

public final class CalendarWeekendsInteractor_Factory implements Factory<CalendarWeekendsInteractor> {
  private final Provider<CalendarDatesRangeRepo> dateRangeRepoProvider;

  private final Provider<CalendarDateTypeRepo> dateTypeRepoProvider;

  public CalendarWeekendsInteractor_Factory(
      Provider<CalendarDatesRangeRepo> dateRangeRepoProvider,
      Provider<CalendarDateTypeRepo> dateTypeRepoProvider) {
    this.dateRangeRepoProvider = dateRangeRepoProvider;
    this.dateTypeRepoProvider = dateTypeRepoProvider;
  }

  @Override
  public CalendarWeekendsInteractor get() {
    return newInstance(dateRangeRepoProvider.get(), dateTypeRepoProvider.get());
  }

  public static CalendarWeekendsInteractor_Factory create(
      Provider<CalendarDatesRangeRepo> dateRangeRepoProvider,
      Provider<CalendarDateTypeRepo> dateTypeRepoProvider) {
    return new CalendarWeekendsInteractor_Factory(dateRangeRepoProvider, dateTypeRepoProvider);
  }

  /**
   * Builds the interactor from already resolved repos; the range repo comes first and the date
   * type repo second, matching the constructor.
   */
  public static CalendarWeekendsInteractor newInstance(CalendarDatesRangeRepo dateRangeRepo,
      CalendarDateTypeRepo dateTypeRepo) {
    return new CalendarWeekendsInteractor(dateRangeRepo, dateTypeRepo);
  }
}
