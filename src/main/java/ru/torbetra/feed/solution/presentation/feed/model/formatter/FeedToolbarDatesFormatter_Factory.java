/*
 * Supplies FeedToolbarDatesFormatter to the Dagger graph. The graph hands a provider of
 * ThreeLetterMonthDateFormatter to create, and each get pulls a formatter from it and passes it to
 * newInstance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedToolbarDatesFormatter_Factory implements Factory<FeedToolbarDatesFormatter> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  public FeedToolbarDatesFormatter_Factory(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
  }

  @Override
  public FeedToolbarDatesFormatter get() {
    // A new FeedToolbarDatesFormatter is built on every call. Whether its date formatter is shared
    // between calls depends on what the injected provider returns.
    return newInstance(threeLetterMonthDateFormatterProvider.get());
  }

  public static FeedToolbarDatesFormatter_Factory create(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider) {
    return new FeedToolbarDatesFormatter_Factory(threeLetterMonthDateFormatterProvider);
  }

  // Lets callers that already hold a formatter build the instance directly, without going through
  // a provider.
  public static FeedToolbarDatesFormatter newInstance(ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter) {
    return new FeedToolbarDatesFormatter(threeLetterMonthDateFormatter);
  }
}
