/*
 * Creates HotelBookingReviewDateFormatter from a LocaleProvider. The field named localeProvider is
 * itself a Provider of LocaleProvider, so get first calls get on it to obtain the LocaleProvider
 * and then passes that to the constructor. The formatter therefore receives the provider object,
 * not a resolved locale.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class HotelBookingReviewDateFormatter_Factory implements Factory<HotelBookingReviewDateFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public HotelBookingReviewDateFormatter_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public HotelBookingReviewDateFormatter get() {
    return newInstance(localeProvider.get());
  }

  public static HotelBookingReviewDateFormatter_Factory create(Provider<LocaleProvider> localeProvider) {
    return new HotelBookingReviewDateFormatter_Factory(localeProvider);
  }

  public static HotelBookingReviewDateFormatter newInstance(LocaleProvider localeProvider) {
    return new HotelBookingReviewDateFormatter(localeProvider);
  }
}
