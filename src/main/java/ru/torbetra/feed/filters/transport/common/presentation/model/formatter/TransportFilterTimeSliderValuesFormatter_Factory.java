/*
 * Dagger factory for TransportFilterTimeSliderValuesFormatter: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.formatter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() first resolves a TransportFilterSliderTimeFormatter and then wraps it in a new values
 * formatter.
 */
public final class TransportFilterTimeSliderValuesFormatter_Factory implements Factory<TransportFilterTimeSliderValuesFormatter> {
  /**
   * The only dependency, fetched anew on every get() call.
   */
  private final Provider<TransportFilterSliderTimeFormatter> timeFormatterProvider;

  public TransportFilterTimeSliderValuesFormatter_Factory(
      Provider<TransportFilterSliderTimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public TransportFilterTimeSliderValuesFormatter get() {
    // Whatever the provider returns at this moment becomes the new formatter's inner time
    // formatter.
    return newInstance(timeFormatterProvider.get());
  }

  public static TransportFilterTimeSliderValuesFormatter_Factory create(
      Provider<TransportFilterSliderTimeFormatter> timeFormatterProvider) {
    return new TransportFilterTimeSliderValuesFormatter_Factory(timeFormatterProvider);
  }

  /**
   * Wraps a ready TransportFilterSliderTimeFormatter without going through the provider.
   */
  public static TransportFilterTimeSliderValuesFormatter newInstance(
      TransportFilterSliderTimeFormatter timeFormatter) {
    return new TransportFilterTimeSliderValuesFormatter(timeFormatter);
  }
}
