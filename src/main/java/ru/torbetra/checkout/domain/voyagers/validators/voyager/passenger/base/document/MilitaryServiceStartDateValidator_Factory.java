/*
 * Dagger Factory that builds a MilitaryServiceStartDateValidator around a CurrentDateProvider
 * resolved from the injected Provider.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider;

public final class MilitaryServiceStartDateValidator_Factory implements Factory<MilitaryServiceStartDateValidator> {
  /**
   * Despite its name, this field is the javax.inject Provider that wraps the CurrentDateProvider,
   * not the date provider itself.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  public MilitaryServiceStartDateValidator_Factory(
      Provider<CurrentDateProvider> currentDateProvider) {
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public MilitaryServiceStartDateValidator get() {
    // A new validator is built on every call. The CurrentDateProvider it receives is whatever the
    // binding returns, either shared or fresh.
    return newInstance(currentDateProvider.get());
  }

  public static MilitaryServiceStartDateValidator_Factory create(
      Provider<CurrentDateProvider> currentDateProvider) {
    return new MilitaryServiceStartDateValidator_Factory(currentDateProvider);
  }

  public static MilitaryServiceStartDateValidator newInstance(
      CurrentDateProvider currentDateProvider) {
    return new MilitaryServiceStartDateValidator(currentDateProvider);
  }
}
