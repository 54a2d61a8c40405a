/*
 * Supplies the error screen's contract, SolutionScreenInputOutput<Unit,
 * HotelStoriesErrorScreenOutput>, with Unit as the input type and HotelStoriesErrorScreenOutput as
 * what the screen emits. The value comes from
 * StoryCreationFlowModule.Companion.provideHotelStoriesErrorScreenInputOutput. The factory keeps
 * no state and create always returns the holder's single instance.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class StoryCreationFlowModule_Companion_ProvideHotelStoriesErrorScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput> get() {
    return provideHotelStoriesErrorScreenInputOutput();
  }

  public static StoryCreationFlowModule_Companion_ProvideHotelStoriesErrorScreenInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null, so injection sites never
   * receive a null contract.
   */
  public static SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput> provideHotelStoriesErrorScreenInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideHotelStoriesErrorScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final StoryCreationFlowModule_Companion_ProvideHotelStoriesErrorScreenInputOutputFactory INSTANCE = new StoryCreationFlowModule_Companion_ProvideHotelStoriesErrorScreenInputOutputFactory();
  }
}
