/*
 * Supplies the story-creation Solution.Flow by combining three graph values: the
 * StoryCreationFlowFragmentFactory, the StoryCreationFlowCoordinator, and a Kotlin function that
 * receives each StoryCreationFlowOutput and returns Unit. get resolves the three Providers in that
 * order and passes the results to StoryCreationFlowModule.Companion.provideFlow. If that method
 * returns null, NullPointerException is thrown.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.feed.hotel_stories.coordinator.StoryCreationFlowCoordinator;
import ru.torbetra.foundation.solution.Solution;

public final class StoryCreationFlowModule_Companion_ProvideFlowFactory implements Factory<Solution.Flow> {
  private final Provider<StoryCreationFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<StoryCreationFlowCoordinator> coordinatorProvider;

  /**
   * Function1<StoryCreationFlowOutput, Unit> is how a Kotlin (StoryCreationFlowOutput) -> Unit
   * callback appears from Java, and it reaches the module unchanged.
   */
  private final Provider<Function1<StoryCreationFlowOutput, Unit>> outputHandlerProvider;

  public StoryCreationFlowModule_Companion_ProvideFlowFactory(
      Provider<StoryCreationFlowFragmentFactory> fragmentFactoryProvider,
      Provider<StoryCreationFlowCoordinator> coordinatorProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> outputHandlerProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  /**
   * All three inputs are resolved eagerly on every call, so an unscoped binding behind any
   * Provider yields a fresh object for each Flow built.
   */
  @Override
  public Solution.Flow get() {
    return provideFlow(fragmentFactoryProvider.get(), coordinatorProvider.get(), outputHandlerProvider.get());
  }

  public static StoryCreationFlowModule_Companion_ProvideFlowFactory create(
      Provider<StoryCreationFlowFragmentFactory> fragmentFactoryProvider,
      Provider<StoryCreationFlowCoordinator> coordinatorProvider,
      Provider<Function1<StoryCreationFlowOutput, Unit>> outputHandlerProvider) {
    return new StoryCreationFlowModule_Companion_ProvideFlowFactory(fragmentFactoryProvider, coordinatorProvider, outputHandlerProvider);
  }

  public static Solution.Flow provideFlow(StoryCreationFlowFragmentFactory fragmentFactory,
      StoryCreationFlowCoordinator coordinator,
      Function1<StoryCreationFlowOutput, Unit> outputHandler) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideFlow(fragmentFactory, coordinator, outputHandler));
  }
}
