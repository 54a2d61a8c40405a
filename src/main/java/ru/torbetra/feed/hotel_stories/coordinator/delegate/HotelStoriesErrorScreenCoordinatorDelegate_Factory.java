/*
 * Supplies HotelStoriesErrorScreenCoordinatorDelegate instances to a Dagger graph. It is wired
 * like the entry screen's factory, but its input-output channel emits
 * HotelStoriesErrorScreenOutput. create wraps four providers: the coroutine scope, that channel,
 * the StoryCreationFlowOutput callback, and the flow config. On each get, the factory resolves the
 * four providers in declaration order and forwards the results, unchanged, through newInstance to
 * the constructor.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenOutput;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoriesErrorScreenCoordinatorDelegate_Factory implements Factory<HotelStoriesErrorScreenCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput>> inputOutputProvider;

  private final Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider;

  private final Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider;

  /**
   * Holds the providers without touching them. Nothing is resolved at construction, so a missing
   * or failing binding only shows up on the first get.
   */
  public HotelStoriesErrorScreenCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput>> inputOutputProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider,
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.storyCreationFlowOutputHandlerProvider = storyCreationFlowOutputHandlerProvider;
    this.storyCreationFlowConfigProvider = storyCreationFlowConfigProvider;
  }

  @Override
  public HotelStoriesErrorScreenCoordinatorDelegate get() {
    // Resolves all four providers on every call and constructs a fresh delegate each time.
    // Reordering these arguments would break the match with newInstance's parameter list, which
    // mirrors the constructor's order of scope, channel, callback, config.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), storyCreationFlowOutputHandlerProvider.get(), storyCreationFlowConfigProvider.get());
  }

  /**
   * The static entry point the graph uses. It is equivalent to calling the constructor directly
   * and likewise invokes no provider.
   */
  public static HotelStoriesErrorScreenCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput>> inputOutputProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider,
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider) {
    return new HotelStoriesErrorScreenCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, storyCreationFlowOutputHandlerProvider, storyCreationFlowConfigProvider);
  }

  /**
   * Builds the delegate from values the caller already has, with no provider lookup. It is the
   * single place where the constructor is invoked.
   */
  public static HotelStoriesErrorScreenCoordinatorDelegate newInstance(
      CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput> inputOutput,
      Function1<StoryCreationFlowOutput, Unit> storyCreationFlowOutputHandler,
      StoryCreationFlowConfig storyCreationFlowConfig) {
    return new HotelStoriesErrorScreenCoordinatorDelegate(coroutineScope, inputOutput, storyCreationFlowOutputHandler, storyCreationFlowConfig);
  }
}
