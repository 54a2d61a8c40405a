/*
 * Produces AviaFlightInfoScreenIO with no inputs. create always returns one shared factory, built
 * once when the holder class is first loaded, while get and newInstance build a new IO on every
 * call.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info;

import dagger.internal.Factory;

public final class AviaFlightInfoScreenIO_Factory implements Factory<AviaFlightInfoScreenIO> {
  @Override
  public AviaFlightInfoScreenIO get() {
    return newInstance();
  }

  public static AviaFlightInfoScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaFlightInfoScreenIO newInstance() {
    return new AviaFlightInfoScreenIO();
  }

  private static final class InstanceHolder {
    private static final AviaFlightInfoScreenIO_Factory INSTANCE = new AviaFlightInfoScreenIO_Factory();
  }
}
