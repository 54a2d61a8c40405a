/*
 * Hands the hotel filters screen its input/output channel by asking FeedSolutionInputOutputModule
 * for it. Both get() and outside callers go through the static helper, so the null check runs on
 * every path.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenInput;
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideHotelFiltersScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>> {
  /**
   * Kept for the factory's lifetime. Each get() calls into it again and stores nothing.
   */
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideHotelFiltersScreenInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput> get() {
    return provideHotelFiltersScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideHotelFiltersScreenInputOutputFactory create(FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideHotelFiltersScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput> provideHotelFiltersScreenInputOutput(FeedSolutionInputOutputModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing channel fails at injection rather than later inside the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelFiltersScreenInputOutput());
  }
}
