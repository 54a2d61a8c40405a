/*
 * Dagger factory for VoyagerDataItemIndexCalculator: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.voyagers.mapper;

import dagger.internal.Factory;

/**
 * The calculator has no fields, so the fresh instance built on each get() behaves like any other;
 * the public constructor also allows a factory besides the one create() reuses from
 * InstanceHolder.
 */
public final class VoyagerDataItemIndexCalculator_Factory implements Factory<VoyagerDataItemIndexCalculator> {
  public VoyagerDataItemIndexCalculator_Factory() {
  }

  @Override
  public VoyagerDataItemIndexCalculator get() {
    return newInstance();
  }

  public static VoyagerDataItemIndexCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerDataItemIndexCalculator newInstance() {
    return new VoyagerDataItemIndexCalculator();
  }

  /**
   * Initialized on the first create() call.
   */
  private static final class InstanceHolder {
    private static final VoyagerDataItemIndexCalculator_Factory INSTANCE = new VoyagerDataItemIndexCalculator_Factory();
  }
}
