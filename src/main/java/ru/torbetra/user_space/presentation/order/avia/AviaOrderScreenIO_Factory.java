/*
 * Dagger factory for AviaOrderScreenIO, which takes no inputs. create hands back one shared
 * factory, and each get builds a new AviaOrderScreenIO, so any sharing of one IO must come from
 * whoever wraps this provider.
 */
package ru.torbetra.user_space.presentation.order.avia;

import dagger.internal.Factory;

public final class AviaOrderScreenIO_Factory implements Factory<AviaOrderScreenIO> {
  @Override
  public AviaOrderScreenIO get() {
    return newInstance();
  }

  public static AviaOrderScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaOrderScreenIO newInstance() {
    return new AviaOrderScreenIO();
  }

  private static final class InstanceHolder {
    private static final AviaOrderScreenIO_Factory INSTANCE = new AviaOrderScreenIO_Factory();
  }
}
