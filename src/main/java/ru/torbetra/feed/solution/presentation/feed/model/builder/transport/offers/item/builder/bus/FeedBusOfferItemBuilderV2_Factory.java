/*
 * Builds FeedBusOfferItemBuilderV2 instances from six Providers, which are supplied once at
 * construction through the constructor or the static create method. Each call to get resolves
 * every provider and passes the six results to newInstance, which calls the builder's constructor
 * in the same order. Nothing is cached here, so each get yields a new builder. Whether its
 * dependencies are shared between builders depends on the providers handed in.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferLoungeLabelBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferPriceBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferRouteBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferServicesBuilderV2;

public final class FeedBusOfferItemBuilderV2_Factory implements Factory<FeedBusOfferItemBuilderV2> {
  private final Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider;

  private final Provider<FeedBusOfferServicesBuilderV2> servicesBuilderProvider;

  private final Provider<FeedBusOfferPriceBuilderV2> priceBuilderProvider;

  private final Provider<FeedBusOfferRouteBuilderV2> routeInfoBuilderProvider;

  private final Provider<FeedBusOfferLoungeLabelBuilderV2> labelBuilderProvider;

  private final Provider<FeedSearchParams> searchParamsProvider;

  /**
   * Only stores the providers and does not resolve or check them, so a null provider shows up as a
   * NullPointerException the first time get calls it.
   */
  public FeedBusOfferItemBuilderV2_Factory(
      Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider,
      Provider<FeedBusOfferServicesBuilderV2> servicesBuilderProvider,
      Provider<FeedBusOfferPriceBuilderV2> priceBuilderProvider,
      Provider<FeedBusOfferRouteBuilderV2> routeInfoBuilderProvider,
      Provider<FeedBusOfferLoungeLabelBuilderV2> labelBuilderProvider,
      Provider<FeedSearchParams> searchParamsProvider) {
    this.ratingBuilderProvider = ratingBuilderProvider;
    this.servicesBuilderProvider = servicesBuilderProvider;
    this.priceBuilderProvider = priceBuilderProvider;
    this.routeInfoBuilderProvider = routeInfoBuilderProvider;
    this.labelBuilderProvider = labelBuilderProvider;
    this.searchParamsProvider = searchParamsProvider;
  }

  @Override
  public FeedBusOfferItemBuilderV2 get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order rating,
    // services, price, route, label, search params, which is also the parameter order newInstance
    // expects.
    return newInstance(ratingBuilderProvider.get(), servicesBuilderProvider.get(), priceBuilderProvider.get(), routeInfoBuilderProvider.get(), labelBuilderProvider.get(), searchParamsProvider.get());
  }

  /**
   * Static counterpart of the constructor that gives an equivalent factory for the same six
   * providers.
   */
  public static FeedBusOfferItemBuilderV2_Factory create(
      Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider,
      Provider<FeedBusOfferServicesBuilderV2> servicesBuilderProvider,
      Provider<FeedBusOfferPriceBuilderV2> priceBuilderProvider,
      Provider<FeedBusOfferRouteBuilderV2> routeInfoBuilderProvider,
      Provider<FeedBusOfferLoungeLabelBuilderV2> labelBuilderProvider,
      Provider<FeedSearchParams> searchParamsProvider) {
    return new FeedBusOfferItemBuilderV2_Factory(ratingBuilderProvider, servicesBuilderProvider, priceBuilderProvider, routeInfoBuilderProvider, labelBuilderProvider, searchParamsProvider);
  }

  public static FeedBusOfferItemBuilderV2 newInstance(FeedOfferRatingBuilderV2 ratingBuilder,
      FeedBusOfferServicesBuilderV2 servicesBuilder, FeedBusOfferPriceBuilderV2 priceBuilder,
      FeedBusOfferRouteBuilderV2 routeInfoBuilder, FeedBusOfferLoungeLabelBuilderV2 labelBuilder,
      FeedSearchParams searchParams) {
    // Skips the providers entirely, so callers that already hold the six dependencies can build
    // the item builder directly. Parameter positions map one to one onto the constructor's.
    return new FeedBusOfferItemBuilderV2(ratingBuilder, servicesBuilder, priceBuilder, routeInfoBuilder, labelBuilder, searchParams);
  }
}
