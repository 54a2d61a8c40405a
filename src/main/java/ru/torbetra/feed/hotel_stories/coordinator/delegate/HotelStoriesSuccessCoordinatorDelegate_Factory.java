/*
 * Creates HotelStoriesSuccessCoordinatorDelegate instances for a Dagger graph from three
 * providers: the flow config, a coroutine scope, and an input-output channel. Unlike its siblings,
 * it takes no StoryCreationFlowOutput callback. Its channel is declared without type arguments.
 * get resolves the providers in order and passes the values through newInstance to the
 * constructor.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoriesSuccessCoordinatorDelegate_Factory implements Factory<HotelStoriesSuccessCoordinatorDelegate> {
  private final Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput> inputOutputProvider;

  /**
   * Stores the providers only. None is called until get.
   */
  public HotelStoriesSuccessCoordinatorDelegate_Factory(
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider) {
    this.storyCreationFlowConfigProvider = storyCreationFlowConfigProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelStoriesSuccessCoordinatorDelegate get() {
    // A fresh delegate is built per call, from one lookup on each provider. The order config,
    // scope, channel matches newInstance's parameters.
    return newInstance(storyCreationFlowConfigProvider.get(), coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelStoriesSuccessCoordinatorDelegate_Factory create(
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput> inputOutputProvider) {
    return new HotelStoriesSuccessCoordinatorDelegate_Factory(storyCreationFlowConfigProvider, coroutineScopeProvider, inputOutputProvider);
  }

  /**
   * Direct construction path for callers that already hold the three values. It performs no
   * provider lookup.
   */
  public static HotelStoriesSuccessCoordinatorDelegate newInstance(
      StoryCreationFlowConfig storyCreationFlowConfig, CoroutineScope coroutineScope,
      SolutionScreenInputOutput inputOutput) {
    return new HotelStoriesSuccessCoordinatorDelegate(storyCreationFlowConfig, coroutineScope, inputOutput);
  }
}
