/*
 * Builds a HotelReviewsCoordinatorDelegate from a coroutine scope, the FeedSolutionConfig, a
 * SearchIdProvider, a HotelDetailsFlowConfigMapper and the input/output channel typed with
 * HotelReviewsScreenInput and HotelReviewsScreenOutput. The constructor only stores the providers.
 * Each get() resolves all five in that order and passes them to newInstance, the single caller of
 * the delegate's constructor, so every get() returns a new delegate.
 */
package ru.torbetra.feed.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.solution.contract.FeedSolutionConfig;
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsFlowConfigMapper;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelReviewsCoordinatorDelegate_Factory implements Factory<HotelReviewsCoordinatorDelegate> {
  private final Provider<SolutionCoroutineScope> coroutineScopeProvider;

  private final Provider<FeedSolutionConfig> configProvider;

  /**
   * Holds a Provider of SearchIdProvider. get() resolves it and passes the resulting
   * SearchIdProvider object itself to the delegate, not a value read from it.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<HotelDetailsFlowConfigMapper> hotelDetailsFlowConfigMapperProvider;

  /**
   * Its type arguments tie it to the hotel reviews screen. The sorting picker factory receives the
   * same type as its reviewsInputOutputProvider.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider;

  public HotelReviewsCoordinatorDelegate_Factory(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<FeedSolutionConfig> configProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelDetailsFlowConfigMapper> hotelDetailsFlowConfigMapperProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.configProvider = configProvider;
    this.searchIdProvider = searchIdProvider;
    this.hotelDetailsFlowConfigMapperProvider = hotelDetailsFlowConfigMapperProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  /**
   * The arguments are resolved left to right. If one provider throws, the later ones are skipped
   * and no delegate is built.
   */
  @Override
  public HotelReviewsCoordinatorDelegate get() {
    return newInstance(coroutineScopeProvider.get(), configProvider.get(), searchIdProvider.get(), hotelDetailsFlowConfigMapperProvider.get(), inputOutputProvider.get());
  }

  public static HotelReviewsCoordinatorDelegate_Factory create(
      Provider<SolutionCoroutineScope> coroutineScopeProvider,
      Provider<FeedSolutionConfig> configProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<HotelDetailsFlowConfigMapper> hotelDetailsFlowConfigMapperProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider) {
    return new HotelReviewsCoordinatorDelegate_Factory(coroutineScopeProvider, configProvider, searchIdProvider, hotelDetailsFlowConfigMapperProvider, inputOutputProvider);
  }

  /**
   * Lets a caller pass ready values directly and skip the providers altogether.
   */
  public static HotelReviewsCoordinatorDelegate newInstance(SolutionCoroutineScope coroutineScope,
      FeedSolutionConfig config, SearchIdProvider searchIdProvider,
      HotelDetailsFlowConfigMapper hotelDetailsFlowConfigMapper,
      SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> inputOutput) {
    return new HotelReviewsCoordinatorDelegate(coroutineScope, config, searchIdProvider, hotelDetailsFlowConfigMapper, inputOutput);
  }
}
