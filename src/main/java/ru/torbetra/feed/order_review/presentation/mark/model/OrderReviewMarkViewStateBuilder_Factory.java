/*
 * Supplies OrderReviewMarkViewStateBuilder for injection by wrapping the single
 * ThreeLetterMonthDateFormatter provider it needs; create stores that provider and get builds a
 * fresh builder from it on each call.
 */
package ru.torbetra.feed.order_review.presentation.mark.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

public final class OrderReviewMarkViewStateBuilder_Factory implements Factory<OrderReviewMarkViewStateBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public OrderReviewMarkViewStateBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public OrderReviewMarkViewStateBuilder get() {
    // A new builder is constructed on every call, using whatever formatter the provider yields at
    // that moment.
    return newInstance(threeLetterMonthDateFormatterProvider.get());
  }

  public static OrderReviewMarkViewStateBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new OrderReviewMarkViewStateBuilder_Factory(threeLetterMonthDateFormatterProvider);
  }

  /**
   * Bypasses the provider when a formatter is already at hand.
   */
  public static OrderReviewMarkViewStateBuilder newInstance(
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new OrderReviewMarkViewStateBuilder(threeLetterMonthDateFormatter);
  }
}
