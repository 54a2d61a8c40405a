/*
 * Dagger factory for SchoolTariffFactory, which has no dependencies. One shared factory instance
 * is created lazily through a holder class, and every get() builds a new SchoolTariffFactory.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers;

import dagger.internal.Factory;

public final class SchoolTariffFactory_Factory implements Factory<SchoolTariffFactory> {
  @Override
  public SchoolTariffFactory get() {
    return newInstance();
  }

  public static SchoolTariffFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchoolTariffFactory newInstance() {
    return new SchoolTariffFactory();
  }

  private static final class InstanceHolder {
    private static final SchoolTariffFactory_Factory INSTANCE = new SchoolTariffFactory_Factory();
  }
}
