/*
 * Hands Dagger the input/output pair for the main hotel details screen by calling
 * HotelDetailsFlowModule.Companion, with a null check that turns a null from the module into a
 * NullPointerException at injection time.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideHotelDetailsScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput> get() {
    return provideHotelDetailsScreenInputOutput();
  }

  public static HotelDetailsFlowModule_Companion_ProvideHotelDetailsScreenInputOutputFactory create(
      ) {
    // With no fields the factory has no per-instance state, so the holder's single instance serves
    // every caller; the JVM creates it the first time this line reads InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput> provideHotelDetailsScreenInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideHotelDetailsScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideHotelDetailsScreenInputOutputFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideHotelDetailsScreenInputOutputFactory();
  }
}
