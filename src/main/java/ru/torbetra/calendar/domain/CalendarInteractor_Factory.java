/*
 * Generated Dagger factory of CalendarInteractor: builds the interactor from its repos, request mappers, dispatchers, config storage and config.
 */
package ru.torbetra.calendar.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.calendar.data.CalendarRepo;
import ru.torbetra.calendar.domain.mapper.PricesCalendarRequestMapper;
import ru.torbetra.calendar.domain.mapper.SupportedFiltersRequestMapper;
import ru.torbetra.calendar.domain.model.CalendarConfig;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Each get builds a fresh CalendarInteractor from the seven dependencies its providers supply. The
 * factory itself keeps no interactor instance.
 */
public final class CalendarInteractor_Factory implements Factory<CalendarInteractor> {
  /**
   * Providers are held rather than values, so a dependency is fetched only when get runs, and
   * fetched again on every get.
   */
  private final Provider<CalendarRepo> calendarRepoProvider;

  private final Provider<PricesCalendarRepo> pricesCalendarRepoProvider;

  private final Provider<PricesCalendarRequestMapper> pricesCalendarRequestMapperProvider;

  private final Provider<SupportedFiltersRequestMapper> supportedFiltersRequestMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  /**
   * Supplies the screen's CalendarConfig. The interactor reads its product, route ids and filter
   * support from it.
   */
  private final Provider<CalendarConfig> configProvider;

  /**
   * The seven providers come in the same order as the interactor's constructor parameters. That
   * order carries through create, get and newInstance.
   */
  public CalendarInteractor_Factory(
      Provider<CalendarRepo> calendarRepoProvider,
      Provider<PricesCalendarRepo> pricesCalendarRepoProvider,
      Provider<PricesCalendarRequestMapper> pricesCalendarRequestMapperProvider,
      Provider<SupportedFiltersRequestMapper> supportedFiltersRequestMapperProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<CalendarConfig> configProvider) {
    this.calendarRepoProvider = calendarRepoProvider;
    this.pricesCalendarRepoProvider = pricesCalendarRepoProvider;
    this.pricesCalendarRequestMapperProvider = pricesCalendarRequestMapperProvider;
    this.supportedFiltersRequestMapperProvider = supportedFiltersRequestMapperProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.configStorageProvider = configStorageProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CalendarInteractor get() {
    // Calls each provider once, in constructor order, and passes the results straight to
    // newInstance. Nothing is cached between calls.
    return newInstance(calendarRepoProvider.get(), pricesCalendarRepoProvider.get(), pricesCalendarRequestMapperProvider.get(), supportedFiltersRequestMapperProvider.get(), dispatchersProviderProvider.get(), configStorageProvider.get(), configProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. Wiring code can get a factory
   * without calling new.
   */
  public static CalendarInteractor_Factory create(
      Provider<CalendarRepo> calendarRepoProvider,
      Provider<PricesCalendarRepo> pricesCalendarRepoProvider,
      Provider<PricesCalendarRequestMapper> pricesCalendarRequestMapperProvider,
      Provider<SupportedFiltersRequestMapper> supportedFiltersRequestMapperProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ConfigStorage> configStorageProvider,
      Provider<CalendarConfig> configProvider) {
    return new CalendarInteractor_Factory(calendarRepoProvider, pricesCalendarRepoProvider, pricesCalendarRequestMapperProvider, supportedFiltersRequestMapperProvider, dispatchersProviderProvider, configStorageProvider, configProvider);
  }

  /**
   * Builds the interactor from dependencies the caller already holds, with no providers involved.
   * The parameter order mirrors the Kotlin constructor, so reordering that constructor means
   * changing this call as well.
   */
  public static CalendarInteractor newInstance(
      CalendarRepo calendarRepo,
      PricesCalendarRepo pricesCalendarRepo,
      PricesCalendarRequestMapper pricesCalendarRequestMapper,
      SupportedFiltersRequestMapper supportedFiltersRequestMapper,
      DispatchersProvider dispatchersProvider,
      ConfigStorage configStorage,
      CalendarConfig config) {
    return new CalendarInteractor(calendarRepo, pricesCalendarRepo, pricesCalendarRequestMapper, supportedFiltersRequestMapper, dispatchersProvider, configStorage, config);
  }
}
