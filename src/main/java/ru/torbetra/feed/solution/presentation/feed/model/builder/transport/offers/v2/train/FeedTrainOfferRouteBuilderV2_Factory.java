/*
 * Supplies FeedTrainOfferRouteBuilderV2 objects assembled from seven collaborators: a route time
 * formatter, a three-letter-month date formatter, a timeline builder, a duration adjuster, a
 * duration formatter with spaces, a today-date source and a route tags builder. The factory stores
 * only providers. get() resolves all seven on every call and forwards them to newInstance, which
 * passes them straight to the route builder's constructor. Adding or removing a dependency means
 * changing the fields, both constructors, get(), create() and newInstance in step.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferDurationFormatterWithSpaces;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRouteTimelineBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags.FeedTrainOfferRouteTagsBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.route.FeedOfferRouteTimeFormatter;
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster;

public final class FeedTrainOfferRouteBuilderV2_Factory implements Factory<FeedTrainOfferRouteBuilderV2> {
  /**
   * Each field pairs with one constructor parameter of the same name, and all seven stay
   * unresolved until get().
   */
  private final Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  private final Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider;

  private final Provider<RouteDurationAdjuster> durationAdjusterProvider;

  private final Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider;

  /**
   * This is a provider of a TodayDateProvider object, not a provider of a date. The parameter with
   * the same name in newInstance is the already-resolved TodayDateProvider.
   */
  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<FeedTrainOfferRouteTagsBuilderV2> tagsBuilderProvider;

  /**
   * The constructor only stores the providers it receives and performs no lookups, so building the
   * factory never triggers dependency resolution.
   */
  public FeedTrainOfferRouteBuilderV2_Factory(
      Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider,
      Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedTrainOfferRouteTagsBuilderV2> tagsBuilderProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timelineBuilderProvider = timelineBuilderProvider;
    this.durationAdjusterProvider = durationAdjusterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.todayDateProvider = todayDateProvider;
    this.tagsBuilderProvider = tagsBuilderProvider;
  }

  @Override
  public FeedTrainOfferRouteBuilderV2 get() {
    // Every call resolves all seven providers anew, in declaration order, and builds a fresh route
    // builder. Nothing is cached here, so whether instances are shared depends entirely on what
    // the providers return.
    return newInstance(timeFormatterProvider.get(), dateFormatterProvider.get(), timelineBuilderProvider.get(), durationAdjusterProvider.get(), durationFormatterProvider.get(), todayDateProvider.get(), tagsBuilderProvider.get());
  }

  /**
   * The static counterpart of the constructor used for wiring. It returns a new factory per call,
   * unlike the holder-backed create() methods of the no-argument factories nearby.
   */
  public static FeedTrainOfferRouteBuilderV2_Factory create(
      Provider<FeedOfferRouteTimeFormatter> timeFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<FeedOfferRouteTimelineBuilderV2> timelineBuilderProvider,
      Provider<RouteDurationAdjuster> durationAdjusterProvider,
      Provider<FeedOfferDurationFormatterWithSpaces> durationFormatterProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedTrainOfferRouteTagsBuilderV2> tagsBuilderProvider) {
    return new FeedTrainOfferRouteBuilderV2_Factory(timeFormatterProvider, dateFormatterProvider, timelineBuilderProvider, durationAdjusterProvider, durationFormatterProvider, todayDateProvider, tagsBuilderProvider);
  }

  /**
   * Builds the route builder from resolved objects, skipping providers. The argument order here
   * must match FeedTrainOfferRouteBuilderV2's constructor, and get() relies on the same order.
   */
  public static FeedTrainOfferRouteBuilderV2 newInstance(
      FeedOfferRouteTimeFormatter timeFormatter,
      ThreeLetterMonthDateFormatter dateFormatter,
      FeedOfferRouteTimelineBuilderV2 timelineBuilder,
      RouteDurationAdjuster durationAdjuster,
      FeedOfferDurationFormatterWithSpaces durationFormatter,
      TodayDateProvider todayDateProvider,
      FeedTrainOfferRouteTagsBuilderV2 tagsBuilder) {
    return new FeedTrainOfferRouteBuilderV2(timeFormatter, dateFormatter, timelineBuilder, durationAdjuster, durationFormatter, todayDateProvider, tagsBuilder);
  }
}
