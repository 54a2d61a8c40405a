/*
 * Dagger Factory for MilitaryIdNumberContentValidator, which takes no dependencies. create()
 * returns one shared factory, and get() builds a new validator each time.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.number;

import dagger.internal.Factory;

public final class MilitaryIdNumberContentValidator_Factory implements Factory<MilitaryIdNumberContentValidator> {
  @Override
  public MilitaryIdNumberContentValidator get() {
    return newInstance();
  }

  public static MilitaryIdNumberContentValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MilitaryIdNumberContentValidator newInstance() {
    return new MilitaryIdNumberContentValidator();
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so the singleton factory
   * is created once and only on demand.
   */
  private static final class InstanceHolder {
    private static final MilitaryIdNumberContentValidator_Factory INSTANCE = new MilitaryIdNumberContentValidator_Factory();
  }
}
