/*
 * No-input Dagger factory for SolutionCoroutineScope; one factory object comes from
 * InstanceHolder.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;

public final class FeedCoreCommonModule_Companion_ProvideSolutionCoroutineScopeFactory implements Factory<SolutionCoroutineScope> {
  @Override
  public SolutionCoroutineScope get() {
    // Creates a new SolutionCoroutineScope on each call. Sharing one scope across the component
    // relies on the @Singleton on the module method.
    return provideSolutionCoroutineScope();
  }

  public static FeedCoreCommonModule_Companion_ProvideSolutionCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolutionCoroutineScope provideSolutionCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(FeedCoreCommonModule.Companion.provideSolutionCoroutineScope());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches the nested class.
     */
    private static final FeedCoreCommonModule_Companion_ProvideSolutionCoroutineScopeFactory INSTANCE = new FeedCoreCommonModule_Companion_ProvideSolutionCoroutineScopeFactory();
  }
}
