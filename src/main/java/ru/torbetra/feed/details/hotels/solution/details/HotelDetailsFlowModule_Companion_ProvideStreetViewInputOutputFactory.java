/*
 * Supplies the input/output pair for the street view screen via HotelDetailsFlowModule.Companion.
 * Its type exactly matches the input that the street view coordinator delegate factory asks for,
 * alongside a CoroutineScope.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideStreetViewInputOutputFactory implements Factory<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> get() {
    return provideStreetViewInputOutput();
  }

  public static HotelDetailsFlowModule_Companion_ProvideStreetViewInputOutputFactory create() {
    // create() takes no arguments and returns the lazily built singleton, because the factory
    // holds nothing that differs between uses.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> provideStreetViewInputOutput(
      ) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideStreetViewInputOutput());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideStreetViewInputOutputFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideStreetViewInputOutputFactory();
  }
}
