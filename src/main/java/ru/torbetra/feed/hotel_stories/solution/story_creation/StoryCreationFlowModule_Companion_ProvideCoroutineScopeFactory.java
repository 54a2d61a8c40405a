/*
 * Supplies a kotlinx CoroutineScope from StoryCreationFlowModule.Companion.provideCoroutineScope.
 * With no inputs the factory is stateless, and create always hands out the single holder instance.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class StoryCreationFlowModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * Each get asks the module again, so whether callers share one scope depends on the module
   * method, not on this factory.
   */
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static StoryCreationFlowModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final StoryCreationFlowModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new StoryCreationFlowModule_Companion_ProvideCoroutineScopeFactory();
  }
}
