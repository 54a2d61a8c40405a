/*
 * Builds MtpOfferRouteBuilder objects from six collaborators reached through providers: a timeline
 * builder, a route time formatter, a three-letter-month date formatter, a duration adjuster, a
 * spaced duration formatter and a today-date provider. The providers are fixed at construction,
 * either directly or through create. get resolves all six before delegating to newInstance. The
 * set matches the bus route factory minus the tags builder, but here the timeline builder comes
 * first rather than third, so argument lists cannot be copied between the two factories without
 * reordering.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter;
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster;

public final class MtpOfferRouteBuilder_Factory implements Factory<MtpOfferRouteBuilder> {
  /**
   * Listed first, matching its position in the MtpOfferRouteBuilder constructor.
   */
  private final Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider;

  private final Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  private final Provider<RouteDurationAdjuster> durationAdjusterProvider;

  private final Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider;

  /**
   * Wraps a TodayDateProvider; get calls get() on it to obtain that provider object, not a date
   * value.
   */
  private final Provider<TodayDateProvider> todayDateProvider;

  public MtpOfferRouteBuilder_Factory(
      Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider,
      Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider,
      Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider) {
    this.timelineBuilderProvider = timelineBuilderProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.durationAdjusterProvider = durationAdjusterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.todayDateProvider = todayDateProvider;
  }

  @Override
  public MtpOfferRouteBuilder get() {
    // Resolution follows the constructor's parameter order, with the timeline builder first, and
    // yields a new route builder on every call.
    return newInstance(timelineBuilderProvider.get(), timeFormatterProvider.get(), dateFormatterProvider.get(), durationAdjusterProvider.get(), durationFormatterProvider.get(), todayDateProvider.get());
  }

  /**
   * Always returns a new factory around the given providers; nothing here is cached.
   */
  public static MtpOfferRouteBuilder_Factory create(
      Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider,
      Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider,
      Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider) {
    return new MtpOfferRouteBuilder_Factory(timelineBuilderProvider, timeFormatterProvider, dateFormatterProvider, durationAdjusterProvider, durationFormatterProvider, todayDateProvider);
  }

  /**
   * Parameter order mirrors the MtpOfferRouteBuilder constructor. Callers that already hold ready
   * collaborators can use this without any providers.
   */
  public static MtpOfferRouteBuilder newInstance(FeedOfferRouteTimelineBuilderV2 timelineBuilder,
      FeedOfferRouteTimeFormatter timeFormatter, ThreeLetterMonthDateFormatter dateFormatter,
      RouteDurationAdjuster durationAdjuster, FeedOfferDurationFormatterWithSpaces durationFormatter,
      TodayDateProvider todayDateProvider) {
    return new MtpOfferRouteBuilder(timelineBuilder, timeFormatter, dateFormatter, durationAdjuster, durationFormatter, todayDateProvider);
  }
}
