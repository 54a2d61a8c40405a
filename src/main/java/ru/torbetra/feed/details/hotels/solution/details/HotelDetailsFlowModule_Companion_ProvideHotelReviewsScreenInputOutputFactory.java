/*
 * Supplies the input/output pair of the hotel reviews screen, whose contract types come from the
 * hotel_reviews package, by delegating to HotelDetailsFlowModule.Companion. The stateless factory
 * is shared through a lazily created singleton, and each get() invokes the module again.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideHotelReviewsScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> get() {
    return provideHotelReviewsScreenInputOutput();
  }

  public static HotelDetailsFlowModule_Companion_ProvideHotelReviewsScreenInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> provideHotelReviewsScreenInputOutput(
      ) {
    // checkNotNullFromProvides makes a module that returns null fail here with
    // NullPointerException, rather than later at the point where the value is used.
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideHotelReviewsScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideHotelReviewsScreenInputOutputFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideHotelReviewsScreenInputOutputFactory();
  }
}
