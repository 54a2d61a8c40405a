/*
 * Supplies OfferPriceRepoImpl instances from a single CartRepo dependency. get() resolves the
 * CartRepo provider on each call and passes the result through newInstance to the constructor.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;

public final class OfferPriceRepoImpl_Factory implements Factory<OfferPriceRepoImpl> {
  private final Provider<CartRepo> cartRepoProvider;

  public OfferPriceRepoImpl_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public OfferPriceRepoImpl get() {
    return newInstance(cartRepoProvider.get());
  }

  public static OfferPriceRepoImpl_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new OfferPriceRepoImpl_Factory(cartRepoProvider);
  }

  /**
   * Lets callers build the repository from a CartRepo they already hold.
   */
  public static OfferPriceRepoImpl newInstance(CartRepo cartRepo) {
    return new OfferPriceRepoImpl(cartRepo);
  }
}
