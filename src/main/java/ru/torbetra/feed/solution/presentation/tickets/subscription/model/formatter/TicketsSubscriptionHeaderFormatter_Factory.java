/*
 * Supplies TicketsSubscriptionHeaderFormatter objects from two providers: the screen config and a
 * date formatter with three-letter month names. get() resolves both providers and passes the
 * values to newInstance(), which calls the constructor. create() only stores the providers and
 * nothing is cached here, so each get() yields a new formatter.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketsSubscriptionHeaderFormatter_Factory implements Factory<TicketsSubscriptionHeaderFormatter> {
  private final Provider<TicketsSubscriptionScreenConfig> configProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public TicketsSubscriptionHeaderFormatter_Factory(
      Provider<TicketsSubscriptionScreenConfig> configProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.configProvider = configProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public TicketsSubscriptionHeaderFormatter get() {
    // The config is read through its provider at this moment, so a formatter built later gets
    // whatever config the provider returns then.
    return newInstance(configProvider.get(), threeLetterMonthDateFormatterProvider.get());
  }

  public static TicketsSubscriptionHeaderFormatter_Factory create(
      Provider<TicketsSubscriptionScreenConfig> configProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new TicketsSubscriptionHeaderFormatter_Factory(configProvider, threeLetterMonthDateFormatterProvider);
  }

  public static TicketsSubscriptionHeaderFormatter newInstance(TicketsSubscriptionScreenConfig config,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new TicketsSubscriptionHeaderFormatter(config, threeLetterMonthDateFormatter);
  }
}
