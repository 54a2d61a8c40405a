/*
 * Builds CancellationTimeTextBuilder for Dagger by pulling a ThreeLetterMonthDateFormatter from
 * its provider and passing it to the builder's constructor. create() wraps a provider once, and
 * each later get() resolves the formatter again and returns a fresh builder.
 */
package ru.torbetra.user_space.presentation.order.general.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

public final class CancellationTimeTextBuilder_Factory implements Factory<CancellationTimeTextBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public CancellationTimeTextBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public CancellationTimeTextBuilder get() {
    // The provider is queried on every call, so whether builders share a formatter depends on how
    // that provider is bound.
    return newInstance(threeLetterMonthDateFormatterProvider.get());
  }

  public static CancellationTimeTextBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new CancellationTimeTextBuilder_Factory(threeLetterMonthDateFormatterProvider);
  }

  public static CancellationTimeTextBuilder newInstance(
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new CancellationTimeTextBuilder(threeLetterMonthDateFormatter);
  }
}
