/*
 * Creates AgreementMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * The factory has no state, so a single shared object is enough. Each get still returns a new
 * AgreementMapper.
 */
public final class AgreementMapper_Factory implements Factory<AgreementMapper> {
  @Override
  public AgreementMapper get() {
    return newInstance();
  }

  public static AgreementMapper_Factory create() {
    // Every call returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static AgreementMapper newInstance() {
    return new AgreementMapper();
  }

  /**
   * INSTANCE is created on the first call to create. JVM class initialization makes sure it is
   * created only once.
   */
  private static final class InstanceHolder {
    private static final AgreementMapper_Factory INSTANCE = new AgreementMapper_Factory();
  }
}
