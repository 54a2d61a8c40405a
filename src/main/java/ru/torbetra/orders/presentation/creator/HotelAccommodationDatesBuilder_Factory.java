/*
 * Supplies HotelAccommodationDatesBuilder, whose only dependency is a LocaleProvider; get()
 * resolves that provider on each call and builds a new builder through newInstance.
 */
package ru.torbetra.orders.presentation.creator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class HotelAccommodationDatesBuilder_Factory implements Factory<HotelAccommodationDatesBuilder> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public HotelAccommodationDatesBuilder_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public HotelAccommodationDatesBuilder get() {
    // No instance is kept between calls, so each request gets a new builder made from whatever the
    // locale provider returns at that moment.
    return newInstance(localeProviderProvider.get());
  }

  public static HotelAccommodationDatesBuilder_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new HotelAccommodationDatesBuilder_Factory(localeProviderProvider);
  }

  public static HotelAccommodationDatesBuilder newInstance(LocaleProvider localeProvider) {
    return new HotelAccommodationDatesBuilder(localeProvider);
  }
}
