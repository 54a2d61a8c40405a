/*
 * Supplies the hotel reviews screen's input/output channel from FeedSolutionInputOutputModule as a
 * Dagger Factory. get() passes its stored module to the static provide method, which callers can
 * also use without a factory instance.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideHotelReviewsScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> {
  /**
   * Nothing is cached beside the module, so whether repeated get() calls share one channel depends
   * only on what the module method returns.
   */
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideHotelReviewsScreenInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> get() {
    return provideHotelReviewsScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideHotelReviewsScreenInputOutputFactory create(FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideHotelReviewsScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> provideHotelReviewsScreenInputOutput(FeedSolutionInputOutputModule instance) {
    // A null from the module is rejected here with a NullPointerException instead of being handed
    // to the reviews screen.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelReviewsScreenInputOutput());
  }
}
