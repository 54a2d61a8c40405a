/*
 * Produces BusWizardParamsMapperImpl instances through its no-argument constructor. The factory is
 * one shared object returned by create(), and every get() still yields a new mapper.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

public final class BusWizardParamsMapperImpl_Factory implements Factory<BusWizardParamsMapperImpl> {
  @Override
  public BusWizardParamsMapperImpl get() {
    return newInstance();
  }

  public static BusWizardParamsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusWizardParamsMapperImpl newInstance() {
    return new BusWizardParamsMapperImpl();
  }

  private static final class InstanceHolder {
    private static final BusWizardParamsMapperImpl_Factory INSTANCE = new BusWizardParamsMapperImpl_Factory();
  }
}
