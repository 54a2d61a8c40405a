/*
 * Dagger factory for the CommonErrorMapper binding. It takes no inputs, so one shared factory
 * object serves every caller.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class FeedCoreCommonModule_Companion_ProvideCommonErrorMapperFactory implements Factory<CommonErrorMapper> {
  @Override
  public CommonErrorMapper get() {
    return provideCommonErrorMapper();
  }

  public static FeedCoreCommonModule_Companion_ProvideCommonErrorMapperFactory create() {
    // Returns the holder's instance, which is created when the JVM first loads InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CommonErrorMapper provideCommonErrorMapper() {
    // Each call builds a new CommonErrorMapperImpl, and checkNotNullFromProvides throws if the
    // module returns null. Keeping one per component comes from the @Singleton on the module
    // method.
    return Preconditions.checkNotNullFromProvides(FeedCoreCommonModule.Companion.provideCommonErrorMapper());
  }

  private static final class InstanceHolder {
    private static final FeedCoreCommonModule_Companion_ProvideCommonErrorMapperFactory INSTANCE = new FeedCoreCommonModule_Companion_ProvideCommonErrorMapperFactory();
  }
}
