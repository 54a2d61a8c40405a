/*
 * Gives the offers sorting picker screen its input/output channel, taken from
 * FeedSolutionInputOutputModule. get() delegates to the static
 * provideOffersSortingScreenInputOutput, which holds the null check for both paths.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.sortings.OffersSortingPickerScreenInput;
import ru.torbetra.feed.sortings.OffersSortingPickerScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class FeedSolutionInputOutputModule_ProvideOffersSortingScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>> {
  private final FeedSolutionInputOutputModule module;

  public FeedSolutionInputOutputModule_ProvideOffersSortingScreenInputOutputFactory(FeedSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput> get() {
    // Delegates with the stored module. No value is memoized, so each call reaches the module
    // method.
    return provideOffersSortingScreenInputOutput(module);
  }

  public static FeedSolutionInputOutputModule_ProvideOffersSortingScreenInputOutputFactory create(FeedSolutionInputOutputModule module) {
    return new FeedSolutionInputOutputModule_ProvideOffersSortingScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput> provideOffersSortingScreenInputOutput(FeedSolutionInputOutputModule instance) {
    // A null from the module method raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOffersSortingScreenInputOutput());
  }
}
