/*
 * Dagger factory for TransportFilterSliderTimeFormatter: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.formatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.TimeFormatter;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

/**
 * Each get() reads all three providers and builds a new slider time formatter from them; the
 * factory itself keeps no built formatter.
 */
public final class TransportFilterSliderTimeFormatter_Factory implements Factory<TransportFilterSliderTimeFormatter> {
  /**
   * Like the two fields below, assigned once in the constructor and only read afterwards.
   */
  private final Provider<TimeFormatter> timeFormatterProvider;
  /**
   * Resolved together with the other two on every get(), never in advance.
   */
  private final Provider<TodayDateProvider> todayDateProviderProvider;
  /**
   * Last of the three inputs; its position here matches the formatter's third constructor
   * parameter.
   */
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public TransportFilterSliderTimeFormatter_Factory(
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<TodayDateProvider> todayDateProviderProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.todayDateProviderProvider = todayDateProviderProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public TransportFilterSliderTimeFormatter get() {
    // Arguments go in constructor order: time formatter, today date provider, three-letter month
    // date formatter; the three types differ, so a swap would not compile.
    return newInstance(timeFormatterProvider.get(), todayDateProviderProvider.get(), threeLetterMonthDateFormatterProvider.get());
  }

  /**
   * Only stores the three providers; none of them is asked for anything here.
   */
  public static TransportFilterSliderTimeFormatter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<TodayDateProvider> todayDateProviderProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new TransportFilterSliderTimeFormatter_Factory(timeFormatterProvider, todayDateProviderProvider, threeLetterMonthDateFormatterProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold all three.
   */
  public static TransportFilterSliderTimeFormatter newInstance(
      TimeFormatter timeFormatter,
      TodayDateProvider todayDateProvider,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new TransportFilterSliderTimeFormatter(timeFormatter, todayDateProvider, threeLetterMonthDateFormatter);
  }
}
