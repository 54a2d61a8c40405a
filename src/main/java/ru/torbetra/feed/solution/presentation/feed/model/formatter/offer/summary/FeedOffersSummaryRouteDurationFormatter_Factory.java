/*
 * Builds FeedOffersSummaryRouteDurationFormatter for Dagger from two collaborators, a
 * DurationFormatter and a RouteDurationAdjuster. Each arrives as a provider through create or the
 * constructor, is kept in its own field, and is resolved inside get before both are passed to
 * newInstance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersSummaryRouteDurationFormatter_Factory implements Factory<FeedOffersSummaryRouteDurationFormatter> {
  // Source of the formatter that the summary duration formatter is built with. It is resolved on
  // every get.
  private final Provider<DurationFormatter> durationFormatterProvider;

  // Source of the RouteDurationAdjuster. It is also resolved on every get, after the duration
  // formatter.
  private final Provider<RouteDurationAdjuster> durationAdjusterProvider;

  public FeedOffersSummaryRouteDurationFormatter_Factory(
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.durationAdjusterProvider = durationAdjusterProvider;
  }

  @Override
  public FeedOffersSummaryRouteDurationFormatter get() {
    // The provider order here (formatter, then adjuster) must match the parameter order of
    // newInstance and of the constructor. Both types are distinct, so a swap would not compile.
    return newInstance(durationFormatterProvider.get(), durationAdjusterProvider.get());
  }

  public static FeedOffersSummaryRouteDurationFormatter_Factory create(
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider) {
    return new FeedOffersSummaryRouteDurationFormatter_Factory(durationFormatterProvider, durationAdjusterProvider);
  }

  // Direct construction path that takes ready collaborators and skips providers entirely.
  public static FeedOffersSummaryRouteDurationFormatter newInstance(DurationFormatter durationFormatter,
      RouteDurationAdjuster durationAdjuster) {
    return new FeedOffersSummaryRouteDurationFormatter(durationFormatter, durationAdjuster);
  }
}
