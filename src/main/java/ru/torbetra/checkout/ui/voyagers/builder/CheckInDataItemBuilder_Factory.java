/*
 * Produces CheckInDataItemBuilder objects for Dagger. It keeps two providers and, on each get(),
 * pulls a CheckInSelectedTimeFormatter and a TimeFormatter from them and hands both to the
 * builder's constructor. The providers are stored unresolved, so whether the formatters are shared
 * between builders depends only on how those providers are scoped.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.datetime.TimeFormatter;
import ru.torbetra.checkout.ui.voyagers.formatter.CheckInSelectedTimeFormatter;

public final class CheckInDataItemBuilder_Factory implements Factory<CheckInDataItemBuilder> {
  private final Provider<CheckInSelectedTimeFormatter> selectedTimeFormatterProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  public CheckInDataItemBuilder_Factory(
      Provider<CheckInSelectedTimeFormatter> selectedTimeFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.selectedTimeFormatterProvider = selectedTimeFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public CheckInDataItemBuilder get() {
    // A new builder is made on every call and nothing is cached here, so two get() calls return
    // two distinct CheckInDataItemBuilder objects.
    return newInstance(selectedTimeFormatterProvider.get(), timeFormatterProvider.get());
  }

  public static CheckInDataItemBuilder_Factory create(
      Provider<CheckInSelectedTimeFormatter> selectedTimeFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    return new CheckInDataItemBuilder_Factory(selectedTimeFormatterProvider, timeFormatterProvider);
  }

  /**
   * Lets callers build the object directly from ready formatters and bypass the providers; the
   * argument order must stay in step with the CheckInDataItemBuilder constructor.
   */
  public static CheckInDataItemBuilder newInstance(
      CheckInSelectedTimeFormatter selectedTimeFormatter, TimeFormatter timeFormatter) {
    return new CheckInDataItemBuilder(selectedTimeFormatter, timeFormatter);
  }
}
