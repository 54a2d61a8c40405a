/*
 * Produces HotelStoriesPromoCoordinatorDelegate instances for a Dagger graph. Its parameter order
 * differs from the entry and error factories: config first, then the StoryCreationFlowOutput
 * callback, the coroutine scope, and the promo screen's channel typed Unit in and
 * HotelStoriesPromoScreenOutput out. create stores the four providers. get resolves them in that
 * order and hands the values to newInstance, which calls the delegate's constructor with the same
 * order.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenOutput;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoriesPromoCoordinatorDelegate_Factory implements Factory<HotelStoriesPromoCoordinatorDelegate> {
  private final Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider;

  private final Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> inputOutputProvider;

  /**
   * Only keeps the providers, so all resolution is deferred to get, and any failure in a binding
   * surfaces there.
   */
  public HotelStoriesPromoCoordinatorDelegate_Factory(
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> inputOutputProvider) {
    this.storyCreationFlowConfigProvider = storyCreationFlowConfigProvider;
    this.storyCreationFlowOutputHandlerProvider = storyCreationFlowOutputHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelStoriesPromoCoordinatorDelegate get() {
    // Calls each provider once per get and builds a new delegate from the results. The argument
    // sequence config, handler, scope, channel must stay aligned with newInstance and the
    // delegate's constructor. Copying the order from the sibling factories would not compile,
    // because the parameter types differ position by position.
    return newInstance(storyCreationFlowConfigProvider.get(), storyCreationFlowOutputHandlerProvider.get(), coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelStoriesPromoCoordinatorDelegate_Factory create(
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>> inputOutputProvider) {
    return new HotelStoriesPromoCoordinatorDelegate_Factory(storyCreationFlowConfigProvider, storyCreationFlowOutputHandlerProvider, coroutineScopeProvider, inputOutputProvider);
  }

  /**
   * Constructs the delegate directly from ready values, bypassing the providers entirely.
   */
  public static HotelStoriesPromoCoordinatorDelegate newInstance(
      StoryCreationFlowConfig storyCreationFlowConfig,
      Function1<StoryCreationFlowOutput, Unit> storyCreationFlowOutputHandler,
      CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput> inputOutput) {
    return new HotelStoriesPromoCoordinatorDelegate(storyCreationFlowConfig, storyCreationFlowOutputHandler, coroutineScope, inputOutput);
  }
}
