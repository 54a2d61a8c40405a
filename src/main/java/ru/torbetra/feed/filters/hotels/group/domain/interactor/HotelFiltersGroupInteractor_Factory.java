/*
 * Supplies HotelFiltersGroupInteractor to the Dagger graph from a provider of
 * HotelsFeedCoreFiltersApi; create keeps the provider, and get() builds a new interactor around
 * the api the provider returns.
 */
package ru.torbetra.feed.filters.hotels.group.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersGroupInteractor_Factory implements Factory<HotelFiltersGroupInteractor> {
  private final Provider<HotelsFeedCoreFiltersApi> filtersApiProvider;

  public HotelFiltersGroupInteractor_Factory(Provider<HotelsFeedCoreFiltersApi> filtersApiProvider) {
    this.filtersApiProvider = filtersApiProvider;
  }

  @Override
  public HotelFiltersGroupInteractor get() {
    // The interactor reads the filters state from this api and sends changes and retries to it, so
    // whichever api the provider gives is the one the screen works on.
    return newInstance(filtersApiProvider.get());
  }

  public static HotelFiltersGroupInteractor_Factory create(Provider<HotelsFeedCoreFiltersApi> filtersApiProvider) {
    return new HotelFiltersGroupInteractor_Factory(filtersApiProvider);
  }

  public static HotelFiltersGroupInteractor newInstance(HotelsFeedCoreFiltersApi filtersApi) {
    return new HotelFiltersGroupInteractor(filtersApi);
  }
}
