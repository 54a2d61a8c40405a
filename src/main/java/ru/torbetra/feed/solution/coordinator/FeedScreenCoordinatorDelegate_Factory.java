/*
 * Supplies FeedScreenCoordinatorDelegate to Dagger from thirteen providers: the feed screen
 * input/output pair, a coroutine scope, the feed solution config, the search parameters holder,
 * the AB campaigns manager, the search id source, and a group of config mappers and builders for
 * ratings, train ticket hope and preorder, hotel details flow, ticket subscriptions, services info
 * and option info content. The constructor only stores the providers; get() resolves all of them
 * and passes them through newInstance to the delegate's constructor, producing a new delegate on
 * every call.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.ratings.contract.RatingsConfig;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.contract.FeedSolutionConfig;
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsFlowConfigMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.RatingsConfigMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.TicketsSubscriptionConfigMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.TrainTicketsHopeConfigMapper;
import ru.torbetra.feed.solution.domain.offers.mappers.TrainTicketsPreorderConfigMapper;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.option.FeedOfferOptionInfoContentConfigMapperV2;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferServicesInfoContentConfigBuilderV2;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

public final class FeedScreenCoordinatorDelegate_Factory implements Factory<FeedScreenCoordinatorDelegate> {
  /**
   * Unlike the other coordinator factories here, the input/output provider comes first and the
   * scope second; the fields, constructor parameters, get() arguments, create and newInstance
   * parameters all follow this sequence.
   */
  private final Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider;

  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  /**
   * FeedSolutionConfig arrives through its own provider and is resolved at the moment get() runs,
   * not when the factory is created.
   */
  private final Provider<FeedSolutionConfig> configProvider;

  /**
   * The search params holder has the same type as the one the
   * FeedMtpDetailsScreenCoordinatorDelegate factory takes; whether both receive the same instance
   * depends on how it is bound, not on this class.
   */
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  /**
   * The binding must match this exact parameterization, the same one the
   * FeedMtpDetailsScreenCoordinatorDelegate factory asks for.
   */
  private final Provider<RatingsConfigMapper<TransportOffer<?, ?, ?, ?>, RatingsConfig>> ratingsConfigMapperProvider;

  /**
   * The factory only passes the SolutionAbCampaignsManager on and consults no campaign state
   * itself.
   */
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * The four mappers from here through ticketsSubscriptionConfigMapperProvider are concrete,
   * non-generic types, so each needs only a binding of its own class.
   */
  private final Provider<TrainTicketsHopeConfigMapper> trainTicketsHopeConfigMapperProvider;

  private final Provider<TrainTicketsPreorderConfigMapper> trainTicketsPreorderConfigMapperProvider;

  private final Provider<HotelDetailsFlowConfigMapper> hotelDetailsFlowConfigMapperProvider;

  private final Provider<TicketsSubscriptionConfigMapper> ticketsSubscriptionConfigMapperProvider;

  /**
   * Holds a Provider of SearchIdProvider; the name drops the second Provider, so
   * searchIdProvider.get() returns the SearchIdProvider itself.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<FeedOfferServicesInfoContentConfigBuilderV2> servicesInfoConfigBuilderProvider;

  /**
   * Last in every parameter list; adding a dependency means extending the fields, the constructor,
   * create, get() and newInstance in step.
   */
  private final Provider<FeedOfferOptionInfoContentConfigMapperV2> optionInfoConfigMapperProvider;

  public FeedScreenCoordinatorDelegate_Factory(
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider,
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<FeedSolutionConfig> configProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<RatingsConfigMapper<TransportOffer<?, ?, ?, ?>, RatingsConfig>> ratingsConfigMapperProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<TrainTicketsHopeConfigMapper> trainTicketsHopeConfigMapperProvider,
      Provider<TrainTicketsPreorderConfigMapper> trainTicketsPreorderConfigMapperProvider,
      Provider<HotelDetailsFlowConfigMapper> hotelDetailsFlowConfigMapperProvider,
      Provider<TicketsSubscriptionConfigMapper> ticketsSubscriptionConfigMapperProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedOfferServicesInfoContentConfigBuilderV2> servicesInfoConfigBuilderProvider,
      Provider<FeedOfferOptionInfoContentConfigMapperV2> optionInfoConfigMapperProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.configProvider = configProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.ratingsConfigMapperProvider = ratingsConfigMapperProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.trainTicketsHopeConfigMapperProvider = trainTicketsHopeConfigMapperProvider;
    this.trainTicketsPreorderConfigMapperProvider = trainTicketsPreorderConfigMapperProvider;
    this.hotelDetailsFlowConfigMapperProvider = hotelDetailsFlowConfigMapperProvider;
    this.ticketsSubscriptionConfigMapperProvider = ticketsSubscriptionConfigMapperProvider;
    this.searchIdProvider = searchIdProvider;
    this.servicesInfoConfigBuilderProvider = servicesInfoConfigBuilderProvider;
    this.optionInfoConfigMapperProvider = optionInfoConfigMapperProvider;
  }

  @Override
  public FeedScreenCoordinatorDelegate get() {
    // All thirteen providers are queried in declaration order on every call; if one throws, the
    // ones after it are not queried and no delegate is built. Returned values are passed on
    // unchecked.
    return newInstance(inputOutputProvider.get(), coroutineScopeProvider.get(), configProvider.get(), searchParamsHolderProvider.get(), ratingsConfigMapperProvider.get(), abCampaignsManagerProvider.get(), trainTicketsHopeConfigMapperProvider.get(), trainTicketsPreorderConfigMapperProvider.get(), hotelDetailsFlowConfigMapperProvider.get(), ticketsSubscriptionConfigMapperProvider.get(), searchIdProvider.get(), servicesInfoConfigBuilderProvider.get(), optionInfoConfigMapperProvider.get());
  }

  public static FeedScreenCoordinatorDelegate_Factory create(
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider,
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<FeedSolutionConfig> configProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<RatingsConfigMapper<TransportOffer<?, ?, ?, ?>, RatingsConfig>> ratingsConfigMapperProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<TrainTicketsHopeConfigMapper> trainTicketsHopeConfigMapperProvider,
      Provider<TrainTicketsPreorderConfigMapper> trainTicketsPreorderConfigMapperProvider,
      Provider<HotelDetailsFlowConfigMapper> hotelDetailsFlowConfigMapperProvider,
      Provider<TicketsSubscriptionConfigMapper> ticketsSubscriptionConfigMapperProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<FeedOfferServicesInfoContentConfigBuilderV2> servicesInfoConfigBuilderProvider,
      Provider<FeedOfferOptionInfoContentConfigMapperV2> optionInfoConfigMapperProvider) {
    // create forwards the providers in the same thirteen-slot order as the constructor and
    // resolves none of them.
    return new FeedScreenCoordinatorDelegate_Factory(inputOutputProvider, coroutineScopeProvider, configProvider, searchParamsHolderProvider, ratingsConfigMapperProvider, abCampaignsManagerProvider, trainTicketsHopeConfigMapperProvider, trainTicketsPreorderConfigMapperProvider, hotelDetailsFlowConfigMapperProvider, ticketsSubscriptionConfigMapperProvider, searchIdProvider, servicesInfoConfigBuilderProvider, optionInfoConfigMapperProvider);
  }

  public static FeedScreenCoordinatorDelegate newInstance(
      SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> inputOutput,
      SolutionCoroutineScope coroutineScope, FeedSolutionConfig config,
      FeedSearchParamsHolder searchParamsHolder,
      RatingsConfigMapper<TransportOffer<?, ?, ?, ?>, RatingsConfig> ratingsConfigMapper,
      SolutionAbCampaignsManager abCampaignsManager,
      TrainTicketsHopeConfigMapper trainTicketsHopeConfigMapper,
      TrainTicketsPreorderConfigMapper trainTicketsPreorderConfigMapper,
      HotelDetailsFlowConfigMapper hotelDetailsFlowConfigMapper,
      TicketsSubscriptionConfigMapper ticketsSubscriptionConfigMapper,
      SearchIdProvider searchIdProvider,
      FeedOfferServicesInfoContentConfigBuilderV2 servicesInfoConfigBuilder,
      FeedOfferOptionInfoContentConfigMapperV2 optionInfoConfigMapper) {
    // newInstance can be called directly with already built dependencies, bypassing all providers;
    // its argument order must match the delegate's constructor exactly.
    return new FeedScreenCoordinatorDelegate(inputOutput, coroutineScope, config, searchParamsHolder, ratingsConfigMapper, abCampaignsManager, trainTicketsHopeConfigMapper, trainTicketsPreorderConfigMapper, hotelDetailsFlowConfigMapper, ticketsSubscriptionConfigMapper, searchIdProvider, servicesInfoConfigBuilder, optionInfoConfigMapper);
  }
}
