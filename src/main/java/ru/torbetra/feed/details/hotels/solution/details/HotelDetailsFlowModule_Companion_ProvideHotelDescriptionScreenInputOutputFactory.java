/*
 * Supplies the hotel description screen's SolutionScreenInputOutput from
 * HotelDetailsFlowModule.Companion. It follows the same pattern as the gallery factory: a
 * stateless factory with one holder-based instance and a null check on each provided value.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDetailsFlowModule_Companion_ProvideHotelDescriptionScreenInputOutputFactory implements Factory<SolutionScreenInputOutput> {
  @Override
  public SolutionScreenInputOutput get() {
    return provideHotelDescriptionScreenInputOutput();
  }

  public static HotelDetailsFlowModule_Companion_ProvideHotelDescriptionScreenInputOutputFactory create(
      ) {
    // Always returns the same factory, since it carries no state that could differ between
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput provideHotelDescriptionScreenInputOutput() {
    return Preconditions.checkNotNullFromProvides(HotelDetailsFlowModule.Companion.provideHotelDescriptionScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final HotelDetailsFlowModule_Companion_ProvideHotelDescriptionScreenInputOutputFactory INSTANCE = new HotelDetailsFlowModule_Companion_ProvideHotelDescriptionScreenInputOutputFactory();
  }
}
