/*
 * Provides the input/output pair for the picker that chooses how hotel reviews are sorted. get(),
 * create() and the static provide method all route to HotelDetailsFlowModule.Companion without
 * taking any dependencies. This is why the factory has no constructor arguments and a single
 * shared instance.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideHotelReviewsSortingPickerScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> get(
      ) {
    // Delegating to the static method keeps one code path, so the null check applies whether the
    // value is requested through the Provider or by calling the method directly.
    return provideHotelReviewsSortingPickerScreenInputOutput();
  }

  public static HotelDetailsFlowModule_Companion_ProvideHotelReviewsSortingPickerScreenInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> provideHotelReviewsSortingPickerScreenInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideHotelReviewsSortingPickerScreenInputOutput());
  }

  /**
   * Holder class, initialised by the JVM on its first use.
   */
  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideHotelReviewsSortingPickerScreenInputOutputFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideHotelReviewsSortingPickerScreenInputOutputFactory();
  }
}
