/*
 * Supplies the success screen's SolutionScreenInputOutput from
 * StoryCreationFlowModule.Companion.provideHotelStoriesSuccessScreenInputOutput, shared as one
 * stateless factory through its holder.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

/**
 * Unlike the sibling screen factories, the bound type here is SolutionScreenInputOutput with no
 * type arguments.
 */
public final class StoryCreationFlowModule_Companion_ProvideHotelStoriesSuccessScreenInputOutputFactory implements Factory<SolutionScreenInputOutput> {
  @Override
  public SolutionScreenInputOutput get() {
    return provideHotelStoriesSuccessScreenInputOutput();
  }

  public static StoryCreationFlowModule_Companion_ProvideHotelStoriesSuccessScreenInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module ends in NullPointerException instead of being injected.
   */
  public static SolutionScreenInputOutput provideHotelStoriesSuccessScreenInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideHotelStoriesSuccessScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final StoryCreationFlowModule_Companion_ProvideHotelStoriesSuccessScreenInputOutputFactory INSTANCE = new StoryCreationFlowModule_Companion_ProvideHotelStoriesSuccessScreenInputOutputFactory();
  }
}
