/*
 * Supplies a PriceFormatter built from the locale by
 * HotelReviewsScreenModule.Companion.providePriceFormatter. It runs on every get(), and caching is
 * left to the caller's DoubleCheck wrapper.
 */
package ru.torbetra.feed.hotel_reviews.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class HotelReviewsScreenModule_Companion_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public HotelReviewsScreenModule_Companion_ProvidePriceFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceFormatter get() {
    // The locale provider is pulled on every call, so each call may see a newly fetched locale.
    return providePriceFormatter(localeProvider.get());
  }

  public static HotelReviewsScreenModule_Companion_ProvidePriceFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new HotelReviewsScreenModule_Companion_ProvidePriceFormatterFactory(localeProvider);
  }

  public static PriceFormatter providePriceFormatter(LocaleProvider localeProvider) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(HotelReviewsScreenModule.Companion.providePriceFormatter(localeProvider));
  }
}
