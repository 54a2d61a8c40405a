/*
 * Supplies FeedTrainOfferItemBuilderV2 instances from ten Providers: rating, services, price,
 * route, variants, the notification and preorder text formatters, the recommendation label
 * builder, search params and the feature config. The providers are fixed at construction, either
 * through the constructor or create. Each get resolves all ten and forwards them to newInstance,
 * which calls the builder's constructor with the same parameter order. Nothing is cached, so every
 * get returns a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferLabelFromRecommendationBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferPriceBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferRouteBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferServicesBuilderV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainRequestNotificationTextFormatterV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainRequestPreorderTextFormatterV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants.FeedTrainOfferVariantsBuilderV2;

public final class FeedTrainOfferItemBuilderV2_Factory implements Factory<FeedTrainOfferItemBuilderV2> {
  /**
   * Rating uses the same FeedOfferRatingBuilderV2 type as the bus factory, while services, price
   * and route use train-specific types from the v2.train package.
   */
  private final Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider;

  private final Provider<FeedTrainOfferServicesBuilderV2> servicesBuilderProvider;

  private final Provider<FeedTrainOfferPriceBuilderV2> priceBuilderProvider;

  private final Provider<FeedTrainOfferRouteBuilderV2> routeInfoBuilderProvider;

  private final Provider<FeedTrainOfferVariantsBuilderV2> offerVariantsBuilderProvider;

  /**
   * The notification and preorder formatters are separate types with their own providers, so each
   * reaches its own constructor slot.
   */
  private final Provider<FeedTrainRequestNotificationTextFormatterV2> notificationTextFormatterProvider;

  private final Provider<FeedTrainRequestPreorderTextFormatterV2> preorderTextFormatterProvider;

  /**
   * Unlike the bus factory's lounge label builder, this label dependency comes from the shared v2
   * package rather than a train-specific one.
   */
  private final Provider<FeedOfferLabelFromRecommendationBuilderV2> labelBuilderProvider;

  private final Provider<FeedSearchParams> searchParamsProvider;

  private final Provider<FeedSolutionFeatureConfig> featuresProvider;

  /**
   * Only stores the providers and resolves none of them until get. Building the factory therefore
   * does no work on the dependencies, and a null provider surfaces as a NullPointerException at
   * the first get.
   */
  public FeedTrainOfferItemBuilderV2_Factory(
      Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider,
      Provider<FeedTrainOfferServicesBuilderV2> servicesBuilderProvider,
      Provider<FeedTrainOfferPriceBuilderV2> priceBuilderProvider,
      Provider<FeedTrainOfferRouteBuilderV2> routeInfoBuilderProvider,
      Provider<FeedTrainOfferVariantsBuilderV2> offerVariantsBuilderProvider,
      Provider<FeedTrainRequestNotificationTextFormatterV2> notificationTextFormatterProvider,
      Provider<FeedTrainRequestPreorderTextFormatterV2> preorderTextFormatterProvider,
      Provider<FeedOfferLabelFromRecommendationBuilderV2> labelBuilderProvider,
      Provider<FeedSearchParams> searchParamsProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider) {
    this.ratingBuilderProvider = ratingBuilderProvider;
    this.servicesBuilderProvider = servicesBuilderProvider;
    this.priceBuilderProvider = priceBuilderProvider;
    this.routeInfoBuilderProvider = routeInfoBuilderProvider;
    this.offerVariantsBuilderProvider = offerVariantsBuilderProvider;
    this.notificationTextFormatterProvider = notificationTextFormatterProvider;
    this.preorderTextFormatterProvider = preorderTextFormatterProvider;
    this.labelBuilderProvider = labelBuilderProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public FeedTrainOfferItemBuilderV2 get() {
    // Resolves all ten providers left to right on every call. Any provider that creates its object
    // on demand does so again each time, so repeated get calls can also repeat that creation.
    return newInstance(ratingBuilderProvider.get(), servicesBuilderProvider.get(), priceBuilderProvider.get(), routeInfoBuilderProvider.get(), offerVariantsBuilderProvider.get(), notificationTextFormatterProvider.get(), preorderTextFormatterProvider.get(), labelBuilderProvider.get(), searchParamsProvider.get(), featuresProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static FeedTrainOfferItemBuilderV2_Factory create(
      Provider<FeedOfferRatingBuilderV2> ratingBuilderProvider,
      Provider<FeedTrainOfferServicesBuilderV2> servicesBuilderProvider,
      Provider<FeedTrainOfferPriceBuilderV2> priceBuilderProvider,
      Provider<FeedTrainOfferRouteBuilderV2> routeInfoBuilderProvider,
      Provider<FeedTrainOfferVariantsBuilderV2> offerVariantsBuilderProvider,
      Provider<FeedTrainRequestNotificationTextFormatterV2> notificationTextFormatterProvider,
      Provider<FeedTrainRequestPreorderTextFormatterV2> preorderTextFormatterProvider,
      Provider<FeedOfferLabelFromRecommendationBuilderV2> labelBuilderProvider,
      Provider<FeedSearchParams> searchParamsProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider) {
    return new FeedTrainOfferItemBuilderV2_Factory(ratingBuilderProvider, servicesBuilderProvider, priceBuilderProvider, routeInfoBuilderProvider, offerVariantsBuilderProvider, notificationTextFormatterProvider, preorderTextFormatterProvider, labelBuilderProvider, searchParamsProvider, featuresProvider);
  }

  /**
   * Lets callers that hold ready instances skip the providers. Because all ten parameter types
   * differ, a misordered argument list fails to compile instead of wiring the builder wrongly.
   */
  public static FeedTrainOfferItemBuilderV2 newInstance(FeedOfferRatingBuilderV2 ratingBuilder,
      FeedTrainOfferServicesBuilderV2 servicesBuilder, FeedTrainOfferPriceBuilderV2 priceBuilder,
      FeedTrainOfferRouteBuilderV2 routeInfoBuilder,
      FeedTrainOfferVariantsBuilderV2 offerVariantsBuilder,
      FeedTrainRequestNotificationTextFormatterV2 notificationTextFormatter,
      FeedTrainRequestPreorderTextFormatterV2 preorderTextFormatter,
      FeedOfferLabelFromRecommendationBuilderV2 labelBuilder, FeedSearchParams searchParams,
      FeedSolutionFeatureConfig features) {
    return new FeedTrainOfferItemBuilderV2(ratingBuilder, servicesBuilder, priceBuilder, routeInfoBuilder, offerVariantsBuilder, notificationTextFormatter, preorderTextFormatter, labelBuilder, searchParams, features);
  }
}
