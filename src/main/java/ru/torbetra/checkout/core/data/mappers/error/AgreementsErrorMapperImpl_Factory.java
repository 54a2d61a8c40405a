/*
 * Creates AgreementsErrorMapperImpl instances from the GeneralErrorMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes a single GeneralErrorMapper provider, like the cart, contacts, coupon, customer, payment,
 * upsale and voyager error-mapper factories. GeneralErrorMapper_Factory differs, since it takes
 * NotificationsMapper instead.
 */
public final class AgreementsErrorMapperImpl_Factory implements Factory<AgreementsErrorMapperImpl> {
  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  public AgreementsErrorMapperImpl_Factory(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public AgreementsErrorMapperImpl get() {
    // The provider is read on each get(). Whether GeneralErrorMapper is shared across the mappers
    // built here depends on that provider, not on this factory.
    return newInstance(generalErrorMapperProvider.get());
  }

  /**
   * Returns a new factory per call, because each is bound to the provider passed in; unlike the
   * no-argument factories, there is no holder singleton.
   */
  public static AgreementsErrorMapperImpl_Factory create(Provider<GeneralErrorMapper> generalErrorMapperProvider) {
    return new AgreementsErrorMapperImpl_Factory(generalErrorMapperProvider);
  }

  public static AgreementsErrorMapperImpl newInstance(GeneralErrorMapper generalErrorMapper) {
    return new AgreementsErrorMapperImpl(generalErrorMapper);
  }
}
