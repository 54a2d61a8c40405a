/*
 * Dagger factory for HotelFilterShortcutActionAnalyticsParamBuilder, which takes no dependencies.
 * create() returns one shared factory kept in a nested holder class that the JVM initializes on
 * first access. get() still builds a new builder on every call through newInstance().
 */
package ru.torbetra.feed.solution.analytics.feed.common.events.params.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFilterShortcutActionAnalyticsParamBuilder_Factory implements Factory<HotelFilterShortcutActionAnalyticsParamBuilder> {
  @Override
  public HotelFilterShortcutActionAnalyticsParamBuilder get() {
    return newInstance();
  }

  public static HotelFilterShortcutActionAnalyticsParamBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelFilterShortcutActionAnalyticsParamBuilder newInstance() {
    return new HotelFilterShortcutActionAnalyticsParamBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelFilterShortcutActionAnalyticsParamBuilder_Factory INSTANCE = new HotelFilterShortcutActionAnalyticsParamBuilder_Factory();
  }
}
