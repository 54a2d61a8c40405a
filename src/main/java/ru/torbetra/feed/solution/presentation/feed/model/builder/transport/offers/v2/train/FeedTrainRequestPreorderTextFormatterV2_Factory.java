/*
 * Supplies FeedTrainRequestPreorderTextFormatterV2 objects with no dependencies. create() always
 * hands back the same shared factory, yet each get() call constructs a distinct formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train;

import dagger.internal.Factory;

public final class FeedTrainRequestPreorderTextFormatterV2_Factory implements Factory<FeedTrainRequestPreorderTextFormatterV2> {
  @Override
  public FeedTrainRequestPreorderTextFormatterV2 get() {
    return newInstance();
  }

  public static FeedTrainRequestPreorderTextFormatterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainRequestPreorderTextFormatterV2 newInstance() {
    return new FeedTrainRequestPreorderTextFormatterV2();
  }

  /**
   * Class initialisation of this holder happens on its first use in create(), which builds the
   * single factory instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final FeedTrainRequestPreorderTextFormatterV2_Factory INSTANCE = new FeedTrainRequestPreorderTextFormatterV2_Factory();
  }
}
