/*
 * Builds CalendarSelectionPricesRepoImpl for Dagger and hands it a CalendarPricesRepo and the
 * CalendarConfig. The providers are stored at creation and read only inside get(), so neither
 * dependency is resolved until a repo is actually requested, and each request yields a new repo.
 */
package ru.torbetra.newcalendar.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.CalendarConfig;
import ru.torbetra.newcalendar.domain.repo.CalendarPricesRepo;

public final class CalendarSelectionPricesRepoImpl_Factory implements Factory<CalendarSelectionPricesRepoImpl> {
  private final Provider<CalendarPricesRepo> pricesRepoProvider;

  private final Provider<CalendarConfig> configProvider;

  public CalendarSelectionPricesRepoImpl_Factory(Provider<CalendarPricesRepo> pricesRepoProvider,
      Provider<CalendarConfig> configProvider) {
    this.pricesRepoProvider = pricesRepoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CalendarSelectionPricesRepoImpl get() {
    return newInstance(pricesRepoProvider.get(), configProvider.get());
  }

  public static CalendarSelectionPricesRepoImpl_Factory create(
      Provider<CalendarPricesRepo> pricesRepoProvider, Provider<CalendarConfig> configProvider) {
    return new CalendarSelectionPricesRepoImpl_Factory(pricesRepoProvider, configProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the repo directly; the
   * pricesRepo-then-config order must stay in step with the constructor and with get().
   */
  public static CalendarSelectionPricesRepoImpl newInstance(CalendarPricesRepo pricesRepo,
      CalendarConfig config) {
    return new CalendarSelectionPricesRepoImpl(pricesRepo, config);
  }
}
