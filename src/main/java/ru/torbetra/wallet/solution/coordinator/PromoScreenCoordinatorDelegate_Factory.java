/*
 * Makes PromoScreenCoordinatorDelegate objects by pulling a PromoScreenIO from the stored provider
 * and passing it to the constructor through newInstance.
 */
package ru.torbetra.wallet.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenIO;

public final class PromoScreenCoordinatorDelegate_Factory implements Factory<PromoScreenCoordinatorDelegate> {
  private final Provider<PromoScreenIO> promoScreenIOProvider;

  public PromoScreenCoordinatorDelegate_Factory(Provider<PromoScreenIO> promoScreenIOProvider) {
    this.promoScreenIOProvider = promoScreenIOProvider;
  }

  @Override
  public PromoScreenCoordinatorDelegate get() {
    // Each call yields a new delegate and resolves the IO provider again.
    return newInstance(promoScreenIOProvider.get());
  }

  public static PromoScreenCoordinatorDelegate_Factory create(
      Provider<PromoScreenIO> promoScreenIOProvider) {
    return new PromoScreenCoordinatorDelegate_Factory(promoScreenIOProvider);
  }

  public static PromoScreenCoordinatorDelegate newInstance(PromoScreenIO promoScreenIO) {
    return new PromoScreenCoordinatorDelegate(promoScreenIO);
  }
}
