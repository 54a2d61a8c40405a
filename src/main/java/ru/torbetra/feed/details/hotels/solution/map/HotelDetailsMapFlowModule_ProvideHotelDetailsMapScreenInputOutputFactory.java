/*
 * Supplies the map screen's SolutionScreenInputOutput by calling the module. The component passes
 * it to both the map screen dependencies and the coordinator delegate, and only its caching
 * wrapper makes them share one object, since each get here asks the module anew.
 */
package ru.torbetra.feed.details.hotels.solution.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> {

  private final HotelDetailsMapFlowModule module;

  public HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenInputOutputFactory(final HotelDetailsMapFlowModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput> get() {
    return provideHotelDetailsMapScreenInputOutput(module);
  }

  public static HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenInputOutputFactory create(
      final HotelDetailsMapFlowModule module) {
    return new HotelDetailsMapFlowModule_ProvideHotelDetailsMapScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput> provideHotelDetailsMapScreenInputOutput(
      final HotelDetailsMapFlowModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelDetailsMapScreenInputOutput());
  }
}
