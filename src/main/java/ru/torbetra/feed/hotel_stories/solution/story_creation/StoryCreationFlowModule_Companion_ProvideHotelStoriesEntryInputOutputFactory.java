/*
 * Supplies the entry screen's input/output contract, typed SolutionScreenInputOutput<Unit,
 * HotelStoriesEntryOutput>, where Unit in the input slot means the screen takes no meaningful
 * input. The value comes from
 * StoryCreationFlowModule.Companion.provideHotelStoriesEntryInputOutput. The factory itself is
 * stateless and shared through its holder.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class StoryCreationFlowModule_Companion_ProvideHotelStoriesEntryInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> {
  /**
   * Every get calls the module again and nothing is cached here, so sharing one contract between
   * screen and flow relies on graph scoping.
   */
  @Override
  public SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput> get() {
    return provideHotelStoriesEntryInputOutput();
  }

  public static StoryCreationFlowModule_Companion_ProvideHotelStoriesEntryInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput> provideHotelStoriesEntryInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideHotelStoriesEntryInputOutput());
  }

  private static final class InstanceHolder {
    private static final StoryCreationFlowModule_Companion_ProvideHotelStoriesEntryInputOutputFactory INSTANCE = new StoryCreationFlowModule_Companion_ProvideHotelStoriesEntryInputOutputFactory();
  }
}
