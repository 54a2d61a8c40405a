/*
 * Provides HotelStoryFaqCoordinatorDelegate instances for a Dagger graph. The
 * StoryCreationFlowOutput callback comes first and is named outputHandler here. It is followed by
 * the coroutine scope and the FAQ screen's channel typed Unit in and HotelStoryFaqScreenOutput
 * out. No flow config is involved. get resolves the three providers in that order and passes the
 * values through newInstance to the constructor.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenOutput;
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class HotelStoryFaqCoordinatorDelegate_Factory implements Factory<HotelStoryFaqCoordinatorDelegate> {
  private final Provider<Function1<StoryCreationFlowOutput, Unit>> outputHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> inputOutputProvider;

  /**
   * Keeps the providers unresolved until get is called.
   */
  public HotelStoryFaqCoordinatorDelegate_Factory(
      Provider<Function1<StoryCreationFlowOutput, Unit>> outputHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> inputOutputProvider) {
    this.outputHandlerProvider = outputHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public HotelStoryFaqCoordinatorDelegate get() {
    // Performs one lookup per provider on every call and returns a newly constructed delegate. The
    // handler, scope, channel order must match newInstance's signature.
    return newInstance(outputHandlerProvider.get(), coroutineScopeProvider.get(), inputOutputProvider.get());
  }

  public static HotelStoryFaqCoordinatorDelegate_Factory create(
      Provider<Function1<StoryCreationFlowOutput, Unit>> outputHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>> inputOutputProvider) {
    return new HotelStoryFaqCoordinatorDelegate_Factory(outputHandlerProvider, coroutineScopeProvider, inputOutputProvider);
  }

  /**
   * Lets a caller with ready values skip the providers. It simply invokes the constructor.
   */
  public static HotelStoryFaqCoordinatorDelegate newInstance(
      Function1<StoryCreationFlowOutput, Unit> outputHandler, CoroutineScope coroutineScope,
      SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput> inputOutput) {
    return new HotelStoryFaqCoordinatorDelegate(outputHandler, coroutineScope, inputOutput);
  }
}
