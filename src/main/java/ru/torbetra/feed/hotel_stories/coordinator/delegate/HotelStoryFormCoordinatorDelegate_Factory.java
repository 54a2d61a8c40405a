/*
 * Supplies HotelStoryFormCoordinatorDelegate instances to a Dagger graph from four providers. In
 * order, they are the story creation flow config, the StoryCreationFlowOutput callback (named
 * outputHandler), a coroutine scope, and the form screen's channel typed Unit in and
 * HotelStoryFormScreenOutput out. create only stores the providers. Each get resolves them in that
 * order and forwards the results unchanged through newInstance to the delegate's constructor.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenOutput;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoryFormCoordinatorDelegate_Factory implements Factory<HotelStoryFormCoordinatorDelegate> {
  private final Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider;

  private final Provider<Function1<StoryCreationFlowOutput, Unit>> outputHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> inputOutputProvider;

  /**
   * Nothing is resolved here. Every provider is first called inside get, so failures in any
   * binding surface at that point rather than when the graph is built.
   */
  public HotelStoryFormCoordinatorDelegate_Factory(
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> outputHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> inputOutputProvider) {
    this.storyCreationFlowConfigProvider = storyCreationFlowConfigProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelStoryFormCoordinatorDelegate get() {
    // Produces a new delegate on every call, asking each provider once. The sequence config,
    // handler, scope, channel must stay aligned with newInstance and the constructor, since
    // changing it would mismatch the parameter types.
    return newInstance(storyCreationFlowConfigProvider.get(), outputHandlerProvider.get(), coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelStoryFormCoordinatorDelegate_Factory create(
      Provider<StoryCreationFlowConfig> storyCreationFlowConfigProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> outputHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>> inputOutputProvider) {
    return new HotelStoryFormCoordinatorDelegate_Factory(storyCreationFlowConfigProvider, outputHandlerProvider, coroutineScopeProvider, inputOutputProvider);
  }

  /**
   * Builds the delegate directly from existing values with no provider involvement. It is the one
   * call site of the constructor in this factory.
   */
  public static HotelStoryFormCoordinatorDelegate newInstance(
      StoryCreationFlowConfig storyCreationFlowConfig,
      Function1<StoryCreationFlowOutput, Unit> outputHandler, CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput> inputOutput) {
    return new HotelStoryFormCoordinatorDelegate(storyCreationFlowConfig, outputHandler, coroutineScope, inputOutput);
  }
}
