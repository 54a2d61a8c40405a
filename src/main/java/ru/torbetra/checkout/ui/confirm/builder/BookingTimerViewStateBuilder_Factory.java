/*
 * Supplies BookingTimerViewStateBuilder instances, each built around one TimerFormatter that is
 * taken from a provider only when get runs.
 */
package ru.torbetra.checkout.ui.confirm.builder;

import dagger.internal.Factory;

import ru.torbetra.checkout.ui.confirm.formatter.TimerFormatter;

public final class BookingTimerViewStateBuilder_Factory implements Factory<BookingTimerViewStateBuilder> {
  private final javax.inject.Provider<TimerFormatter> timerFormatterProvider;

  public BookingTimerViewStateBuilder_Factory(
      javax.inject.Provider<TimerFormatter> timerFormatterProvider) {
    this.timerFormatterProvider = timerFormatterProvider;
  }

  @Override
  public BookingTimerViewStateBuilder get() {
    // The formatter is requested on every get, and each call constructs a new builder through
    // newInstance.
    return newInstance(timerFormatterProvider.get());
  }

  public static BookingTimerViewStateBuilder_Factory create(
      javax.inject.Provider<TimerFormatter> timerFormatterProvider) {
    return new BookingTimerViewStateBuilder_Factory(timerFormatterProvider);
  }

  /**
   * Direct path for callers that already hold a formatter; it does no null check of its own.
   */
  public static BookingTimerViewStateBuilder newInstance(TimerFormatter timerFormatter) {
    return new BookingTimerViewStateBuilder(timerFormatter);
  }
}
