/*
 * Supplies CommonErrorMapper from StoryCreationFlowModule.Companion.provideCommonErrorMapper. That
 * method takes no inputs, so the factory holds no state and exists as one shared instance.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class StoryCreationFlowModule_Companion_ProvideCommonErrorMapperFactory implements Factory<CommonErrorMapper> {
  @Override
  public CommonErrorMapper get() {
    return provideCommonErrorMapper();
  }

  public static StoryCreationFlowModule_Companion_ProvideCommonErrorMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * no injection site ever receives null.
   */
  public static CommonErrorMapper provideCommonErrorMapper() {
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideCommonErrorMapper());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the object is built lazily and
   * thread-safely under JVM class-init rules, and create returns the same one every time.
   */
  private static final class InstanceHolder {
    private static final StoryCreationFlowModule_Companion_ProvideCommonErrorMapperFactory INSTANCE = new StoryCreationFlowModule_Companion_ProvideCommonErrorMapperFactory();
  }
}
