/*
 * Connects FeedOfferRouteTimeFormatter to Dagger. The factory keeps a provider of TimeFormatter
 * and, in every get, resolves it and forwards the result to newInstance, which calls the
 * formatter's constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.TimeFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOfferRouteTimeFormatter_Factory implements Factory<FeedOfferRouteTimeFormatter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public FeedOfferRouteTimeFormatter_Factory(
      Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public FeedOfferRouteTimeFormatter get() {
    // The time formatter is fetched at each call, so two gets may or may not share one, depending
    // on the provider.
    return newInstance(timeFormatterProvider.get());
  }

  public static FeedOfferRouteTimeFormatter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new FeedOfferRouteTimeFormatter_Factory(timeFormatterProvider);
  }

  public static FeedOfferRouteTimeFormatter newInstance(TimeFormatter timeFormatter) {
    return new FeedOfferRouteTimeFormatter(timeFormatter);
  }
}
