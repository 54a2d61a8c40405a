/*
 * Supplies MtpOffersViewStateBuilder instances to a Dagger object graph by implementing
 * dagger.internal.Factory over four javax.inject providers, one for each constructor dependency.
 * Calling get() pulls one value from every provider and passes them to the constructor through
 * newInstance. The static create method only wraps the providers and resolves nothing, while
 * newInstance skips providers entirely for callers that already hold the four builders. Both paths
 * end in the same constructor call, so the argument order is fixed in one place.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferPriceBlockBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferRouteBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp.MtpOfferTagsBuilder;

public final class MtpOffersViewStateBuilder_Factory implements Factory<MtpOffersViewStateBuilder> {
  /**
   * Providers are stored rather than resolved, so no rating, price, route or tags builder is
   * created until get() runs.
   */
  private final Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider;

  private final Provider<MtpOfferPriceBlockBuilder> priceBuilderProvider;

  private final Provider<MtpOfferRouteBuilder> routeBuilderProvider;

  private final Provider<MtpOfferTagsBuilder> tagsBuilderProvider;

  public MtpOffersViewStateBuilder_Factory(
      Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider,
      Provider<MtpOfferPriceBlockBuilder> priceBuilderProvider,
      Provider<MtpOfferRouteBuilder> routeBuilderProvider,
      Provider<MtpOfferTagsBuilder> tagsBuilderProvider) {
    this.ratingBuilderProvider = ratingBuilderProvider;
    this.priceBuilderProvider = priceBuilderProvider;
    this.routeBuilderProvider = routeBuilderProvider;
    this.tagsBuilderProvider = tagsBuilderProvider;
  }

  @Override
  public MtpOffersViewStateBuilder get() {
    // The providers are queried once per get() call, in constructor order. Whether two calls share
    // a dependency depends on how each provider is bound, not on this factory.
    return newInstance(ratingBuilderProvider.get(), priceBuilderProvider.get(), routeBuilderProvider.get(), tagsBuilderProvider.get());
  }

  public static MtpOffersViewStateBuilder_Factory create(
      Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider,
      Provider<MtpOfferPriceBlockBuilder> priceBuilderProvider,
      Provider<MtpOfferRouteBuilder> routeBuilderProvider,
      Provider<MtpOfferTagsBuilder> tagsBuilderProvider) {
    return new MtpOffersViewStateBuilder_Factory(ratingBuilderProvider, priceBuilderProvider, routeBuilderProvider, tagsBuilderProvider);
  }

  public static MtpOffersViewStateBuilder newInstance(FeedOfferRatingBuilderV2 ratingBuilder,
      MtpOfferPriceBlockBuilder priceBuilder, MtpOfferRouteBuilder routeBuilder,
      MtpOfferTagsBuilder tagsBuilder) {
    // Arguments are positional and must match the MtpOffersViewStateBuilder constructor. All four
    // parameter types differ, so a swapped pair fails to compile rather than miswiring silently.
    return new MtpOffersViewStateBuilder(ratingBuilder, priceBuilder, routeBuilder, tagsBuilder);
  }
}
