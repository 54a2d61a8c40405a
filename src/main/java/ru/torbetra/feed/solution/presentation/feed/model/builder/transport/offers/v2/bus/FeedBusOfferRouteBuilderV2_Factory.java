/*
 * Assembles FeedBusOfferRouteBuilderV2 from seven collaborators: a route time formatter, a
 * three-letter-month date formatter, a timeline builder, a duration adjuster, a spaced duration
 * formatter, a today-date provider and a route tags builder. Providers for all seven are captured
 * once, by the constructor or the static create method. Every get call resolves all of them and
 * hands them to newInstance. Only the tags builder is bus-specific; the other six are the same
 * types MtpOfferRouteBuilder_Factory takes.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter;
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster;

public final class FeedBusOfferRouteBuilderV2_Factory
    implements Factory<FeedBusOfferRouteBuilderV2> {
  private final Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  private final Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider;

  private final Provider<RouteDurationAdjuster> durationAdjusterProvider;

  private final Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider;

  /**
   * Unlike the other fields, this name carries no extra Provider suffix, yet it still wraps a
   * Provider of TodayDateProvider. get calls get() on it to obtain the TodayDateProvider object
   * itself.
   */
  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<FeedBusOfferRouteTagsBuilderV2> tagsBuilderProvider;

  public FeedBusOfferRouteBuilderV2_Factory(
      Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider,
      Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedBusOfferRouteTagsBuilderV2> tagsBuilderProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timelineBuilderProvider = timelineBuilderProvider;
    this.durationAdjusterProvider = durationAdjusterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.todayDateProvider = todayDateProvider;
    this.tagsBuilderProvider = tagsBuilderProvider;
  }

  @Override
  public FeedBusOfferRouteBuilderV2 get() {
    // All seven providers are resolved on every call, so a new route builder is made each time.
    // Any sharing of the collaborators comes only from how their providers are scoped.
    return newInstance(timeFormatterProvider.get(), dateFormatterProvider.get(), timelineBuilderProvider.get(), durationAdjusterProvider.get(), durationFormatterProvider.get(), todayDateProvider.get(), tagsBuilderProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order. It always returns a new
   * factory, unlike the holder-backed create of the no-argument factories beside it.
   */
  public static FeedBusOfferRouteBuilderV2_Factory create(
      Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider,
      Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedBusOfferRouteTagsBuilderV2> tagsBuilderProvider) {
    return new FeedBusOfferRouteBuilderV2_Factory(timeFormatterProvider, dateFormatterProvider, timelineBuilderProvider, durationAdjusterProvider, durationFormatterProvider, todayDateProvider, tagsBuilderProvider);
  }

  /**
   * Passes the collaborators straight to the FeedBusOfferRouteBuilderV2 constructor in this order:
   * time formatter, date formatter, timeline builder, duration adjuster, duration formatter,
   * today-date provider, tags builder.
   */
  public static FeedBusOfferRouteBuilderV2 newInstance(
      FeedOfferRouteTimeFormatter timeFormatter, ThreeLetterMonthDateFormatter dateFormatter,
      FeedOfferRouteTimelineBuilderV2 timelineBuilder, RouteDurationAdjuster durationAdjuster,
      FeedOfferDurationFormatterWithSpaces durationFormatter, TodayDateProvider todayDateProvider,
      FeedBusOfferRouteTagsBuilderV2 tagsBuilder) {
    return new FeedBusOfferRouteBuilderV2(timeFormatter, dateFormatter, timelineBuilder, durationAdjuster, durationFormatter, todayDateProvider, tagsBuilder);
  }
}
