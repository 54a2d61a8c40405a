/*
 * Supplies the UGC requirements screen's contract, SolutionScreenInputOutput<Unit,
 * HotelStoriesUgcRequirementsOutput>, with Unit as the input type and
 * HotelStoriesUgcRequirementsOutput as what the screen emits. The value comes from
 * StoryCreationFlowModule.Companion.provideHotelStoriesUgcRequirementsInputOutput. The factory
 * keeps no state and create always returns the holder's single instance.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class StoryCreationFlowModule_Companion_ProvideHotelStoriesUgcRequirementsInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput> get() {
    return provideHotelStoriesUgcRequirementsInputOutput();
  }

  public static StoryCreationFlowModule_Companion_ProvideHotelStoriesUgcRequirementsInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module on every use and throws NullPointerException when it returns null. Any
   * sharing of one contract object must come from graph scoping.
   */
  public static SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput> provideHotelStoriesUgcRequirementsInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideHotelStoriesUgcRequirementsInputOutput());
  }

  private static final class InstanceHolder {
    private static final StoryCreationFlowModule_Companion_ProvideHotelStoriesUgcRequirementsInputOutputFactory INSTANCE = new StoryCreationFlowModule_Companion_ProvideHotelStoriesUgcRequirementsInputOutputFactory();
  }
}
