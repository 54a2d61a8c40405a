/*
 * Creates SeatsSelectionSubtitleBuilder objects that wrap a ThreeLetterMonthDateFormatter. The
 * formatter is taken from the stored provider only when get() runs, and the resulting builder is
 * the first dependency of SeatsSelectionUiStateBuilder.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

public final class SeatsSelectionSubtitleBuilder_Factory implements Factory<SeatsSelectionSubtitleBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  public SeatsSelectionSubtitleBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Returns a new builder on every call instead of caching one.
   */
  @Override
  public SeatsSelectionSubtitleBuilder get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static SeatsSelectionSubtitleBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider) {
    return new SeatsSelectionSubtitleBuilder_Factory(dateFormatterProvider);
  }

  /**
   * Direct path for callers that already own a formatter.
   */
  public static SeatsSelectionSubtitleBuilder newInstance(ThreeLetterMonthDateFormatter dateFormatter) {
    return new SeatsSelectionSubtitleBuilder(dateFormatter);
  }
}
