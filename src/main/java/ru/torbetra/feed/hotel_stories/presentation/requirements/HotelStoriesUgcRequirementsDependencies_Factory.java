/*
 * Wraps the UGC requirements screen's input/output channel in a
 * HotelStoriesUgcRequirementsDependencies object. The single provider is held from create and
 * resolved on every get. newInstance just calls the constructor, so each get yields a new holder
 * around whatever channel the provider returns.
 */
package ru.torbetra.feed.hotel_stories.presentation.requirements;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoriesUgcRequirementsDependencies_Factory implements Factory<HotelStoriesUgcRequirementsDependencies> {
  /**
   * The holder's only dependency, so it has no access to config or analytics through this factory.
   */
  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>> inputOutputProvider;

  public HotelStoriesUgcRequirementsDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>> inputOutputProvider) {
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelStoriesUgcRequirementsDependencies get() {
    return newInstance(inputOutputProvider.get());
  }

  public static HotelStoriesUgcRequirementsDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>> inputOutputProvider) {
    return new HotelStoriesUgcRequirementsDependencies_Factory(inputOutputProvider);
  }

  public static HotelStoriesUgcRequirementsDependencies newInstance(
      SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput> inputOutput) {
    return new HotelStoriesUgcRequirementsDependencies(inputOutput);
  }
}
