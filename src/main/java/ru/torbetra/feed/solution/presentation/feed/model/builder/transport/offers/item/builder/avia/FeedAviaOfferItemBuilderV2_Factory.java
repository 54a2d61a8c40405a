/*
 * Supplies FeedAviaOfferItemBuilderV2 instances to a Dagger graph. It combines six sub-builders
 * (rating, price, route info, recommendation label, booking text and option switcher) with a
 * FeedSearchParams value. The constructor stores the seven providers. get() resolves each one once
 * per call and forwards them to newInstance, which invokes the constructor. create is the static
 * way to obtain the factory, and FeedAviaOfferItemBuilder_Factory below depends on a provider of
 * the type made here.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferLabelFromRecommendationBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferBookingTextBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferOptionSwitcherBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferPriceBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferRouteBuilderV2;

/**
 * Each get() call yields a new FeedAviaOfferItemBuilderV2. Its dependencies are shared or fresh
 * according to their own provider bindings.
 */
public final class FeedAviaOfferItemBuilderV2_Factory implements Factory<FeedAviaOfferItemBuilderV2> {
  /**
   * FeedOfferRatingBuilderV2 is the same rating builder type that
   * MtpOffersViewStateBuilder_Factory requests, so one binding serves both the avia and Mtp paths.
   */
  private final Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider;

  private final Provider<FeedAviaOfferPriceBuilderV2> priceBuilderProvider;

  private final Provider<FeedAviaOfferRouteBuilderV2> routeInfoBuilderProvider;

  private final Provider<FeedOfferLabelFromRecommendationBuilderV2> labelBuilderProvider;

  private final Provider<FeedAviaOfferBookingTextBuilderV2> bookingTextBuilderProvider;

  private final Provider<FeedAviaOfferOptionSwitcherBuilderV2> optionSwitcherBuilderProvider;

  /**
   * Unlike the six builder dependencies, this one is a search-parameter model. It is resolved at
   * the moment get() runs, so the built item builder holds whatever FeedSearchParams the graph
   * supplies at that time, not a value captured when the factory was created.
   */
  private final Provider<FeedSearchParams> searchParamsProvider;

  public FeedAviaOfferItemBuilderV2_Factory(
      Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider,
      Provider<FeedAviaOfferPriceBuilderV2> priceBuilderProvider,
      Provider<FeedAviaOfferRouteBuilderV2> routeInfoBuilderProvider,
      Provider<FeedOfferLabelFromRecommendationBuilderV2> labelBuilderProvider,
      Provider<FeedAviaOfferBookingTextBuilderV2> bookingTextBuilderProvider,
      Provider<FeedAviaOfferOptionSwitcherBuilderV2> optionSwitcherBuilderProvider,
      Provider<FeedSearchParams> searchParamsProvider) {
    this.ratingBuilderProvider = ratingBuilderProvider;
    this.priceBuilderProvider = priceBuilderProvider;
    this.routeInfoBuilderProvider = routeInfoBuilderProvider;
    this.labelBuilderProvider = labelBuilderProvider;
    this.bookingTextBuilderProvider = bookingTextBuilderProvider;
    this.optionSwitcherBuilderProvider = optionSwitcherBuilderProvider;
    this.searchParamsProvider = searchParamsProvider;
  }

  @Override
  public FeedAviaOfferItemBuilderV2 get() {
    // Providers are read in declaration order, ending with searchParamsProvider. An exception from
    // any one of them aborts construction.
    return newInstance(ratingBuilderProvider.get(), priceBuilderProvider.get(), routeInfoBuilderProvider.get(), labelBuilderProvider.get(), bookingTextBuilderProvider.get(), optionSwitcherBuilderProvider.get(), searchParamsProvider.get());
  }

  public static FeedAviaOfferItemBuilderV2_Factory create(
      Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider,
      Provider<FeedAviaOfferPriceBuilderV2> priceBuilderProvider,
      Provider<FeedAviaOfferRouteBuilderV2> routeInfoBuilderProvider,
      Provider<FeedOfferLabelFromRecommendationBuilderV2> labelBuilderProvider,
      Provider<FeedAviaOfferBookingTextBuilderV2> bookingTextBuilderProvider,
      Provider<FeedAviaOfferOptionSwitcherBuilderV2> optionSwitcherBuilderProvider,
      Provider<FeedSearchParams> searchParamsProvider) {
    return new FeedAviaOfferItemBuilderV2_Factory(ratingBuilderProvider, priceBuilderProvider, routeInfoBuilderProvider, labelBuilderProvider, bookingTextBuilderProvider, optionSwitcherBuilderProvider, searchParamsProvider);
  }

  public static FeedAviaOfferItemBuilderV2 newInstance(FeedOfferRatingBuilderV2 ratingBuilder,
      FeedAviaOfferPriceBuilderV2 priceBuilder, FeedAviaOfferRouteBuilderV2 routeInfoBuilder,
      FeedOfferLabelFromRecommendationBuilderV2 labelBuilder,
      FeedAviaOfferBookingTextBuilderV2 bookingTextBuilder,
      FeedAviaOfferOptionSwitcherBuilderV2 optionSwitcherBuilder, FeedSearchParams searchParams) {
    // Arguments are positional and must match the FeedAviaOfferItemBuilderV2 constructor. The
    // seven parameter types are all distinct.
    return new FeedAviaOfferItemBuilderV2(ratingBuilder, priceBuilder, routeInfoBuilder, labelBuilder, bookingTextBuilder, optionSwitcherBuilder, searchParams);
  }
}
