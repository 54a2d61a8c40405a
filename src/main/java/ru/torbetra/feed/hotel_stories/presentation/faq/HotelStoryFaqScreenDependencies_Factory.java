/*
 * Makes HotelStoryFaqScreenDependencies from a provider of the FAQ screen's input-output channel,
 * typed with Unit input and HotelStoryFaqScreenOutput output. get() takes a channel and passes it
 * to newInstance, which also works directly when a channel is already at hand.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoryFaqScreenDependencies_Factory implements Factory<HotelStoryFaqScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> inputOutputProvider;

  public HotelStoryFaqScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> inputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelStoryFaqScreenDependencies get() {
    // Each call builds a new dependencies object, and nothing is kept between calls.
    return newInstance(inputOutputProvider.get());
  }

  public static HotelStoryFaqScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> inputOutputProvider) {
    return new HotelStoryFaqScreenDependencies_Factory(inputOutputProvider);
  }

  public static HotelStoryFaqScreenDependencies newInstance(
      SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput> inputOutput) {
    return new HotelStoryFaqScreenDependencies(inputOutput);
  }
}
