/*
 * Hands Dagger CommonErrorMapper objects; since the mapper's constructor takes nothing, create()
 * always returns the same factory.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class CommonErrorMapper_Factory implements Factory<CommonErrorMapper> {
  @Override
  public CommonErrorMapper get() {
    return newInstance();
  }

  /**
   * Returns the holder's instance rather than allocating, so repeated calls yield the identical
   * object.
   */
  public static CommonErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonErrorMapper newInstance() {
    return new CommonErrorMapper();
  }

  private static final class InstanceHolder {
    private static final CommonErrorMapper_Factory INSTANCE = new CommonErrorMapper_Factory();
  }
}
