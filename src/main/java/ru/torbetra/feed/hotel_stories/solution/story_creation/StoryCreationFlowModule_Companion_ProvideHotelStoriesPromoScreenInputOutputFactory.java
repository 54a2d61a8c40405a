/*
 * Supplies the promo screen's contract, SolutionScreenInputOutput<Unit,
 * HotelStoriesPromoScreenOutput>, with Unit as the input type and HotelStoriesPromoScreenOutput as
 * what the screen emits. The value comes from
 * StoryCreationFlowModule.Companion.provideHotelStoriesPromoScreenInputOutput. The factory keeps
 * no state and create always returns the holder's single instance.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class StoryCreationFlowModule_Companion_ProvideHotelStoriesPromoScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput> get() {
    return provideHotelStoriesPromoScreenInputOutput();
  }

  public static StoryCreationFlowModule_Companion_ProvideHotelStoriesPromoScreenInputOutputFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput> provideHotelStoriesPromoScreenInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideHotelStoriesPromoScreenInputOutput());
  }

  /**
   * Initialized on first access to INSTANCE, so the factory object is created once, lazily and
   * thread-safely, and every create call shares it.
   */
  private static final class InstanceHolder {
    private static final StoryCreationFlowModule_Companion_ProvideHotelStoriesPromoScreenInputOutputFactory INSTANCE = new StoryCreationFlowModule_Companion_ProvideHotelStoriesPromoScreenInputOutputFactory();
  }
}
