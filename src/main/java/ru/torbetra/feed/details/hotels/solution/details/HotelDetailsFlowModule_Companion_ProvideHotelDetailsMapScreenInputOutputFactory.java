/*
 * Supplies the input/output channel pair for the hotel map screen to Dagger: get() and the static
 * provide method both delegate to HotelDetailsFlowModule.Companion and reject a null result. The
 * factory holds no state, so create() hands out one shared instance instead of allocating a new
 * one.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput> get() {
    // Each call asks the module afresh and nothing is cached in this factory, so whether callers
    // share one object depends only on what the module method returns.
    return provideHotelDetailsMapScreenInputOutput();
  }

  public static HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput> provideHotelDetailsMapScreenInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideHotelDetailsMapScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenInputOutputFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenInputOutputFactory();
  }
}
