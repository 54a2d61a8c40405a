/*
 * Supplies FunnelVoyagersMapper to Dagger. get() makes a new mapper each time, and create()
 * returns one shared factory from a holder class the JVM loads on first use.
 */
package ru.torbetra.checkout.analytics.base.funnel.mappers;

import dagger.internal.Factory;

public final class FunnelVoyagersMapper_Factory implements Factory<FunnelVoyagersMapper> {
  @Override
  public FunnelVoyagersMapper get() {
    return newInstance();
  }

  public static FunnelVoyagersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FunnelVoyagersMapper newInstance() {
    return new FunnelVoyagersMapper();
  }

  private static final class InstanceHolder {
    private static final FunnelVoyagersMapper_Factory INSTANCE = new FunnelVoyagersMapper_Factory();
  }
}
