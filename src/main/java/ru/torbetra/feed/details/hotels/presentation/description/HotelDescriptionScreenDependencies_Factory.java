/*
 * Builds HotelDescriptionScreenDependencies from a provider of its input-output channel. Each
 * get() reads the provider and makes a new holder.
 */
package ru.torbetra.feed.details.hotels.presentation.description;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelDescriptionScreenDependencies_Factory implements Factory<HotelDescriptionScreenDependencies> {
  /**
   * Kotlin's Any in the holder's constructor shows up here as Object, so the provider's type
   * matches that constructor.
   */
  private final Provider<SolutionScreenInputOutput<Object, HotelDescriptionScreenOutput>> inputOutputProvider;

  public HotelDescriptionScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Object, HotelDescriptionScreenOutput>> inputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelDescriptionScreenDependencies get() {
    return newInstance(inputOutputProvider.get());
  }

  public static HotelDescriptionScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Object, HotelDescriptionScreenOutput>> inputOutputProvider) {
    // Returns a new factory on each call, since each factory carries its own provider.
    return new HotelDescriptionScreenDependencies_Factory(inputOutputProvider);
  }

  public static HotelDescriptionScreenDependencies newInstance(
      SolutionScreenInputOutput<Object, HotelDescriptionScreenOutput> inputOutput) {
    // Builds from a channel the caller already holds, without going through the provider.
    return new HotelDescriptionScreenDependencies(inputOutput);
  }
}
