/*
 * Supplies FeedTrainCountOfTrainsTextBuilderV2 objects through Dagger's Factory interface. The
 * builder needs no dependencies, so a single stateless factory is shared, and each get() call
 * constructs a separate builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train;

import dagger.internal.Factory;

public final class FeedTrainCountOfTrainsTextBuilderV2_Factory implements Factory<FeedTrainCountOfTrainsTextBuilderV2> {
  @Override
  public FeedTrainCountOfTrainsTextBuilderV2 get() {
    return newInstance();
  }

  public static FeedTrainCountOfTrainsTextBuilderV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainCountOfTrainsTextBuilderV2 newInstance() {
    return new FeedTrainCountOfTrainsTextBuilderV2();
  }

  /**
   * INSTANCE is created only when create() first touches this holder class, and JVM class
   * initialisation guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final FeedTrainCountOfTrainsTextBuilderV2_Factory INSTANCE = new FeedTrainCountOfTrainsTextBuilderV2_Factory();
  }
}
