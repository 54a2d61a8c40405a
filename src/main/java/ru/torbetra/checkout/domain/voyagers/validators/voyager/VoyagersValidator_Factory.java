/*
 * Builds a VoyagersValidator whose only dependency is a VoyagerValidator taken from a Provider.
 * create() captures that provider, and each get() resolves it once and passes it to newInstance().
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoyagersValidator_Factory implements Factory<VoyagersValidator> {
  private final Provider<VoyagerValidator> voyagerValidatorProvider;

  public VoyagersValidator_Factory(Provider<VoyagerValidator> voyagerValidatorProvider) {
    this.voyagerValidatorProvider = voyagerValidatorProvider;
  }

  @Override
  public VoyagersValidator get() {
    // Makes a fresh VoyagersValidator on every call; whether the inner VoyagerValidator is shared
    // depends on the provider.
    return newInstance(voyagerValidatorProvider.get());
  }

  public static VoyagersValidator_Factory create(
      Provider<VoyagerValidator> voyagerValidatorProvider) {
    return new VoyagersValidator_Factory(voyagerValidatorProvider);
  }

  public static VoyagersValidator newInstance(VoyagerValidator voyagerValidator) {
    return new VoyagersValidator(voyagerValidator);
  }
}
