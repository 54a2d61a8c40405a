/*
 * Builds TrainPreorderAnalyticsDataCache objects, which take no dependencies. Create always
 * returns one shared factory held by the lazily loaded InstanceHolder, while get returns a new
 * cache on every call.
 */
package ru.torbetra.train.preorder_details.details.analytics.builder;

import dagger.internal.Factory;

public final class TrainPreorderAnalyticsDataCache_Factory implements Factory<TrainPreorderAnalyticsDataCache> {
  @Override
  public TrainPreorderAnalyticsDataCache get() {
    return newInstance();
  }

  public static TrainPreorderAnalyticsDataCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainPreorderAnalyticsDataCache newInstance() {
    return new TrainPreorderAnalyticsDataCache();
  }

  private static final class InstanceHolder {
    private static final TrainPreorderAnalyticsDataCache_Factory INSTANCE = new TrainPreorderAnalyticsDataCache_Factory();
  }
}
