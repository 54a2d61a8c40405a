/*
 * Builds CalendarDateTypeRepoImpl for Dagger by taking a DateTypesApi and a
 * DateTypesResponseMapper from their providers and passing them to the constructor. create() wraps
 * the two providers once, when the graph is set up. Each later get() asks both providers again and
 * constructs a new repo, so whether the api and the mapper are shared depends on how those
 * providers are scoped.
 */
package ru.torbetra.newcalendar.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.data.api.DateTypesApi;
import ru.torbetra.newcalendar.data.model.mappers.DateTypesResponseMapper;

public final class CalendarDateTypeRepoImpl_Factory implements Factory<CalendarDateTypeRepoImpl> {
  private final Provider<DateTypesApi> apiDataSourceProvider;

  private final Provider<DateTypesResponseMapper> dateTypesResponseProvider;

  public CalendarDateTypeRepoImpl_Factory(Provider<DateTypesApi> apiDataSourceProvider,
      Provider<DateTypesResponseMapper> dateTypesResponseProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dateTypesResponseProvider = dateTypesResponseProvider;
  }

  @Override
  public CalendarDateTypeRepoImpl get() {
    return newInstance(apiDataSourceProvider.get(), dateTypesResponseProvider.get());
  }

  public static CalendarDateTypeRepoImpl_Factory create(
      Provider<DateTypesApi> apiDataSourceProvider,
      Provider<DateTypesResponseMapper> dateTypesResponseProvider) {
    return new CalendarDateTypeRepoImpl_Factory(apiDataSourceProvider, dateTypesResponseProvider);
  }

  /**
   * Constructs the repo from dependencies that are already resolved and skips the providers; the
   * api comes first and the mapper second, as in the constructor.
   */
  public static CalendarDateTypeRepoImpl newInstance(DateTypesApi apiDataSource,
      DateTypesResponseMapper dateTypesResponse) {
    return new CalendarDateTypeRepoImpl(apiDataSource, dateTypesResponse);
  }
}
