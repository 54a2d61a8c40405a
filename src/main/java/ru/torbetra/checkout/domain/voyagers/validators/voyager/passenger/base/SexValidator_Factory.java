/*
 * Dagger Factory that builds a SexValidator around a SexRuleValidator taken from the injected
 * provider.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SexValidator_Factory implements Factory<SexValidator> {
  private final Provider<SexRuleValidator> sexRuleValidatorProvider;

  public SexValidator_Factory(Provider<SexRuleValidator> sexRuleValidatorProvider) {
    this.sexRuleValidatorProvider = sexRuleValidatorProvider;
  }

  @Override
  public SexValidator get() {
    // The provider is queried on every get(). Whether several validators share one rule validator
    // therefore depends on how that binding is scoped, not on this factory.
    return newInstance(sexRuleValidatorProvider.get());
  }

  public static SexValidator_Factory create(Provider<SexRuleValidator> sexRuleValidatorProvider) {
    return new SexValidator_Factory(sexRuleValidatorProvider);
  }

  public static SexValidator newInstance(SexRuleValidator sexRuleValidator) {
    return new SexValidator(sexRuleValidator);
  }
}
