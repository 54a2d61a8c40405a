/*
 * Dagger factory for TransportFilterShortcutActionAnalyticParamBuilder, which takes no
 * dependencies. create() hands out one shared factory held in a nested holder class that the JVM
 * initializes on first access. get() still makes a new builder on each call through newInstance().
 */
package ru.torbetra.feed.solution.analytics.feed.common.events.params.builder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportFilterShortcutActionAnalyticParamBuilder_Factory implements Factory<TransportFilterShortcutActionAnalyticParamBuilder> {
  @Override
  public TransportFilterShortcutActionAnalyticParamBuilder get() {
    return newInstance();
  }

  public static TransportFilterShortcutActionAnalyticParamBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportFilterShortcutActionAnalyticParamBuilder newInstance() {
    return new TransportFilterShortcutActionAnalyticParamBuilder();
  }

  private static final class InstanceHolder {
    private static final TransportFilterShortcutActionAnalyticParamBuilder_Factory INSTANCE = new TransportFilterShortcutActionAnalyticParamBuilder_Factory();
  }
}
