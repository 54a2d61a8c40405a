/*
 * Supplies the hotel filters screen's interactor to Dagger. The factory keeps one provider for
 * each constructor argument. On every get it asks each provider for a value and passes the three
 * values to the constructor through newInstance. create only wraps the providers, so nothing is
 * built until get is called. get keeps no instance, so every call builds a new interactor.
 * newInstance lets a caller that already holds the values build the interactor without providers.
 */
package ru.torbetra.feed.filters.hotels.all.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersScreenInteractor_Factory implements Factory<HotelFiltersScreenInteractor> {
  private final Provider<HotelsFeedCoreFiltersApi> filtersApiProvider;

  private final Provider<HotelsFeedCoreSummaryApi> summaryApiProvider;

  private final Provider<HotelFiltersScreenConfig> configProvider;

  public HotelFiltersScreenInteractor_Factory(Provider<HotelsFeedCoreFiltersApi> filtersApiProvider, Provider<HotelsFeedCoreSummaryApi> summaryApiProvider, Provider<HotelFiltersScreenConfig> configProvider) {
    this.filtersApiProvider = filtersApiProvider;
    this.summaryApiProvider = summaryApiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelFiltersScreenInteractor get() {
    // The provider values go in the constructor's parameter order: filters API, then summary API,
    // then config.
    return newInstance(filtersApiProvider.get(), summaryApiProvider.get(), configProvider.get());
  }

  public static HotelFiltersScreenInteractor_Factory create(Provider<HotelsFeedCoreFiltersApi> filtersApiProvider, Provider<HotelsFeedCoreSummaryApi> summaryApiProvider, Provider<HotelFiltersScreenConfig> configProvider) {
    return new HotelFiltersScreenInteractor_Factory(filtersApiProvider, summaryApiProvider, configProvider);
  }

  public static HotelFiltersScreenInteractor newInstance(HotelsFeedCoreFiltersApi filtersApi, HotelsFeedCoreSummaryApi summaryApi, HotelFiltersScreenConfig config) {
    return new HotelFiltersScreenInteractor(filtersApi, summaryApi, config);
  }
}
