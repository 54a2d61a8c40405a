/*
 * Supplies the input/output pair for the hotel rooms screen. The object is obtained from
 * HotelDetailsFlowModule.Companion on every request and passes a non-null check before it is
 * returned.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideHotelRoomsScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput> get() {
    // No caching: repeated get() calls repeat the module call.
    return provideHotelRoomsScreenInputOutput();
  }

  public static HotelDetailsFlowModule_Companion_ProvideHotelRoomsScreenInputOutputFactory create(
      ) {
    // All callers share the holder's instance; the class keeps no fields, so sharing carries no
    // state between users.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput> provideHotelRoomsScreenInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideHotelRoomsScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideHotelRoomsScreenInputOutputFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideHotelRoomsScreenInputOutputFactory();
  }
}
