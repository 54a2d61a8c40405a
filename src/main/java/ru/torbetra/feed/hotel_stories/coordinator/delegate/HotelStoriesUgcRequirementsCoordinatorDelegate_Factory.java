/*
 * Yields HotelStoriesUgcRequirementsCoordinatorDelegate instances for a Dagger graph. It needs
 * three providers: the coroutine scope, the requirements screen's channel typed Unit in and
 * HotelStoriesUgcRequirementsOutput out, and the StoryCreationFlowOutput callback. Unlike several
 * sibling factories, it takes no StoryCreationFlowConfig. create keeps the providers, and each get
 * resolves them left to right before newInstance forwards the values to the constructor.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsOutput;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoriesUgcRequirementsCoordinatorDelegate_Factory implements Factory<HotelStoriesUgcRequirementsCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>> inputOutputProvider;

  private final Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider;

  /**
   * Records the providers without resolving them, so binding errors appear only when get runs.
   */
  public HotelStoriesUgcRequirementsCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>> inputOutputProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.storyCreationFlowOutputHandlerProvider = storyCreationFlowOutputHandlerProvider;
  }

  @Override
  public HotelStoriesUgcRequirementsCoordinatorDelegate get() {
    // Each call queries all three providers and builds a new delegate. Whether the scope or
    // callback is the same object across delegates is decided by the providers, not here. The
    // argument order must match newInstance.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), storyCreationFlowOutputHandlerProvider.get());
  }

  public static HotelStoriesUgcRequirementsCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>> inputOutputProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider) {
    return new HotelStoriesUgcRequirementsCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, storyCreationFlowOutputHandlerProvider);
  }

  /**
   * Builds the delegate straight from supplied values. It has no logic beyond calling the
   * constructor.
   */
  public static HotelStoriesUgcRequirementsCoordinatorDelegate newInstance(
      CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput> inputOutput,
      Function1<StoryCreationFlowOutput, Unit> storyCreationFlowOutputHandler) {
    return new HotelStoriesUgcRequirementsCoordinatorDelegate(coroutineScope, inputOutput, storyCreationFlowOutputHandler);
  }
}
