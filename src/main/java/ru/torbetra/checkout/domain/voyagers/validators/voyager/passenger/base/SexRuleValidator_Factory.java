/*
 * Dagger Factory for SexRuleValidator, which takes no dependencies. create() always returns the
 * one shared factory instance, and every get() builds a new validator through newInstance().
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base;

import dagger.internal.Factory;

public final class SexRuleValidator_Factory implements Factory<SexRuleValidator> {
  @Override
  public SexRuleValidator get() {
    return newInstance();
  }

  public static SexRuleValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SexRuleValidator newInstance() {
    return new SexRuleValidator();
  }

  private static final class InstanceHolder {
    private static final SexRuleValidator_Factory INSTANCE = new SexRuleValidator_Factory();
  }
}
