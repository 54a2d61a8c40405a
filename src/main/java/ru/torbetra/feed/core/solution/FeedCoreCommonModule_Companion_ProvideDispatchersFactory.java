/*
 * No-input Dagger factory for DispatchersProvider, served as a single shared factory object
 * through InstanceHolder.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class FeedCoreCommonModule_Companion_ProvideDispatchersFactory implements Factory<DispatchersProvider> {
  @Override
  public DispatchersProvider get() {
    // Builds a new DispatchersProviderImpl on each call; the module's @Singleton keeps one per
    // component.
    return provideDispatchers();
  }

  public static FeedCoreCommonModule_Companion_ProvideDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideDispatchers() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FeedCoreCommonModule.Companion.provideDispatchers());
  }

  private static final class InstanceHolder {
    private static final FeedCoreCommonModule_Companion_ProvideDispatchersFactory INSTANCE = new FeedCoreCommonModule_Companion_ProvideDispatchersFactory();
  }
}
