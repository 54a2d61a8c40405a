/*
 * Builds HotelStoriesErrorScreenDependencies from one input-output channel, typed with Unit input
 * and HotelStoriesErrorScreenOutput output. The provider is kept and only asked for a value when
 * get() runs, while newInstance builds the object straight from a channel you already have.
 */
package ru.torbetra.feed.hotel_stories.presentation.error;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoriesErrorScreenDependencies_Factory implements Factory<HotelStoriesErrorScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput>> inputOutputProvider;

  public HotelStoriesErrorScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput>> inputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelStoriesErrorScreenDependencies get() {
    // The provider is asked again on every call, so a provider that returns fresh channels gives
    // each dependencies object its own channel.
    return newInstance(inputOutputProvider.get());
  }

  public static HotelStoriesErrorScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput>> inputOutputProvider) {
    return new HotelStoriesErrorScreenDependencies_Factory(inputOutputProvider);
  }

  public static HotelStoriesErrorScreenDependencies newInstance(
      SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput> inputOutput) {
    return new HotelStoriesErrorScreenDependencies(inputOutput);
  }
}
