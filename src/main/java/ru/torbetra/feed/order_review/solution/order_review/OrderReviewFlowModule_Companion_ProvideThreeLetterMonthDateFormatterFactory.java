/*
 * Builds a ThreeLetterMonthDateFormatter for Dagger by passing a LocaleProvider to
 * OrderReviewFlowModule.Companion. Because the factory keeps a Provider for that dependency,
 * create returns a new factory per call instead of a shared one.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class OrderReviewFlowModule_Companion_ProvideThreeLetterMonthDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  /**
   * Kept as a Provider and resolved in get, so a LocaleProvider is only obtained when a formatter
   * is requested.
   */
  private final Provider<LocaleProvider> localeProvider;

  public OrderReviewFlowModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(
      Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    // A fresh LocaleProvider lookup happens on every call before the formatter is built.
    return provideThreeLetterMonthDateFormatter(localeProvider.get());
  }

  public static OrderReviewFlowModule_Companion_ProvideThreeLetterMonthDateFormatterFactory create(
      Provider<LocaleProvider> localeProvider) {
    return new OrderReviewFlowModule_Companion_ProvideThreeLetterMonthDateFormatterFactory(localeProvider);
  }

  public static ThreeLetterMonthDateFormatter provideThreeLetterMonthDateFormatter(
      LocaleProvider localeProvider) {
    // Callers that already hold a LocaleProvider can use this directly; a null result throws.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideThreeLetterMonthDateFormatter(localeProvider));
  }
}
