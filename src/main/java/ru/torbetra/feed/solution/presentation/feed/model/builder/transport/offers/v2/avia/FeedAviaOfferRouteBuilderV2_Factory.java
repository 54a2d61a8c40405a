/*
 * Supplies FeedAviaOfferRouteBuilderV2 instances from providers stored at construction. It gathers
 * seven collaborators: time and date formatting, timeline building, duration adjustment and
 * formatting, a source of today's date, and the route tags builder. Nothing is resolved until
 * get() runs, so the factory can exist before its dependencies are ready.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags.FeedAviaOfferRouteTagsBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter;
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster;

public final class FeedAviaOfferRouteBuilderV2_Factory implements Factory<FeedAviaOfferRouteBuilderV2> {
  private final Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  private final Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider;

  private final Provider<RouteDurationAdjuster> durationAdjusterProvider;

  private final Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider;

  /**
   * Despite the name, this holds a provider of a TodayDateProvider. get() unwraps one level and
   * passes the TodayDateProvider object itself.
   */
  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<FeedAviaOfferRouteTagsBuilderV2> tagsBuilderProvider;

  /**
   * Only stores the providers and invokes none of them. Building the factory therefore creates
   * none of the dependencies.
   */
  public FeedAviaOfferRouteBuilderV2_Factory(
      Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider,
      Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedAviaOfferRouteTagsBuilderV2> tagsBuilderProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timelineBuilderProvider = timelineBuilderProvider;
    this.durationAdjusterProvider = durationAdjusterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.todayDateProvider = todayDateProvider;
    this.tagsBuilderProvider = tagsBuilderProvider;
  }

  @Override
  public FeedAviaOfferRouteBuilderV2 get() {
    // The seven providers are queried left to right in the constructor's parameter order. The
    // builder receives the TodayDateProvider object, not a date value, so no date is captured at
    // this point.
    return newInstance(timeFormatterProvider.get(), dateFormatterProvider.get(), timelineBuilderProvider.get(), durationAdjusterProvider.get(), durationFormatterProvider.get(), todayDateProvider.get(), tagsBuilderProvider.get());
  }

  /**
   * Returns a new factory per call. Callers that need one shared factory must keep the result
   * themselves.
   */
  public static FeedAviaOfferRouteBuilderV2_Factory create(
      Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider,
      Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedAviaOfferRouteTagsBuilderV2> tagsBuilderProvider) {
    return new FeedAviaOfferRouteBuilderV2_Factory(timeFormatterProvider, dateFormatterProvider, timelineBuilderProvider, durationAdjusterProvider, durationFormatterProvider, todayDateProvider, tagsBuilderProvider);
  }

  /**
   * Builds the route builder directly from resolved objects. The seven arguments map one-to-one,
   * in the same order, onto the builder's constructor.
   */
  public static FeedAviaOfferRouteBuilderV2 newInstance(
      FeedOfferRouteTimeFormatter timeFormatter, ThreeLetterMonthDateFormatter dateFormatter,
      FeedOfferRouteTimelineBuilderV2 timelineBuilder, RouteDurationAdjuster durationAdjuster,
      FeedOfferDurationFormatterWithSpaces durationFormatter, TodayDateProvider todayDateProvider,
      FeedAviaOfferRouteTagsBuilderV2 tagsBuilder) {
    return new FeedAviaOfferRouteBuilderV2(timeFormatter, dateFormatter, timelineBuilder, durationAdjuster, durationFormatter, todayDateProvider, tagsBuilder);
  }
}
