/*
 * Supplies the hotel story form screen's input/output contract to Dagger through a single shared
 * factory that has no dependencies. get delegates to the static provide method, which asks the
 * module companion for the value and rejects a null result.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class StoryCreationFlowModule_Companion_ProvideHotelStoryFormScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput> get() {
    return provideHotelStoryFormScreenInputOutput();
  }

  public static StoryCreationFlowModule_Companion_ProvideHotelStoryFormScreenInputOutputFactory create(
      ) {
    // The factory holds no state, so every caller receives the same holder instance, which is
    // created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput> provideHotelStoryFormScreenInputOutput(
      ) {
    // checkNotNullFromProvides throws if the companion returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideHotelStoryFormScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final StoryCreationFlowModule_Companion_ProvideHotelStoryFormScreenInputOutputFactory INSTANCE = new StoryCreationFlowModule_Companion_ProvideHotelStoryFormScreenInputOutputFactory();
  }
}
