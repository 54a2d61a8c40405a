/*
 * Supplies the AnalyticsCoroutineScope binding by calling
 * StoryCreationFlowModule.Companion.provideAnalyticsCoroutineScope with a DispatchersProvider
 * taken from the graph. get resolves the DispatchersProvider first and then calls the static
 * provide method, which throws NullPointerException if the module returns null.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class StoryCreationFlowModule_Companion_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public StoryCreationFlowModule_Companion_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Nothing is cached here: each call fetches the DispatchersProvider again and asks the module
   * for a scope, so a single shared scope can only come from how the binding is scoped in the
   * graph.
   */
  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  public static StoryCreationFlowModule_Companion_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new StoryCreationFlowModule_Companion_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}
