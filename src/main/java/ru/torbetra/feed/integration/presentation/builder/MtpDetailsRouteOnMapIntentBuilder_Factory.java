/*
 * Supplies MtpDetailsRouteOnMapIntentBuilder objects, which need no dependencies, through one
 * shared factory object whose get builds a fresh builder on each call.
 */
package ru.torbetra.feed.integration.presentation.builder;

import dagger.internal.Factory;

public final class MtpDetailsRouteOnMapIntentBuilder_Factory implements Factory<MtpDetailsRouteOnMapIntentBuilder> {
  @Override
  public MtpDetailsRouteOnMapIntentBuilder get() {
    return newInstance();
  }

  public static MtpDetailsRouteOnMapIntentBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsRouteOnMapIntentBuilder newInstance() {
    return new MtpDetailsRouteOnMapIntentBuilder();
  }

  /**
   * Class initialization runs once, on the first create, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsRouteOnMapIntentBuilder_Factory INSTANCE = new MtpDetailsRouteOnMapIntentBuilder_Factory();
  }
}
