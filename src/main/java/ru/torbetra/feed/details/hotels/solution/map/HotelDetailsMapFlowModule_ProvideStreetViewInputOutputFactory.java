/*
 * Supplies the street view screen's SolutionScreenInputOutput by calling the module's
 * provideStreetViewInputOutput. Each get makes a new call, so the street view screen dependencies
 * and its coordinator delegate share one object only through the component's cached wrapper.
 */
package ru.torbetra.feed.details.hotels.solution.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsMapFlowModule_ProvideStreetViewInputOutputFactory implements Factory<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> {

  private final HotelDetailsMapFlowModule module;

  public HotelDetailsMapFlowModule_ProvideStreetViewInputOutputFactory(
      final HotelDetailsMapFlowModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> get() {
    return provideStreetViewInputOutput(module);
  }

  public static HotelDetailsMapFlowModule_ProvideStreetViewInputOutputFactory create(
      final HotelDetailsMapFlowModule module) {
    return new HotelDetailsMapFlowModule_ProvideStreetViewInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> provideStreetViewInputOutput(
      final HotelDetailsMapFlowModule instance) {
    // A null result throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStreetViewInputOutput());
  }
}
