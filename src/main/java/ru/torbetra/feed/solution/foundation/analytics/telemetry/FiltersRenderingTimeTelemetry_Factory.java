/*
 * Supplies new FiltersRenderingTimeTelemetry objects to Dagger through a stateless factory that
 * has no dependencies.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersRenderingTimeTelemetry_Factory implements Factory<FiltersRenderingTimeTelemetry> {
  @Override
  public FiltersRenderingTimeTelemetry get() {
    return newInstance();
  }

  public static FiltersRenderingTimeTelemetry_Factory create() {
    // The nested holder class is initialized on first access, and class initialization runs only
    // once, so every caller of create shares one factory.
    return InstanceHolder.INSTANCE;
  }

  public static FiltersRenderingTimeTelemetry newInstance() {
    return new FiltersRenderingTimeTelemetry();
  }

  private static final class InstanceHolder {
    private static final FiltersRenderingTimeTelemetry_Factory INSTANCE = new FiltersRenderingTimeTelemetry_Factory();
  }
}
