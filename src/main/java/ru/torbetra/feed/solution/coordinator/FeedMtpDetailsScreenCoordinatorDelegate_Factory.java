/*
 * Supplies FeedMtpDetailsScreenCoordinatorDelegate to Dagger from six providers: the coroutine
 * scope, the details screen input/output pair, the holder of feed search parameters, the search id
 * source, the services info content config builder and the ratings config mapper for transport
 * offers. The constructor only stores them; get() resolves all six in declaration order and passes
 * them to newInstance, which constructs a new delegate each time. create is a static alternative
 * to the constructor, and newInstance lets callers build the delegate from values they already
 * hold.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenInput;
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenOutput;
import ru.torbetra.feed.ratings.contract.RatingsConfig;
import ru.torbetra.feed.solution.domain.offers.mappers.RatingsConfigMapper;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferServicesInfoContentConfigBuilderV2;

public final class FeedMtpDetailsScreenCoordinatorDelegate_Factory implements Factory<FeedMtpDetailsScreenCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> inputOutputProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  /**
   * This field is a Provider of SearchIdProvider despite its name; its get() yields the
   * SearchIdProvider handed to the delegate.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<FeedOfferServicesInfoContentConfigBuilderV2> servicesInfoConfigBuilderProvider;

  /**
   * The mapper is requested as RatingsConfigMapper from TransportOffer with four wildcard type
   * arguments to RatingsConfig, so the binding must use exactly this parameterization.
   */
  private final Provider<RatingsConfigMapper<TransportOffer<?, ?, ?, ?>, RatingsConfig>> ratingsConfigMapperProvider;

  public FeedMtpDetailsScreenCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> inputOutputProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedOfferServicesInfoContentConfigBuilderV2> servicesInfoConfigBuilderProvider,
      Provider<RatingsConfigMapper<TransportOffer<?, ?, ?, ?>, RatingsConfig>> ratingsConfigMapperProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.searchIdProvider = searchIdProvider;
    this.servicesInfoConfigBuilderProvider = servicesInfoConfigBuilderProvider;
    this.ratingsConfigMapperProvider = ratingsConfigMapperProvider;
  }

  @Override
  public FeedMtpDetailsScreenCoordinatorDelegate get() {
    // Each provider is asked once per call, left to right; an exception from any of them stops
    // construction, and the providers after it are not queried.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), searchParamsHolderProvider.get(), searchIdProvider.get(), servicesInfoConfigBuilderProvider.get(), ratingsConfigMapperProvider.get());
  }

  public static FeedMtpDetailsScreenCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>> inputOutputProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedOfferServicesInfoContentConfigBuilderV2> servicesInfoConfigBuilderProvider,
      Provider<RatingsConfigMapper<TransportOffer<?, ?, ?, ?>, RatingsConfig>> ratingsConfigMapperProvider) {
    // create performs no validation and resolves nothing; it only forwards the six providers to
    // the constructor.
    return new FeedMtpDetailsScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, searchParamsHolderProvider, searchIdProvider, servicesInfoConfigBuilderProvider, ratingsConfigMapperProvider);
  }

  public static FeedMtpDetailsScreenCoordinatorDelegate newInstance(
      SolutionCoroutineScope coroutineScope,
      SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput> inputOutput,
      FeedSearchParamsHolder searchParamsHolder, SearchIdProvider searchIdProvider,
      FeedOfferServicesInfoContentConfigBuilderV2 servicesInfoConfigBuilder,
      RatingsConfigMapper<TransportOffer<?, ?, ?, ?>, RatingsConfig> ratingsConfigMapper) {
    // The six arguments are passed in the same order as this method's parameters, which must stay
    // aligned with the delegate's constructor.
    return new FeedMtpDetailsScreenCoordinatorDelegate(coroutineScope, inputOutput, searchParamsHolder, searchIdProvider, servicesInfoConfigBuilder, ratingsConfigMapper);
  }
}
