/*
 * Produces HotelReviewsScreenCoordinatorDelegate instances from a coroutine scope and the reviews
 * screen's input/output channel. The channel's types come from the hotel_reviews contract package
 * rather than this module's presentation package. create() captures the providers, get() resolves
 * both and constructs a new delegate on each call, and newInstance() constructs from ready values.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelReviewsScreenCoordinatorDelegate_Factory implements Factory<HotelReviewsScreenCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Typed with HotelReviewsScreenInput and HotelReviewsScreenOutput, so only a channel with
   * exactly that parameterization can be bound here.
   */
  private final Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider;

  public HotelReviewsScreenCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelReviewsScreenCoordinatorDelegate get() {
    // Nothing is cached: two get() calls return two delegates. They share dependencies only if the
    // providers return the same objects.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelReviewsScreenCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> inputOutputProvider) {
    return new HotelReviewsScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider);
  }

  public static HotelReviewsScreenCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> inputOutput) {
    return new HotelReviewsScreenCoordinatorDelegate(coroutineScope, inputOutput);
  }
}
