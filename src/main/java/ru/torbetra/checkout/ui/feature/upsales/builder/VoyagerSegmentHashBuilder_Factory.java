/*
 * Supplies VoyagerSegmentHashBuilder objects to Dagger through one shared, stateless factory.
 * Every get or newInstance call returns a new builder made with its no-argument constructor.
 */
package ru.torbetra.checkout.ui.feature.upsales.builder;

import dagger.internal.Factory;

public final class VoyagerSegmentHashBuilder_Factory implements Factory<VoyagerSegmentHashBuilder> {
  @Override
  public VoyagerSegmentHashBuilder get() {
    return newInstance();
  }

  public static VoyagerSegmentHashBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerSegmentHashBuilder newInstance() {
    return new VoyagerSegmentHashBuilder();
  }

  /**
   * Initialized by the JVM on first use, so create always returns this single factory.
   */
  private static final class InstanceHolder {
    private static final VoyagerSegmentHashBuilder_Factory INSTANCE = new VoyagerSegmentHashBuilder_Factory();
  }
}
