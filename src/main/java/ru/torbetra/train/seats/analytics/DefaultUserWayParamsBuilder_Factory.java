/*
 * Supplies DefaultUserWayParamsBuilder to Dagger. The factory holds no state, so create always
 * returns one shared instance, while get constructs a new builder every time.
 */
package ru.torbetra.train.seats.analytics;

import dagger.internal.Factory;

public final class DefaultUserWayParamsBuilder_Factory implements Factory<DefaultUserWayParamsBuilder> {
  @Override
  public DefaultUserWayParamsBuilder get() {
    return newInstance();
  }

  public static DefaultUserWayParamsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultUserWayParamsBuilder newInstance() {
    return new DefaultUserWayParamsBuilder();
  }

  private static final class InstanceHolder {
    private static final DefaultUserWayParamsBuilder_Factory INSTANCE = new DefaultUserWayParamsBuilder_Factory();
  }
}
