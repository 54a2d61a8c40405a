/*
 * Supplies the hotel filters group screen's SolutionScreenInputOutput by calling
 * FeedSolutionInputOutputModule.provideHotelFiltersGroupScreenInputOutput. The module method takes
 * no arguments, so the factory keeps only the module instance. Each get delegates to the static
 * method, which checks that the result is not null.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenInput;
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideHotelFiltersGroupScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideHotelFiltersGroupScreenInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput> get() {
    // No instance is stored here. Every get reruns the module method, so sharing one input/output
    // between the screen and its consumers relies on the module or on scoping outside this
    // factory.
    return provideHotelFiltersGroupScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideHotelFiltersGroupScreenInputOutputFactory create(FeedSolutionInputOutputModule module) {
    // Static counterpart of the constructor, taking only the module.
    return new FeedSolutionInputOutputModule_ProvideHotelFiltersGroupScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<HotelFiltersGroupScreenInput, HotelFiltersGroupScreenOutput> provideHotelFiltersGroupScreenInputOutput(FeedSolutionInputOutputModule instance) {
    // A null from the module method is turned into a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelFiltersGroupScreenInputOutput());
  }
}
