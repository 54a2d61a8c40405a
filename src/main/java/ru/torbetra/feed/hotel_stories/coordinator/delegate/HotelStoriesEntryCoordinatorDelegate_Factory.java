/*
 * Builds HotelStoriesEntryCoordinatorDelegate objects for a Dagger graph. The graph hands create
 * four providers, and the factory only stores them. Each later get call pulls one value from every
 * provider, left to right, and passes them to newInstance. newInstance passes them straight to the
 * delegate's constructor. The four values are a coroutine scope, the entry screen's input-output
 * channel (Unit in, HotelStoriesEntryOutput out), a callback that takes StoryCreationFlowOutput,
 * and the story creation flow config.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryOutput;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoriesEntryCoordinatorDelegate_Factory implements Factory<HotelStoriesEntryCoordinatorDelegate> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> inputOutputProvider;

  private final Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider;

  private final Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider;

  /**
   * The constructor only stores the providers and calls none of them. Lookups therefore wait until
   * get, and a provider that throws only does so there, before any delegate exists.
   */
  public HotelStoriesEntryCoordinatorDelegate_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> inputOutputProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider,
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.storyCreationFlowOutputHandlerProvider = storyCreationFlowOutputHandlerProvider;
    this.storyCreationFlowConfigProvider = storyCreationFlowConfigProvider;
  }

  @Override
  public HotelStoriesEntryCoordinatorDelegate get() {
    // Every provider is asked again on each call, and a new delegate is built each time. Whether
    // the four values are shared between delegates depends only on how each provider is scoped.
    // The arguments must stay in the order that newInstance declares.
    return newInstance(coroutineScopeProvider.get(), inputOutputProvider.get(), storyCreationFlowOutputHandlerProvider.get(), storyCreationFlowConfigProvider.get());
  }

  public static HotelStoriesEntryCoordinatorDelegate_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>> inputOutputProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> storyCreationFlowOutputHandlerProvider,
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider) {
    return new HotelStoriesEntryCoordinatorDelegate_Factory(coroutineScopeProvider, inputOutputProvider, storyCreationFlowOutputHandlerProvider, storyCreationFlowConfigProvider);
  }

  /**
   * Lets code that already holds the four values build the delegate without providers. It adds
   * nothing to the plain constructor call.
   */
  public static HotelStoriesEntryCoordinatorDelegate newInstance(CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput> inputOutput,
      Function1<StoryCreationFlowOutput, Unit> storyCreationFlowOutputHandler,
      StoryCreationFlowConfig storyCreationFlowConfig) {
    return new HotelStoriesEntryCoordinatorDelegate(coroutineScope, inputOutput, storyCreationFlowOutputHandler, storyCreationFlowConfig);
  }
}
