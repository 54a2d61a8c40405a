/*
 * Supplies the FAQ screen's contract, SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>,
 * with Unit as the input type and HotelStoryFaqScreenOutput as what the screen emits. The value
 * comes from StoryCreationFlowModule.Companion.provideHotelStoryFaqScreenInputOutput, and the
 * factory is one stateless shared instance.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class StoryCreationFlowModule_Companion_ProvideHotelStoryFaqScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput> get() {
    return provideHotelStoryFaqScreenInputOutput();
  }

  /**
   * create never allocates; it returns the holder's single instance, which is built the first time
   * the holder is touched.
   */
  public static StoryCreationFlowModule_Companion_ProvideHotelStoryFaqScreenInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput> provideHotelStoryFaqScreenInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideHotelStoryFaqScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final StoryCreationFlowModule_Companion_ProvideHotelStoryFaqScreenInputOutputFactory INSTANCE = new StoryCreationFlowModule_Companion_ProvideHotelStoryFaqScreenInputOutputFactory();
  }
}
