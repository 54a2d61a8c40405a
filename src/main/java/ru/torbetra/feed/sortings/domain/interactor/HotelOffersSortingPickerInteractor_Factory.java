/*
 * Dagger factory for HotelOffersSortingPickerInteractor. get() takes the sorting API from its
 * provider on each call and builds a new interactor through newInstance, so the factory caches
 * nothing. newInstance serves callers that already hold the API, and create() equals the
 * constructor.
 */
package ru.torbetra.feed.sortings.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelOffersSortingPickerInteractor_Factory implements Factory<HotelOffersSortingPickerInteractor> {
  private final Provider<HotelsFeedCoreSortingApi> sortingApiProvider;

  public HotelOffersSortingPickerInteractor_Factory(
      Provider<HotelsFeedCoreSortingApi> sortingApiProvider) {
    this.sortingApiProvider = sortingApiProvider;
  }

  @Override
  public HotelOffersSortingPickerInteractor get() {
    return newInstance(sortingApiProvider.get());
  }

  public static HotelOffersSortingPickerInteractor_Factory create(
      Provider<HotelsFeedCoreSortingApi> sortingApiProvider) {
    return new HotelOffersSortingPickerInteractor_Factory(sortingApiProvider);
  }

  public static HotelOffersSortingPickerInteractor newInstance(
      HotelsFeedCoreSortingApi sortingApi) {
    return new HotelOffersSortingPickerInteractor(sortingApi);
  }
}
