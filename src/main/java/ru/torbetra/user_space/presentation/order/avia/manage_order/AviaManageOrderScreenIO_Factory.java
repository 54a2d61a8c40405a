/*
 * Produces AviaManageOrderScreenIO with no inputs. create always returns one shared factory, built
 * once when the holder class first loads, while get and newInstance build a new IO on every call.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order;

import dagger.internal.Factory;

public final class AviaManageOrderScreenIO_Factory implements Factory<AviaManageOrderScreenIO> {
  @Override
  public AviaManageOrderScreenIO get() {
    return newInstance();
  }

  public static AviaManageOrderScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaManageOrderScreenIO newInstance() {
    return new AviaManageOrderScreenIO();
  }

  private static final class InstanceHolder {
    private static final AviaManageOrderScreenIO_Factory INSTANCE = new AviaManageOrderScreenIO_Factory();
  }
}
