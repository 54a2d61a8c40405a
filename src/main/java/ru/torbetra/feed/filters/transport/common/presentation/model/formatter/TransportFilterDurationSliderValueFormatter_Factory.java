/*
 * Supplies TransportFilterDurationSliderValueFormatter instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.formatter;

import dagger.internal.Factory;

/**
 * Every get() gives a new formatter; only this factory object is shared.
 */
public final class TransportFilterDurationSliderValueFormatter_Factory implements Factory<TransportFilterDurationSliderValueFormatter> {
  @Override
  public TransportFilterDurationSliderValueFormatter get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder, created when that holder class is first
   * used.
   */
  public static TransportFilterDurationSliderValueFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportFilterDurationSliderValueFormatter newInstance() {
    return new TransportFilterDurationSliderValueFormatter();
  }

  /**
   * Static holder defers creating INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final TransportFilterDurationSliderValueFormatter_Factory INSTANCE = new TransportFilterDurationSliderValueFormatter_Factory();
  }
}
